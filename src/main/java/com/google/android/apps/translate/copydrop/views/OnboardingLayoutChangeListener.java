/*
 * One-shot layout listener for the two-pass onboarding show. On a layout with the center-bottom
 * container gone, it registers a fresh listener, shows the permissions text if needed, makes the
 * container visible, clears clipPath and requests layout. On the next layout the container is
 * visible, so it calls revealFrom with revealGeometry.d.
 */
package com.google.android.apps.translate.copydrop.views;

import android.view.View;

import com.google.android.apps.translatf.R;
import com.google.android.libraries.translate.util.Build2;

final class OnboardingLayoutChangeListener implements View.OnLayoutChangeListener {
  final CopyDropOnboardingView onboardingView;

  OnboardingLayoutChangeListener(CopyDropOnboardingView onboardingView) {
    this.onboardingView = onboardingView;
  }

  @Override
  public final void onLayoutChange(View v, int left, int top, int right, int bottom,
      int oldLeft, int oldTop, int oldRight, int oldBottom) {
    // Removing itself first limits each instance to one call; the fresh copy added below handles
    // the requested layout.
    onboardingView.removeOnLayoutChangeListener(this);
    if (onboardingView.centerBottomContainer.getVisibility() == View.GONE) {
      onboardingView.addOnLayoutChangeListener(new OnboardingLayoutChangeListener(onboardingView));
      // The permissions text appears only when Build2.hasPermissions returns false.
      if (!Build2.hasPermissions(onboardingView.getContext())) {
        onboardingView.findViewById(R.id.copydrop_onboarding_permissions_textview)
            .setVisibility(View.VISIBLE);
      }
      onboardingView.centerBottomContainer.setVisibility(View.VISIBLE);
      onboardingView.clipPath = null;
      onboardingView.requestLayout();
    } else {
      onboardingView.revealFrom(onboardingView.revealGeometry.d);
    }
  }
}
