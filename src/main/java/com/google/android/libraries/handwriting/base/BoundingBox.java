package com.google.android.libraries.handwriting.base;

/**
 * The smallest upright rectangle around some ink, as bounds {top, left, bottom, right} in view
 * coordinates. An empty box has its top below its bottom, so width and height are negative.
 */
public final class BoundingBox {
    /**
     * Starts inverted so the first point sets all four bounds. For example, one point at x 3, y 5
     * gives {5, 3, 5, 3}, with width and height 0.
     */
    public final float[] bounds = {Float.MAX_VALUE, Float.MAX_VALUE, -Float.MAX_VALUE, -Float.MAX_VALUE};

    public BoundingBox() {
    }

    /**
     * A stroke with no points leaves the box empty; its width and height then overflow to negative
     * infinity.
     */
    public BoundingBox(Stroke stroke) {
        for (Stroke.Point point : stroke) {
            bounds[0] = Math.min(bounds[0], point.y);
            bounds[1] = Math.min(bounds[1], point.x);
            bounds[2] = Math.max(bounds[2], point.y);
            bounds[3] = Math.max(bounds[3], point.x);
        }
    }

    public float width() {
        return bounds[3] - bounds[1];
    }

    public float height() {
        return bounds[2] - bounds[0];
    }
}
