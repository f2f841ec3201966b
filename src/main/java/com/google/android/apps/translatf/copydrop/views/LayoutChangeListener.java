/*
 * Holds the card's reveal until its first layout, when its size is known; the listener removes
 * itself before playing, so the reveal plays once.
 */
package com.google.android.apps.translatf.copydrop.views;

import android.view.View;

/**
 * Plays the card's reveal once it has been laid out.
 */
final class LayoutChangeListener implements View.OnLayoutChangeListener {
    final CopyDropView view;

    LayoutChangeListener(CopyDropView view) {
        this.view = view;
    }

    @Override
    public final void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft,
            int oldTop, int oldRight, int oldBottom) {
        view.removeOnLayoutChangeListener(this);
        view.playRevealAnimation();
    }
}
