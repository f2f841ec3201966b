/*
 * Clears every child from the onboarding view's offline container once the attached animation
 * finishes, so the removal waits for the animation to play out.
 */
package com.google.android.apps.translatf.copydrop.views;

import android.view.animation.Animation;

import com.google.android.apps.translatf.anim.AnimationEndAdapter;

public final class OnboardingClearAnimListener extends AnimationEndAdapter {
    final CopyDropOnboardingView view;

    public OnboardingClearAnimListener(CopyDropOnboardingView view) {
        this.view = view;
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        view.offlineContainer.removeAllViews();
    }
}
