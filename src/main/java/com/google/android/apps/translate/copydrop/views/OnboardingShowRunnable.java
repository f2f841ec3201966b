/*
 * Begins showing the onboarding view. If the center-bottom container is still gone, it registers
 * an OnboardingLayoutChangeListener, shows the permissions text when permissions are missing,
 * makes the container visible, clears clipPath and requests layout, so that listener runs on the
 * next pass. Otherwise it reveals at once from revealGeometry.d.
 */
package com.google.android.apps.translate.copydrop.views;

import android.view.View;

import com.google.android.apps.translatf.R;
import com.google.android.libraries.translate.util.Build2;

public final class OnboardingShowRunnable implements Runnable {
  final CopyDropOnboardingView onboardingView;

  public OnboardingShowRunnable(CopyDropOnboardingView onboardingView) {
    this.onboardingView = onboardingView;
  }

  @Override
  public final void run() {
    // This branch repeats OnboardingLayoutChangeListener's logic, so an already visible container
    // goes straight to the reveal.
    if (onboardingView.centerBottomContainer.getVisibility() == View.GONE) {
      onboardingView.addOnLayoutChangeListener(new OnboardingLayoutChangeListener(onboardingView));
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
