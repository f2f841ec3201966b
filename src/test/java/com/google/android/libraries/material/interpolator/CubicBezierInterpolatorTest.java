/*
 * Checks CubicBezierInterpolator against the framework's PathInterpolator for control points (0.4,
 * 0) and (0.2, 1), at 21 inputs 0.05 apart from 0 to 1, within 0.002.
 */
package com.google.android.libraries.material.interpolator;

import static org.junit.Assert.assertEquals;

import android.view.animation.PathInterpolator;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CubicBezierInterpolatorTest {

    @Test
    public void followsTheFrameworksCubicCurve() {
        CubicBezierInterpolator standard = new CubicBezierInterpolator(0.4f, 0.0f, 0.2f, 1.0f);
        PathInterpolator reference = new PathInterpolator(0.4f, 0.0f, 0.2f, 1.0f);
        for (int i = 0; i <= 20; i++) {
            float x = i / 20f;
            // The input in the message shows where the two curves part.
            assertEquals(
                    "at " + x, reference.getInterpolation(x), standard.getInterpolation(x), 0.002f);
        }
    }
}
