/*
 * Blends two FloatPoints for a property animator, moving each coordinate from start toward end in
 * proportion to the fraction.
 */
package com.google.android.libraries.material.butterfly.geometry;

import android.animation.TypeEvaluator;

/** Interpolates linearly between two FloatPoints, each coordinate on its own. */
public final class FloatPointEvaluator implements TypeEvaluator<FloatPoint> {
  @Override
  public FloatPoint evaluate(float fraction, FloatPoint startValue, FloatPoint endValue) {
    // For example, start x 2, end x 10 and fraction 0.25 give 2 + 0.25 × 8 = 4.
    return new FloatPoint(
        startValue.getX() + fraction * (endValue.getX() - startValue.getX()),
        startValue.getY() + fraction * (endValue.getY() - startValue.getY()));
  }
}
