package com.google.android.apps.translatf.copydrop.views;

import android.view.View;

/**
 * Starts the onboarding view's reveal from the radius once it has been laid out.
 */
final class RevealLayoutListener implements View.OnLayoutChangeListener {
    final CopyDropOnboardingView view;
    final float radius;

    RevealLayoutListener(CopyDropOnboardingView view, float radius) {
        this.view = view;
        this.radius = radius;
    }

    @Override
    public final void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft,
            int oldTop, int oldRight, int oldBottom) {
        // Removed first, so the reveal from radius starts once, when the view has its laid-out
        // size.
        view.removeOnLayoutChangeListener(this);
        view.revealWithRadius(radius);
    }
}
