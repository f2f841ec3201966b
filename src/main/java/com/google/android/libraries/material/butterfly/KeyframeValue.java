package com.google.android.libraries.material.butterfly;

import android.animation.TimeInterpolator;

/** A keyframe of a {@link PropertyAnimation}. */
public final class KeyframeValue {

  /** The type of this keyframe value, Float, Int, Object. */
  Class valueType;

  /** The time of this keyframe, fraction [0-1].  */
  float fraction;

  /** The value of the animated property at this time. */
  Object value;

  /**
   * The interpolator to use from the {@code value} specified at this time to the next
   * keyframe, null if linear.
   */
  TimeInterpolator interpolator;
}
