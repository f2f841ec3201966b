package com.google.android.libraries.material.progress;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/**
 * A listener which starts the rotation animation when the observed animation starts, unless the
 * rotation animation is already running.
 */
final class RingStartListener extends AnimatorListenerAdapter {

  final RingDrawable ring;

  RingStartListener(RingDrawable ring) {
    this.ring = ring;
  }

  @Override
  public void onAnimationStart(Animator animation) {
    // Several animations may share this listener, so the rotation is started only once and never
    // restarted while running.
    if (!ring.rotationAnimator.isStarted()) {
      ring.rotationAnimator.start();
    }
  }
}
