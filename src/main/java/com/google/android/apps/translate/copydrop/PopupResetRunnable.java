/*
 * Restarts the pulse cycle: it zeroes loopCount and then posts a fresh PopupAnimationRunnable, so
 * the first pulse runs on a later turn of the handler.
 */
package com.google.android.apps.translate.copydrop;

final class PopupResetRunnable implements Runnable {
    final InitialPopupManager manager;

    PopupResetRunnable(InitialPopupManager initialPopupManager) {
        manager = initialPopupManager;
    }

    @Override
    public final void run() {
        InitialPopupManager initialPopupManager = manager;
        initialPopupManager.loopCount = 0;
        initialPopupManager.handler.post(new PopupAnimationRunnable(initialPopupManager));
    }
}
