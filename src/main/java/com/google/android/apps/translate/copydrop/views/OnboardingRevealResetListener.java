/*
 * Once the onboarding view's reveal animator ends, sets its reveal info to one built from 0, 0 and
 * Float.MAX_VALUE, the same code OnboardingCircularRevealListener runs.
 */
package com.google.android.apps.translate.copydrop.views;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

final class OnboardingRevealResetListener extends AnimatorListenerAdapter {
  final CopyDropOnboardingView onboardingView;

  OnboardingRevealResetListener(CopyDropOnboardingView onboardingView) {
    this.onboardingView = onboardingView;
  }

  @Override
  public final void onAnimationEnd(Animator animation) {
    onboardingView.setRevealInfo(
        new com.google.android.libraries.material.circularreveal.h(0, 0, Float.MAX_VALUE));
  }
}
