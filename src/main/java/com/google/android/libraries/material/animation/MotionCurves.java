/*
 * Cubic Bezier easing curves, each given by two control points (x1, y1, x2, y2): a decelerating
 * curve, an accelerating curve and a standard one; only STANDARD is public.
 */
package com.google.android.libraries.material.animation;

import com.google.android.libraries.material.interpolator.CubicBezierInterpolator;

public final class MotionCurves {
    private static final CubicBezierInterpolator DECELERATE = new CubicBezierInterpolator(0.0f, 0.0f, 0.2f, 1.0f);
    private static final CubicBezierInterpolator ACCELERATE = new CubicBezierInterpolator(0.4f, 0.0f, 1.0f, 1.0f);
    public static final CubicBezierInterpolator STANDARD = new CubicBezierInterpolator(0.4f, 0.0f, 0.2f, 1.0f);
}
