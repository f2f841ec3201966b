package com.google.android.libraries.material.progress;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.view.animation.LinearInterpolator;

import com.google.android.libraries.material.animation.SpringAnimator;
import com.google.android.libraries.material.animation.SpringForce;

/**
 * Draws a determinate progress ring: the arc covers the drawable's level, springing to each new
 * level, and turns once around per cycle while running.
 */
public final class ProgressDrawable extends Drawable
    implements Animatable, ValueAnimator.AnimatorUpdateListener {

  /**
   * One full turn of the arc per 2000 ms.
   */
  private static final int TURN_MILLIS = 2000;

  private final Paint paint;
  private final RectF arcBounds = new RectF();
  private final int strokeWidth;
  /** Start angle of the arc, turned by the animator. */
  private float rotation;
  /** Drawn fraction of the ring, 0 to 1, moved to the level by the spring. */
  float progress;
  /** To be run once after the current turn, if any. */
  Runnable endCallback;
  /** Turns the arc once around. */
  final ValueAnimator animator;
  private final SpringForce progressSpring;
  private final SpringAnimator springAnimator;

  /**
   * @param strokeWidth Width of the ring in pixels.
   * @param color ARGB value of the ring.
   */
  public ProgressDrawable(int strokeWidth, int color) {
    this.strokeWidth = strokeWidth;
    paint = new Paint();
    paint.setStyle(Paint.Style.STROKE);
    paint.setStrokeWidth(strokeWidth);
    paint.setAntiAlias(true);
    paint.setColor(color);
    progressSpring = new SpringForce();
    // Keeps the arc from overshooting the level.
    progressSpring.clampToRange = true;
    progressSpring.addListener(new ProgressValueListener(this));
    springAnimator = new SpringAnimator(progressSpring);
    // 0 to 360 degrees at linear speed for a steady turn.
    animator = ValueAnimator.ofFloat(0f, 360f);
    animator.setDuration(TURN_MILLIS);
    animator.setInterpolator(new LinearInterpolator());
    animator.addUpdateListener(this);
    animator.addListener(new ProgressAnimationEndListener(this));
  }

  @Override
  public void start() {
    // Calling start while running does not restart the turn.
    if (!animator.isStarted()) {
      animator.start();
    }
  }

  @Override
  public void stop() {
    animator.cancel();
  }

  @Override
  public boolean isRunning() {
    return animator.isStarted();
  }

  /** Puts the animator back at its start value. */
  static void resetAnimator(ProgressDrawable drawable, ValueAnimator animator) {
    // Puts the rotation back at 0 degrees and redraws.
    animator.setCurrentFraction(0f);
    drawable.invalidateSelf();
  }

  void startNextAnimation() {
    animator.start();
  }

  @Override
  public void onAnimationUpdate(ValueAnimator animation) {
    rotation = (Float) animation.getAnimatedValue();
    invalidateSelf();
  }

  @Override
  protected boolean onLevelChange(int level) {
    // Example: level 2500 targets 0.25, a 90-degree arc once the spring settles.
    progressSpring.setFinalPosition(level / 10000.0);
    springAnimator.start();
    // Returning true makes Drawable.setLevel redraw.
    return true;
  }

  @Override
  public void draw(Canvas canvas) {
    Rect bounds = getBounds();
    // The stroke is centred on the arc, so half its width is inset to stay in bounds; width 4
    // insets 2.
    float inset = strokeWidth / 2f;
    arcBounds.set(
        bounds.left + inset, bounds.top + inset, bounds.right - inset, bounds.bottom - inset);
    // The arc starts at the top and runs clockwise.
    canvas.drawArc(arcBounds, rotation - 90f, progress * 360f, false, paint);
  }

  @Override
  public void setAlpha(int alpha) {
    paint.setAlpha(alpha);
    invalidateSelf();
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
