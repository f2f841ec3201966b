/*
 * Blends two packed ARGB colors for property animators. It splits each color into four 8-bit
 * channels, moves each channel linearly by the fraction t, and packs the results again; it holds
 * no state, so one shared instance serves everyone.
 */
package com.google.android.libraries.material.animation;

import android.animation.TypeEvaluator;

public final class ArgbEvaluator implements TypeEvaluator {
    public static final ArgbEvaluator INSTANCE = new ArgbEvaluator();

    private ArgbEvaluator() {
    }

    @Override
    public Object evaluate(float t, Object startValue, Object endValue) {
        int startColor = ((Integer) startValue).intValue();
        int endColor = ((Integer) endValue).intValue();
        // The unsigned shift keeps alpha in 0..255, so 0xFF000000 gives 255 rather than -1.
        int startA = startColor >>> 24;
        int startR = (startColor >> 16) & 0xFF;
        int startG = (startColor >> 8) & 0xFF;
        int startB = startColor & 0xFF;
        int endA = endColor >>> 24;
        int endR = (endColor >> 16) & 0xFF;
        int endG = (endColor >> 8) & 0xFF;
        int endB = endColor & 0xFF;
        // At t = 0.5 from 0xFFFF0000 to 0xFF0000FF, red becomes 255 + (int) -127.5 = 128 and blue
        // becomes 127, which gives 0xFF80007F.
        return (startA + (int) ((endA - startA) * t)) << 24
                | (startR + (int) (t * (endR - startR))) << 16
                | (startG + (int) (t * (endG - startG))) << 8
                | (startB + (int) (t * (endB - startB)));
    }
}
