package com.google.android.libraries.material.circularreveal;

import android.animation.Animator;
import android.animation.ValueAnimator;

/**
 * Animators that reveal a CircularRevealWidget by growing (or shrinking) the circle it is drawn
 * in.
 */
public final class CircularRevealAnimators {

  /**
   * Not instantiable; only the static factories are used.
   */
  private CircularRevealAnimators() {}

  /**
   * Returns an animator that moves the radius of the view's reveal circle, centred on (centerX,
   * centerY), from startRadius to endRadius.
   */
  public static Animator createReveal(
      CircularRevealWidget view, float centerX, float centerY, float startRadius,
      float endRadius) {
    // ofFloat makes the animated value a Float, which RevealUpdateListener casts it to.
    ValueAnimator animator = ValueAnimator.ofFloat(startRadius, endRadius);
    animator.addUpdateListener(new RevealUpdateListener(view, centerX, centerY));
    // Only the update listener is attached; add createRevealListener for the view to end up drawn
    // whole.
    return animator;
  }

  /**
   * Returns the listener that ends a reveal of the view: once the animator ends or is cancelled,
   * the view is drawn whole again.
   */
  public static Animator.AnimatorListener createRevealListener(CircularRevealWidget view) {
    return new RevealEndListener(view);
  }
}
