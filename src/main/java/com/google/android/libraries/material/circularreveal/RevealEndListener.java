package com.google.android.libraries.material.circularreveal;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/**
 * Marks the view fully revealed when its reveal animator ends or is cancelled.
 */
final class RevealEndListener extends AnimatorListenerAdapter {

  final CircularRevealWidget view;

  RevealEndListener(CircularRevealWidget view) {
    this.view = view;
  }

  @Override
  public void onAnimationEnd(Animator animation) {
    // Float.MAX_VALUE makes h skip the clip; Animator.cancel also calls onAnimationEnd, so a
    // cancelled reveal ends whole too.
    view.setRevealInfo(new h(0, 0, Float.MAX_VALUE));
  }
}
