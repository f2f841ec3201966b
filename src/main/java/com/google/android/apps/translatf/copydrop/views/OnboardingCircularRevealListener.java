/*
 * When the onboarding reveal ends, calls setRevealInfo on the onboarding view with a fresh value
 * built from (0, 0, Float.MAX_VALUE).
 */
package com.google.android.apps.translatf.copydrop.views;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

final class OnboardingCircularRevealListener extends AnimatorListenerAdapter {
    final CopyDropOnboardingView view;

    OnboardingCircularRevealListener(CopyDropOnboardingView view) {
        this.view = view;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        view.setRevealInfo(new com.google.android.libraries.material.circularreveal.h(0, 0, Float.MAX_VALUE));
    }
}
