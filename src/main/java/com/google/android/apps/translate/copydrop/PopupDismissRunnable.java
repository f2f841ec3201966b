/*
 * Runs when the popup is accepted: it notifies the callback, clears every pending post on the
 * manager's handler so no pulse or hide fires, and animates the view out before
 * PopupRemoveRunnable removes it.
 */
package com.google.android.apps.translate.copydrop;

final class PopupDismissRunnable implements Runnable {
    final InitialPopupManager manager;

    PopupDismissRunnable(InitialPopupManager initialPopupManager) {
        manager = initialPopupManager;
    }

    @Override
    public final void run() {
        manager.callback.onAccept();
        InitialPopupManager initialPopupManager = manager;
        initialPopupManager.handler.removeCallbacksAndMessages(null);
        initialPopupManager.popupView.animateOut(new PopupRemoveRunnable(initialPopupManager));
    }
}
