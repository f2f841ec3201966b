package com.google.android.libraries.material.circularreveal;

import android.graphics.Canvas;
import android.graphics.Path;

/**
 * Reveal info: the circle, in the view's coordinates, inside which a revealing view is drawn. A
 * radius of Float.MAX_VALUE means the view is fully revealed.
 */
public final class h {

  final float centerX;
  final float centerY;
  final float radius;

  public h(float centerX, float centerY, float radius) {
    this.centerX = centerX;
    this.centerY = centerY;
    this.radius = radius;
  }

  /** Clips the canvas to the circle, unless the view is fully revealed; path is reused. */
  void clip(Canvas canvas, Path path) {
    // Exact comparison: only the marker radius set by RevealEndListener skips the clip; any other
    // radius clips.
    if (radius == Float.MAX_VALUE) {
      return;
    }
    // rewind drops the previous circle but keeps the path's storage for reuse across frames.
    path.rewind();
    path.addCircle(centerX, centerY, radius, Path.Direction.CW);
    canvas.clipPath(path);
  }
}
