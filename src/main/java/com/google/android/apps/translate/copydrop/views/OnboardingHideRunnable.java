/*
 * Runnable that calls revealFrom with 0 on the onboarding view, whereas the show path passes
 * revealGeometry.d instead.
 */
package com.google.android.apps.translate.copydrop.views;

public final class OnboardingHideRunnable implements Runnable {
  final CopyDropOnboardingView onboardingView;

  public OnboardingHideRunnable(CopyDropOnboardingView onboardingView) {
    this.onboardingView = onboardingView;
  }

  @Override
  public final void run() {
    onboardingView.revealFrom(0);
  }
}
