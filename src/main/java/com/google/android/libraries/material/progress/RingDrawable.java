package com.google.android.libraries.material.progress;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.view.animation.LinearInterpolator;

import com.google.android.libraries.material.animation.ArgbEvaluator;
import com.google.android.libraries.material.animation.MotionCurves;

/**
 * Draws the indeterminate ring: in each cycle the head of an arc runs ahead and its tail catches
 * up, while the ring turns and blends to the next color.
 */
final class RingDrawable extends Drawable
    implements Animatable, ValueAnimator.AnimatorUpdateListener {

  private static final int CYCLE_MILLIS = 1333;
  /** Length of the arc at the start and end of a cycle, in degrees. */
  private static final float MIN_ARC = 12f;
  /**
   * How far head and tail run in a cycle, in degrees; with the turn of the rotation animator it
   * makes up the 216 degrees that each cycle advances, so cycles join without a jump.
   */
  private static final float SWEEP = 180f;

  private final Paint paint;
  private final RectF arcBounds = new RectF();
  private int alpha = 255;
  /** Fraction of the cycle that the sweep has run. */
  private float sweep;

  int strokeWidth;
  int padding;
  final int[] colors;
  int colorIndex;
  int color;
  /** Start angle of the current cycle. */
  float rotation;
  /** How far the ring has turned in the current cycle. */
  float rotationOffset;
  /** To be run once after the current sweep, if any. */
  Runnable endCallback;

  final ValueAnimator sweepAnimator;
  final ValueAnimator rotationAnimator;
  final ValueAnimator colorAnimator;
  private final Runnable rotationRunnable = new RingRotationRunnable(this);

  RingDrawable(int strokeWidth, int padding, int[] colors) {
    this.strokeWidth = strokeWidth;
    this.padding = padding;
    this.colors = colors;
    this.color = colors[0];
    paint = new Paint();
    paint.setStyle(Paint.Style.STROKE);
    paint.setAntiAlias(true);

    sweepAnimator = ValueAnimator.ofFloat(0f, 1f);
    sweepAnimator.setDuration(CYCLE_MILLIS);
    sweepAnimator.setInterpolator(new LinearInterpolator());
    sweepAnimator.addUpdateListener(this);
    sweepAnimator.addListener(new RingStartListener(this));
    sweepAnimator.addListener(new RingAnimationEndListener(this));

    rotationAnimator = ValueAnimator.ofFloat(0f, 216f - SWEEP);
    rotationAnimator.setDuration(CYCLE_MILLIS);
    rotationAnimator.setInterpolator(new LinearInterpolator());
    rotationAnimator.addUpdateListener(this);

    colorAnimator = ValueAnimator.ofInt(colors[0], colors[nextColorIndex()]);
    colorAnimator.setEvaluator(ArgbEvaluator.INSTANCE);
    colorAnimator.setDuration(CYCLE_MILLIS);
    colorAnimator.addUpdateListener(this);
    colorAnimator.addListener(new RingStartListener(this));
  }

  @Override
  public void start() {
    if (!isRunning()) {
      colorAnimator.start();
      sweepAnimator.start();
    }
  }

  @Override
  public void stop() {
    sweepAnimator.cancel();
    rotationAnimator.cancel();
    colorAnimator.cancel();
  }

  @Override
  public boolean isRunning() {
    return sweepAnimator.isStarted();
  }

  /** Puts the animator back at its start value. */
  static void resetAnimator(RingDrawable ring, ValueAnimator animator) {
    animator.setCurrentFraction(0f);
    ring.invalidateSelf();
  }

  /**
   * Starts the next cycle where the finished one ended: its turn is completed and folded into the
   * rotation, then the sweep and the color run again.
   */
  void restartCycle() {
    rotationAnimator.end();
    rotationRunnable.run();
    colorAnimator.start();
    sweepAnimator.start();
  }

  void resetSweep() {
    sweep = 0f;
    invalidateSelf();
  }

  int nextColorIndex() {
    return (colorIndex + 1) % colors.length;
  }

  @Override
  public void onAnimationUpdate(ValueAnimator animation) {
    if (animation == sweepAnimator) {
      sweep = (Float) animation.getAnimatedValue();
    } else if (animation == rotationAnimator) {
      rotationOffset = (Float) animation.getAnimatedValue();
    } else {
      color = (Integer) animation.getAnimatedValue();
    }
    invalidateSelf();
  }

  @Override
  public void draw(Canvas canvas) {
    // The head runs in the first half of the cycle and the tail in the second.
    float head = MIN_ARC + SWEEP * MotionCurves.STANDARD.getInterpolation(Math.min(1f, sweep * 2f));
    float tail = SWEEP * MotionCurves.STANDARD.getInterpolation(Math.max(0f, sweep * 2f - 1f));
    // The stroke lies just inside the padding, centred half a stroke in.
    Rect bounds = getBounds();
    float inset = padding + strokeWidth / 2f;
    arcBounds.set(
        bounds.left + inset, bounds.top + inset, bounds.right - inset, bounds.bottom - inset);
    paint.setStrokeWidth(strokeWidth);
    paint.setColor(color);
    paint.setAlpha(Color.alpha(color) * alpha / 255);
    canvas.drawArc(arcBounds, rotation + rotationOffset + tail - 90f, head - tail, false, paint);
  }

  @Override
  public void setAlpha(int alpha) {
    this.alpha = alpha;
    invalidateSelf();
  }

  @Override
  public int getAlpha() {
    return alpha;
  }

  @Override
  public void setColorFilter(ColorFilter cf) {
    paint.setColorFilter(cf);
    invalidateSelf();
  }

  @Override
  public int getOpacity() {
    return PixelFormat.TRANSLUCENT;
  }
}
