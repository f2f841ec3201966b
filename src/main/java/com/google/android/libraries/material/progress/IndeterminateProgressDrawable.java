package com.google.android.libraries.material.progress;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import com.google.android.apps.common.proguard.UsedByReflection;
import com.google.android.libraries.material.animation.AnimatorEndAction;
import com.google.android.libraries.material.animation.MotionCurves;
import com.google.android.libraries.material.interpolator.CubicBezierInterpolator;

/**
 * A Drawable to render the indeterminate progress bar: a track along which a segment runs, one pass
 * after another. It grows in when shown and shrinks out when hidden.
 */
public final class IndeterminateProgressDrawable extends Drawable implements HideableDrawable {
  /**
   * One pass of head and tail across the track.
   */
  private static final int PASS_MILLIS = 1500;
  /** Opacity of the fill color on the track, 0.3 of 255. */
  private static final int TRACK_ALPHA = 77;

  private final Paint paint;
  private final ObjectAnimator showAnimator;
  private final ObjectAnimator hideAnimator;
  /** Runs the segment along the track; restarted on the next frame after each pass. */
  final AnimatorSet idleAnimator;
  /** To be run once when the current pass ends, if any. */
  Runnable endAction;
  /** To be run after hiding, if any. */
  Runnable hideCallback;
  /** Drawable's visibility. Tracked to ignore duplicate visibility toggling. */
  boolean visible;
  /** How tall the bar is compared to its full height. */
  private float growScale;
  /** Ends of the running segment, as fractions of the track. */
  private float head;
  private float tail;
  private final int height;
  private final int color;
  /** Current alpha value (0-1) to apply over the bar. */
  private float alphaScale = 1.0f;

  /**
   * @param barHeight Track height
   * @param color ARGB value of the bar.
   */
  public IndeterminateProgressDrawable(int barHeight, int color) {
    this.height = barHeight;
    this.color = color;
    paint = new Paint();
    paint.setStyle(Paint.Style.FILL);
    paint.setAntiAlias(true);
    // Starts hidden; show with setVisible(true, ...).
    visible = false;
    // With the underlying visibility off, draw returns early until the drawable is shown.
    super.setVisible(false, false);
    // The property names "growScale", "head" and "tail" reach their setters by reflection;
    // renaming a setter stops that animation.
    showAnimator = ProgressAnimators.createShowAnimator(this, "growScale");
    hideAnimator = ProgressAnimators.createHideAnimator(this, "growScale");
    // Actual visibility is applied only when the hide animation ends, by this listener.
    hideAnimator.addListener(new BarHideListener(this));
    // The tail's curve is the standard one with its second control point at (1,1), so it never
    // passes the head.
    ObjectAnimator headAnimator = ObjectAnimator.ofFloat(this, "head", 0f, 1f);
    headAnimator.setInterpolator(MotionCurves.STANDARD);
    ObjectAnimator tailAnimator = ObjectAnimator.ofFloat(this, "tail", 0f, 1f);
    tailAnimator.setInterpolator(new CubicBezierInterpolator(0.4f, 0.0f, 1.0f, 1.0f));
    idleAnimator = new AnimatorSet();
    idleAnimator.playTogether(headAnimator, tailAnimator);
    // The set's duration applies to both the head and the tail animator.
    idleAnimator.setDuration(PASS_MILLIS);
    idleAnimator.addListener(new BarEndActionListener(this));
    AnimatorEndAction.attach(idleAnimator, null);
  }

  @Override
  public final int getIntrinsicWidth() {
    return -1; // 'no intrinsic size' (which just maps to 'fill')
  }

  @Override
  public final int getIntrinsicHeight() {
    return height;
  }

  @Override
  public final boolean setVisible(boolean visible, boolean restart) {
    // Only animate if visibility changed or restarting.
    boolean changed = visible != this.visible;
    // A restart while visible replays the show; hiding with no change does nothing, restart or
    // not.
    if (changed || restart) {
      this.visible = visible;
      if (visible) {
        // The underlying visibility comes on first, so draw runs while the bar grows.
        super.setVisible(true, restart);
        // A running hide is stopped before growing back in.
        hideAnimator.cancel();
        showAnimator.start();
        // A show cancels any pending hide, so its callback must not run later.
        hideCallback = null;
        // A pass already running is left alone, so the segment does not jump back to the start.
        if (!idleAnimator.isStarted()) {
          idleAnimator.start();
        }
      } else if (changed) {
        // The visibility itself is set after the hide animation ends, by BarHideListener.
        showAnimator.cancel();
        hideAnimator.start();
      }
    }
    // Reports the change of the tracked flag; when hiding, the underlying visibility changes
    // later.
    return changed;
  }

  @Override
  public final void hide(Runnable endCallback) {
    // Replaces any callback still pending from an earlier hide.
    this.hideCallback = endCallback;
    setVisible(false, false);
  }

  @Override
  public final void hideImmediately() {
    // Cleared first, so a later setVisible(true) counts as a change.
    visible = false;
    Runnable callback = hideCallback;
    // Taken and cleared before it runs, so it runs at most once.
    hideCallback = null;
    // Animators are stopped and the callback run only when the underlying visibility changes.
    if (super.setVisible(false, false)) {
      showAnimator.cancel();
      hideAnimator.cancel();
      idleAnimator.cancel();
      // The next show starts its pass from the current level.
      syncLevel();
      if (callback != null) {
        callback.run();
      }
    }
  }

  /** Sets the visibility of the underlying Drawable directly, without animating. */
  final boolean superSetVisible(boolean visible) {
    // Lets the hide listener turn the drawable off once the animation ends.
    return super.setVisible(visible, false);
  }

  /** Puts the segment back at the drawable's level, where the next pass starts from. */
  final void syncLevel() {
    // Level runs 0 to 10000; 5000 puts both ends at 0.5, a zero-length segment.
    head = getLevel() / 10000f;
    tail = head;
    invalidateSelf();
  }

  @Override
  public final void draw(Canvas canvas) {
    // Nothing is drawn when the bounds are empty or the drawable is off; it stays on through the
    // hide animation.
    if (getBounds().isEmpty() || !isVisible()) {
      return;
    }
    Rect bounds = getBounds();
    // The bar grows from its vertical centre.
    float barHeight = height * growScale;
    // Example: height 8 and growScale 0.5 give a 4-pixel bar, from 48 to 52 about a centre at 50.
    float top = bounds.exactCenterY() - barHeight / 2.0f;
    paint.setColor(color);
    // Example: alpha 128 gives alphaScale of about 0.502, so the track is drawn at 38 and the
    // segment at 128.
    paint.setAlpha((int) (alphaScale * TRACK_ALPHA));
    canvas.drawRect(bounds.left, top, bounds.right, top + barHeight, paint);
    paint.setAlpha((int) (alphaScale * 255));
    canvas.drawRect(bounds.left + tail * bounds.width(), top,
        bounds.left + head * bounds.width(), top + barHeight, paint);
  }

  @Override
  public final void setAlpha(int alpha) {
    // Kept as a scale because the paint's alpha is set anew for the track and the segment on each
    // draw.
    alphaScale = alpha / 255.0f;
    invalidateSelf();
  }

  @Override
  public final void setColorFilter(ColorFilter cf) {
    paint.setColorFilter(cf);
    invalidateSelf();
  }

  @Override
  public final int getOpacity() {
    return PixelFormat.TRANSLUCENT;
  }

  /** Animator use. */
  @UsedByReflection
  public final void setGrowScale(float scale) {
    // Called every frame by the show and hide animators.
    growScale = scale;
    invalidateSelf();
  }

  @UsedByReflection
  public final float getGrowScale() {
    return growScale;
  }

  @UsedByReflection
  public final void setHead(float head) {
    this.head = head;
    invalidateSelf();
  }

  @UsedByReflection
  public final void setTail(float tail) {
    this.tail = tail;
    invalidateSelf();
  }
}
