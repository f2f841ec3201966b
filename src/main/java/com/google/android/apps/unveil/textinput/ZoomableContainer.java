package com.google.android.apps.unveil.textinput;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.widget.FrameLayout;

/** A container that the user zooms and pans with two fingers, through its {@link ZoomListener}. */
public class ZoomableContainer extends FrameLayout {
  /** The smallest scale, at which the content just covers the container. */
  static final float MIN_SCALE = 1.0f;
  /**
   * The largest scale, four times MIN_SCALE.
   */
  static final float MAX_SCALE = 4.0f;

  /** The focus of the scale gesture when it was last seen. */
  final PointF lastFocus = new PointF();
  /** The zoom and pan of the content. */
  final Matrix matrix = new Matrix();
  /** The scale of {@link #matrix}. */
  float scale = 1.0f;

  private final ScaleGestureDetector scaleDetector;

  public ZoomableContainer(Context context, AttributeSet attrs) {
    super(context, attrs);
    // Two-finger scale gestures are read by the detector, which reports them to a listener given
    // this container.
    scaleDetector = new ScaleGestureDetector(context, new ZoomListener(this));
  }

  @Override
  public boolean onTouchEvent(MotionEvent event) {
    // The detector's answer decides whether this view consumes the event, and so whether later
    // events of the gesture come here.
    return scaleDetector.onTouchEvent(event);
  }

  /** Tells the children that are {@link MatrixListener}s of the changed matrix. */
  void onMatrixUpdated() {
    for (int i = 0; i < getChildCount(); ++i) {
      View child = getChildAt(i);
      // Only children that are MatrixListeners are told; the others are left as they are.
      if (child instanceof MatrixListener) {
        ((MatrixListener) child).onMatrixChanged(matrix);
      }
    }
  }
}
