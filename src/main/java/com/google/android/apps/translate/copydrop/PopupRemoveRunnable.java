/*
 * Last step of both exit paths: it removes the popup view from its window manager and tells the
 * callback, which clears the service's popup state.
 */
package com.google.android.apps.translate.copydrop;

import android.support.v4.view.ViewCompat;

final class PopupRemoveRunnable implements Runnable {
    final InitialPopupManager manager;

    PopupRemoveRunnable(InitialPopupManager initialPopupManager) {
        manager = initialPopupManager;
    }

    @Override
    public final void run() {
        // removeView runs only when ViewCompat.z is true for the view; onDismiss is called in
        // either case.
        if (ViewCompat.z(manager.popupView)) {
            manager.windowManager.removeView(manager.popupView);
        }
        manager.callback.onDismiss();
    }
}
