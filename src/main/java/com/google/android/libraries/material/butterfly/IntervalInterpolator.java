package com.google.android.libraries.material.butterfly;

import android.animation.Keyframe;
import android.animation.TimeInterpolator;
import android.os.Build;

/**
 * Restricts a delegate interpolator to a sub-interval of [0, 1]. Used below API level 23 to apply
 * each keyframe's interpolator to the interval between it and the previous keyframe.
 */
final class IntervalInterpolator implements TimeInterpolator {
  private final TimeInterpolator delegate;
  private final float intervalStart;
  private final float intervalEnd;

  private IntervalInterpolator(
      TimeInterpolator delegate, float intervalStart, float intervalEnd) {
    // The interval must satisfy 0 <= start < end <= 1. This keeps the division in getInterpolation
    // from being by zero.
    if (intervalStart >= 0f && intervalEnd <= 1f && intervalStart < intervalEnd) {
      this.delegate = delegate;
      this.intervalStart = intervalStart;
      this.intervalEnd = intervalEnd;
    } else {
      throw new IllegalArgumentException("Interval should be in range [0-1].");
    }
  }

  @Override
  public float getInterpolation(float input) {
    // Maps the input onto [0, 1] within the interval and maps the result back. For example, for
    // [0.5, 1], 0.75 goes to 0.5, and a delegate result of 0.5 returns 0.75.
    float adjustedTime = (input - intervalStart) / (intervalEnd - intervalStart);
    return delegate.getInterpolation(adjustedTime) * (intervalEnd - intervalStart)
        + intervalStart;
  }

  /**
   * Below API level 23, wraps each keyframe's interpolator so that it only covers the interval
   * since the previous keyframe. Also handles the case where the first keyframe's time is greater
   * than 0.
   */
  public static void wrapInterpolators(Keyframe... keyframes) {
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
      for (int i = 0; i < keyframes.length; i++) {
        Keyframe kf = keyframes[i];
        if (kf.getInterpolator() != null
            && (i > 0 || kf.getFraction() > 0)) {
          kf.setInterpolator(
              new IntervalInterpolator(
                  kf.getInterpolator(),
                  /* intervalStart= */ i > 0 ? keyframes[i - 1].getFraction() : 0,
                  /* intervalEnd= */ kf.getFraction()));
        }
      }
    }
  }
}
