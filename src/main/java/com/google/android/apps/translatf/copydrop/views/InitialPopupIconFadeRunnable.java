package com.google.android.apps.translatf.copydrop.views;

import android.support.v4.view.ViewCompat;

/**
 * Acts only on the popup's icon container, not on the popup or glow views.
 */
public final class InitialPopupIconFadeRunnable implements Runnable {
    final InitialPopupView popupView;

    public InitialPopupIconFadeRunnable(InitialPopupView popupView) {
        this.popupView = popupView;
    }

    @Override
    public final void run() {
        ViewCompat.r(popupView.iconContainer)
                .a(125)
                .d(1.0f)
                .e(1.0f)
                .b();
    }
}
