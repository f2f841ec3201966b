package com.google.android.libraries.material.interpolator;

import android.view.animation.Interpolator;

/**
 * Time interpolator along a cubic Bezier curve from (0,0) to (1,1) with the control points
 * (x1,y1) and (x2,y2), as CSS cubic-bezier.
 */
public final class CubicBezierInterpolator implements Interpolator {
    private final float x1;
    private final float y1;
    private final float x2;
    private final float y2;

    public CubicBezierInterpolator(float x1, float y1, float x2, float y2) {
        this.x1 = x1;
        this.y1 = y1;
        this.x2 = x2;
        this.y2 = y2;
    }

    @Override
    public float getInterpolation(float input) {
        // x rises with t while x1 and x2 lie in [0,1], so bisection finds the t whose x is the
        // input; 30 halvings leave t within 1e-9.
        double low = 0.0d;
        double high = 1.0d;
        for (int i = 0; i < 30; i++) {
            double t = (low + high) / 2.0d;
            // An input at or below 0 drives t toward 0, and one at or above 1 toward 1.
            if (bezier(t, x1, x2) < input) {
                low = t;
            } else {
                high = t;
            }
        }
        // y is read at the t found for x; it may leave 0..1 when y1 or y2 do.
        return (float) bezier((low + high) / 2.0d, y1, y2);
    }

    /** One coordinate of the curve at t, whose end points are 0 and 1. */
    private static double bezier(double t, double p1, double p2) {
        double u = 1.0d - t;
        // Example: t = 0.5 gives 0.375 * (p1 + p2) + 0.125; for p1 = 0.4 and p2 = 1 that is 0.65.
        return 3.0d * u * u * t * p1 + 3.0d * u * t * t * p2 + t * t * t;
    }
}
