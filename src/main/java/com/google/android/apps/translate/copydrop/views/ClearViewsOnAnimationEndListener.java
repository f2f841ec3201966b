/*
 * Animation listener that, when an animation ends, removes every child view from the onboarding
 * view's container; only the end callback is overridden here.
 */
package com.google.android.apps.translate.copydrop.views;

import android.view.animation.Animation;

import com.google.android.apps.translate.anim.AnimationListenerAdapter;

public final class ClearViewsOnAnimationEndListener extends AnimationListenerAdapter {
  final CopyDropOnboardingView onboardingView;

  public ClearViewsOnAnimationEndListener(CopyDropOnboardingView onboardingView) {
    this.onboardingView = onboardingView;
  }

  @Override
  public final void onAnimationEnd(Animation animation) {
    onboardingView.container.removeAllViews();
  }
}
