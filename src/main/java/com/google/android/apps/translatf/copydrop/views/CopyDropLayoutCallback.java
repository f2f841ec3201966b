/*
 * After the popup animates in, pushes the center-bottom container below the popup and then runs
 * the supplied completion callback.
 */
package com.google.android.apps.translatf.copydrop.views;

import android.widget.FrameLayout;

final class CopyDropLayoutCallback implements AnimateInListener {
    final CopyDropOnboardingView container;
    final CopyDropView popup;
    final Runnable onLayoutDone;

    CopyDropLayoutCallback(CopyDropOnboardingView container, CopyDropView popup,
                           Runnable onLayoutDone) {
        this.container = container;
        this.popup = popup;
        this.onLayoutDone = onLayoutDone;
    }

    @Override
    public final void onAnimatedIn() {
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) container.centerBottomContainer
                .getLayoutParams();
        // The margin is the popup's measured height plus sideMargin, e.g. a 300px popup with a
        // 16px side margin gives a topMargin of 316.
        params.topMargin = popup.getHeight() + container.sideMargin;
        container.centerBottomContainer.setLayoutParams(params);

        onLayoutDone.run();
    }
}
