package com.google.android.libraries.material.circularreveal;

import android.animation.ValueAnimator;

/**
 * Sets the animated radius on the view as its reveal info, each frame.
 */
final class RevealUpdateListener implements ValueAnimator.AnimatorUpdateListener {

  final CircularRevealWidget view;
  final float centerX;
  final float centerY;

  RevealUpdateListener(CircularRevealWidget view, float centerX, float centerY) {
    this.view = view;
    this.centerX = centerX;
    this.centerY = centerY;
  }

  @Override
  public void onAnimationUpdate(ValueAnimator animation) {
    // A new h each frame; the Float cast matches the ofFloat animator of CircularRevealAnimators.
    view.setRevealInfo(new h(centerX, centerY, (Float) animation.getAnimatedValue()));
  }
}
