/*
 * Turns pinch gestures into changes of a ZoomableContainer's matrix. onScaleBegin records the
 * focus and resets the stored scale when the matrix is identity. Each onScale multiplies the scale
 * and clamps it between MIN_SCALE and MAX_SCALE. It then scales about the container center, pans
 * by the focus movement, and clamps the translation so the content still covers the container. It
 * reads and writes the container's lastFocus, scale and matrix.
 */
package com.google.android.apps.unveil.textinput;

import android.view.ScaleGestureDetector;

/** Handles zoom boundaries and scales the image around the center of the container. */
final class ZoomListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {
  /** The {@link ZoomableContainer} for which this is listening. */
  final ZoomableContainer container;
  /** {@code float[]} representation of {@link ZoomableContainer#matrix}. */
  final float[] matrixValues = new float[9];

  ZoomListener(ZoomableContainer view) {
    this.container = view;
  }

  @Override
  public final boolean onScaleBegin(ScaleGestureDetector detector) {
    container.lastFocus.set(detector.getFocusX(), detector.getFocusY());

    if (container.matrix.isIdentity()) {
      container.scale = 1.0f;
    }

    return true;
  }

  @Override
  public final boolean onScale(ScaleGestureDetector detector) {
    float focusX = detector.getFocusX();
    float focusY = detector.getFocusY();
    float dx = focusX - container.lastFocus.x;
    float dy = focusY - container.lastFocus.y;

    container.lastFocus.set(focusX, focusY);

    float previousScale = container.scale;

    container.scale *= detector.getScaleFactor();
    container.scale =
        Math.max(ZoomableContainer.MIN_SCALE, Math.min(container.scale, ZoomableContainer.MAX_SCALE));

    // The ratio is used because postScale compounds with the scale already in the matrix: going
    // from 2 to 3 posts 1.5.
    container.matrix.postScale(
        container.scale / previousScale,
        container.scale / previousScale,
        container.getWidth() / 2,
        container.getHeight() / 2);
    container.matrix.postTranslate(dx, dy);

    // Keep the translation within the bounds of the container.
    container.matrix.getValues(matrixValues);

    float currentScale = matrixValues[0];
    float x = matrixValues[2];
    float y = matrixValues[5];

    int width = container.getWidth();
    int height = container.getHeight();

    if (x > 0) {
      x = 0;
    } else if (-x + width > width * currentScale) {
      x = width - width * currentScale;
    }

    if (y > 0) {
      y = 0;
    } else if (-y + height > height * currentScale) {
      y = height - height * currentScale;
    }

    matrixValues[2] = x;
    matrixValues[5] = y;

    container.matrix.setValues(matrixValues);

    container.onMatrixUpdated();
    container.invalidate();
    return true;
  }
}
