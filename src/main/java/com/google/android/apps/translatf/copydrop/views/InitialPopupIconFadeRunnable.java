/*
 * Springs the popup's icon container back to full size by animating both scale axes to 1.0 over
 * 125 ms.
 */
package com.google.android.apps.translatf.copydrop.views;

import android.support.v4.view.ViewCompat;

public final class InitialPopupIconFadeRunnable implements Runnable {
    final InitialPopupView popupView;

    public InitialPopupIconFadeRunnable(InitialPopupView popupView) {
        this.popupView = popupView;
    }

    @Override
    public final void run() {
        ViewCompat.animate(popupView.iconContainer)
                .setDuration(125)
                .scaleX(1.0f)
                .scaleY(1.0f)
                .start();
    }
}
