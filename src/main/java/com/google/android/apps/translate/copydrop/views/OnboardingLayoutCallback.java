/*
 * On completion, puts the onboarding view's center-bottom container just below the CopyDropView by
 * setting its top margin, and only then runs the supplied callback.
 */
package com.google.android.apps.translate.copydrop.views;

import android.widget.FrameLayout;

final class OnboardingLayoutCallback implements ViewEventCallback {
  final CopyDropOnboardingView onboardingView;
  final CopyDropView copyDropView;
  final Runnable callback;

  OnboardingLayoutCallback(CopyDropOnboardingView onboardingView,
                           CopyDropView copyDropView,
                           Runnable callback) {
    this.onboardingView = onboardingView;
    this.copyDropView = copyDropView;
    this.callback = callback;
  }

  @Override
  public final void onComplete() {
    FrameLayout.LayoutParams params =
        (FrameLayout.LayoutParams) onboardingView.centerBottomContainer.getLayoutParams();
    // Example: a CopyDropView 300 px tall with sideMargin 16 gives a topMargin of 316.
    params.topMargin = copyDropView.getHeight() + onboardingView.sideMargin;
    // Setting the params again makes the view apply the new margin; editing the object alone does
    // not request a layout.
    onboardingView.centerBottomContainer.setLayoutParams(params);
    callback.run();
  }
}
