/*
 * Builds the show and hide ObjectAnimators that drive a float property toward 1 or 0 over 500 ms
 * with the standard motion curve.
 */
package com.google.android.libraries.material.progress;

import android.animation.ObjectAnimator;

import com.google.android.libraries.material.animation.MotionCurves;

/** Animator defaults for all types of indeterminate progress indicators. */
final class ProgressAnimators {

  public static ObjectAnimator createShowAnimator(Object target, String property) {
    // With one value, the animator starts from the property's current value, read through its
    // getter, e.g. getGrowScale.
    ObjectAnimator showAnimator = ObjectAnimator.ofFloat(target, property, 1f);
    showAnimator.setInterpolator(MotionCurves.STANDARD);
    showAnimator.setDuration(500);
    return showAnimator;
  }

  public static ObjectAnimator createHideAnimator(Object target, String property) {
    ObjectAnimator hideAnimator = ObjectAnimator.ofFloat(target, property, 0f);
    hideAnimator.setInterpolator(MotionCurves.STANDARD);
    hideAnimator.setDuration(500);
    return hideAnimator;
  }
}
