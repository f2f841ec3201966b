/*
 * Judges whether a stroke qualifies as a gesture and offers static tests on a stroke's point
 * sequence. isGestureStroke runs its checks in order (y direction, elapsed time, start within the
 * top band of the height field, aspect ratio, y never decreasing) and rejects on the first
 * failure. It reads height, so height must be set before it is called.
 */
package com.google.android.libraries.handwriting.gui;

import com.google.android.libraries.handwriting.base.Stroke;
import com.google.android.libraries.handwriting.base.Stroke.Point;

import java.util.Iterator;

/**
 * Recognizes gestures that are drawn as strokes.
 */
public final class GestureRecognizer {

    int width;
    int height;

    boolean recognizing = false;
    boolean pending = false;
    boolean dirty = false;
    boolean gestureDetected = false;
    boolean strokeInProgress = false;

    final com.google.android.libraries.handwriting.base.BoundingBox buffer = new com.google.android.libraries.handwriting.base.BoundingBox();
    final com.google.android.libraries.handwriting.base.BoundingBox history = new com.google.android.libraries.handwriting.base.BoundingBox();

    final boolean isGestureStroke(Stroke stroke) {
        if (stroke.firstPoint().y > stroke.lastPoint().y) {
            return false;
        }

        long timeElapsed = stroke.lastPoint().time - stroke.firstPoint().time;
        // The first and last point times are subtracted: times 1000 and 1300 give 300, which
        // exceeds 250 and rejects.
        if (timeElapsed > 250.0f) {
            String valueOf = String.valueOf("// Stroke took longer than 250.0ms: ");
            new StringBuilder(String.valueOf(valueOf).length() + 20)
                    .append(valueOf)
                    .append(timeElapsed);
            return false;
        }

        com.google.android.libraries.handwriting.base.BoundingBox strokeBounds = new com.google.android.libraries.handwriting.base.BoundingBox(stroke);
        // The limit is 5% of height: height 800 gives 40, so a bounds[0] of 50 rejects.
        if (strokeBounds.bounds[0] > ((double) height) * 0.05d) {
            float start = strokeBounds.bounds[0];
            double limit = ((double) height) * 0.05d;
            new StringBuilder(83)
                    .append("// Stroke doesn't start in the topmost 5%: ").append(start)
                    .append(" ").append(limit);
            return false;
        } else if (strokeBounds.height() > 3.0f * strokeBounds.width()) {
            float boundsHeight = strokeBounds.height();
            float minAspectRatio = 3.0f * strokeBounds.width();
            new StringBuilder(77)
                    .append("// Stroke is not at least 3x as high as wide: ").append(boundsHeight)
                    .append(" ").append(minAspectRatio);
            return false;
        } else {
            // Starts from the first point, so the first comparison is that point with itself; any
            // later y smaller than its predecessor rejects.
            Point lastPoint = stroke.firstPoint();
            Iterator it = stroke.iterator();
            while (it.hasNext()) {
                Point point = (Point) it.next();
                if (point.y < lastPoint.y) {
                    return false;
                }
                lastPoint = point;
            }
            return true;
        }
    }

    /**
     * With increasing true, the start value Float.MAX_VALUE lets the first point pass, and any x
     * above the previous x returns false. With increasing false, a negative first x or any x below
     * the previous x returns false. An empty stroke returns true.
     */
    static boolean isMonotonic(Stroke stroke, boolean increasing) {
        Point point;
        float lastPos = increasing ? Float.MAX_VALUE : 0.0f;
        Iterator it = stroke.iterator();
        while (it.hasNext()) {
            point = (Point) it.next();
            if (increasing && lastPos < point.x) {
                return false;
            }
            if (!increasing && lastPos > point.x) {
                return false;
            }
            lastPos = point.x;
        }
        return true;
    }

    /**
     * Strictly compares each interior point with its two neighbours and returns true once it has
     * seen an x above both neighbours and an x below both, or the same pair for y. Strokes with
     * fewer than three points return false.
     */
    static boolean hasLocalExtrema(Stroke stroke) {
        boolean haveVertical = false;
        boolean haveHorizontal = false;
        boolean haveMinX = false;
        boolean haveMaxX = false;
        for (int i = 1; i < stroke.points.size() - 1; i++) {
            if (stroke.getPoint(i - 1).x < stroke.getPoint(i).x && stroke.getPoint(i + 1).x < stroke.getPoint(i).x) {
                haveMinX = true;
            }
            if (stroke.getPoint(i - 1).x > stroke.getPoint(i).x && stroke.getPoint(i + 1).x > stroke.getPoint(i).x) {
                haveMaxX = true;
            }
            if (stroke.getPoint(i - 1).y < stroke.getPoint(i).y && stroke.getPoint(i + 1).y < stroke.getPoint(i).y) {
                haveVertical = true;
            }
            if (stroke.getPoint(i - 1).y > stroke.getPoint(i).y && stroke.getPoint(i + 1).y > stroke.getPoint(i).y) {
                haveHorizontal = true;
            }
            if ((haveMinX && haveMaxX) || (haveVertical && haveHorizontal)) {
                return true;
            }
        }
        return false;
    }
}
