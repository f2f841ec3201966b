/*
 * Hides the popup without accepting it: pending pulses and hides are cleared from the handler,
 * then the view animates out and PopupRemoveRunnable removes it and calls onDismiss.
 */
package com.google.android.apps.translate.copydrop;

final class PopupHideRunnable implements Runnable {
    final InitialPopupManager manager;

    PopupHideRunnable(InitialPopupManager initialPopupManager) {
        manager = initialPopupManager;
    }

    @Override
    public final void run() {
        InitialPopupManager initialPopupManager = manager;
        initialPopupManager.handler.removeCallbacksAndMessages(null);
        initialPopupManager.popupView.animateOut(new PopupRemoveRunnable(initialPopupManager));
    }
}
