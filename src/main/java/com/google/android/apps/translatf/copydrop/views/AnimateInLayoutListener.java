/*
 * Waits for the onboarding view's first layout, when its sizes are known, then starts its
 * animate-in.
 */
package com.google.android.apps.translatf.copydrop.views;

import android.view.View;

/**
 * Starts the onboarding view's animation once it has been laid out.
 */
final class AnimateInLayoutListener implements View.OnLayoutChangeListener {
    final CopyDropOnboardingView view;

    AnimateInLayoutListener(CopyDropOnboardingView view) {
        this.view = view;
    }

    @Override
    public final void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft,
            int oldTop, int oldRight, int oldBottom) {
        // Removed before animating, so later layout passes do not start the animation again.
        view.removeOnLayoutChangeListener(this);
        view.animateIn();
    }
}
