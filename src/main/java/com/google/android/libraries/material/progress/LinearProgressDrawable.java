package com.google.android.libraries.material.progress;

import android.animation.ObjectAnimator;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import com.google.android.apps.common.proguard.UsedByReflection;
import com.google.android.libraries.material.animation.SpringAnimator;
import com.google.android.libraries.material.animation.SpringForce;
import com.google.android.libraries.material.animation.SpringListener;

/** A Drawable to render the indeterminate progress bar's track and fill track bars. */
public final class LinearProgressDrawable extends Drawable implements HideableDrawable {
  private final Paint paint;
  private final int trackAlpha;
  private final float maxScale;
  private final ObjectAnimator showAnimator;
  final ObjectAnimator hideAnimator;
  /** To be run after hiding and syncing, if any. */
  Runnable endCallback;
  /** Drawable's visibility. Tracked to ignore duplicate visibility toggling. */
  boolean visible;
  /** How much bigger the track is compared to hidden. */
  private float growScale;
  /** Desired drawn level. 1.0 is the max. */
  double level;
  /** Drives the level spring. */
  private final SpringAnimator levelHelper;
  /** Level spring. Its position value is how much of the track that should be displayed. */
  private final SpringForce levelAnimation;
  /** How tall the view (and its track bar) would like to be. */
  int height;
  /** Where the grow scale should start from. */
  float initialScale;
  /** Current alpha value (0-1) to apply over the track. */
  private float alphaScale;
  /** Color of the fill bar. */
  private int color;
  /** Direction the bar grows from when shown. */
  int direction;
  private final SpringListener progressListener =
      new LevelUpdater(this);

  /**
   * Constructs a new LinearProgressDrawable.
   *
   * @param barHeight Track height
   * @param fillColor ARGB value of the fill color.
   * @param trackOpacity Opacity (0 - 1) of the fill color when rendering the full background track.
   * @param direction Direction the bar grows from when shown.
   */
  public LinearProgressDrawable(int barHeight, int fillColor, float trackOpacity, int direction) {
    super();
    this.height = barHeight;
    this.color = fillColor;
    // Maps opacity 0-1 onto paint alpha 0-255, e.g. 0.3 becomes 77.
    this.trackAlpha = Math.round(trackOpacity * 255.f);
    this.direction = direction;
    paint = new Paint();
    paint.setStyle(Paint.Style.FILL);
    paint.setAntiAlias(true);
    // Scale and level should start at visible state.
    alphaScale = 1.0f;
    visible = isVisible();
    growScale = 0.0f;
    // Level is the filled fraction of the track
    level = getLevel() / 10000.0;
    maxScale = 1.f;
    // Direction 2 starts fully grown, so its show and hide animators run between 1 and 1 and never
    // visibly shrink.
    initialScale = this.direction == 2 ? 1.f : 0.f;
    // Setup level spring animation.
    levelAnimation = new SpringForce();
    SpringForce spring =
        levelAnimation
            .setPosition(getLevel() / 10000.0)
            .setFinalPosition(level);
    // Keeps the spring from overshooting past the target, so the fill never draws beyond the
    // track.
    spring.clampToRange = true;
    spring.addListener(progressListener);
    levelHelper = new SpringAnimator(levelAnimation);
    showAnimator = ProgressAnimators.createShowAnimator(this, "growScale");
    ObjectAnimator animator = ProgressAnimators.createHideAnimator(this, "growScale");
    // Actual visibility is applied only when the hide animation ends, by this listener.
    animator.addListener(new DrawableHideListener(this));
    hideAnimator = animator;
  }

  /** Sets the color of the bars. */
  public final void setColor(int color) {
    this.color = color;
    invalidateSelf();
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
    if (changed || restart) {
      this.visible = visible;
      if (visible) {
        // Always refresh visual state when showing.
        super.setVisible(true, restart);
        if (restart) {
          // Jumps the level straight to its target on restart instead of springing from a stale
          // position.
          syncLevel();
          showAnimator.cancel();
          hideAnimator.cancel();
          // Restart begins growing from the start scale rather than from wherever a cancelled
          // animation left off.
          growScale = initialScale;
        }
        hideAnimator.cancel();
        showAnimator.setFloatValues(maxScale);
        showAnimator.start();
        // A show cancels any pending hide, so its callback must not run later.
        endCallback = null;
      } else if (changed) {
        // Start the hide animation. The visibility itself will be set after the animation ends,
        // and will respect endCallback.
        showAnimator.cancel();
        hideAnimator.setFloatValues(initialScale);
        hideAnimator.start();
      }
    }
    return changed;
  }

  @Override
  public final void hide(Runnable endCallback) {
    this.endCallback = endCallback;
    setVisible(false, false);
  }

  @Override
  public final void hideImmediately() {
    visible = false;
    // Only when the underlying visibility really changes are animators stopped and the callback
    // run; the callback is cleared either way.
    boolean visibilityChanged = super.setVisible(false, false);
    if (visibilityChanged) {
      Runnable callback = endCallback;
      showAnimator.cancel();
      hideAnimator.cancel();
      syncLevel(); // Sync level even if animation is finished.
      if (callback != null) {
        callback.run();
      }
    }
    endCallback = null;
  }

  /** Sets the visibility of the underlying Drawable directly, without animating. */
  final boolean superSetVisible(boolean visible) {
    return super.setVisible(visible, false);
  }

  @Override
  public final void draw(Canvas canvas) {
    // Skips work when there is nothing to draw, including while hidden after the hide animation
    // ends.
    if (getBounds().isEmpty() || !isVisible()) {
      return;
    }

    canvas.save();
    Rect bounds = getBounds();
    float boundsHeight = bounds.height();
    if (boundsHeight > height) {
      // Centres the bar vertically when the view is taller than the bar.
      canvas.translate(0.0f, (boundsHeight - height) / 2.0f);
    }
    // Note: All measurements are scaled so the coordinate space is always 10000 wide.
    canvas.scale(bounds.width() / 10000.0f, height / 4.0f);
    canvas.translate(5000f, 2.0f); // Move from center to left, to 4dp height
    if (growScale < 1.0f) {
      if (direction == 0) {
        // Direction 0 flips the bar so it grows from the opposite edge.
        canvas.scale(1.0f, -1.0f);
      }
      // Offsets by half the shrunken height; at scale 0.5 this moves -1 unit, keeping one edge
      // fixed.
      canvas.translate(0.0f, (growScale - 1.0f) * 0.5f * 4.0f); // Get centered to view
      canvas.scale(1.0f, growScale);
    }
    // Draw the (semi-transparent) track bar.
    paint.setColor(color);
    // Track alpha is multiplied by the drawable alpha, e.g. 77 at alpha 255 and about 38 at half
    // alpha.
    paint.setAlpha((int) (alphaScale * trackAlpha));
    canvas.drawRect(-5000.0f, -2.0f, 5000f, 2.0f, paint);
    // Draw the fill bar.
    paint.setAlpha((int) (alphaScale * 255));
    // Fill runs from the left edge, so level 0.25 reaches x = -2500.
    canvas.drawRect(-5000f, -2.0f, -5000f + (float) (level * 10000f), 2.0f, paint);
    canvas.restore();
  }

  @Override
  protected final boolean onLevelChange(int level) {
    // Animates toward the new level rather than jumping; the draw reads the spring's position.
    levelAnimation.setFinalPosition(level / 10000.0);
    levelHelper.start();
    return true;
  }

  @Override
  public final void setAlpha(int alpha) {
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

  /** Internal use. Sync the level animator with the level value, e.g. if the spring stopped. */
  public final void syncLevel() {
    // Places the spring at its target and stops it, so the drawn level equals the set level.
    levelAnimation.setPosition(getLevel() / 10000.0);
    levelHelper.stop();
  }

  /** Animator use. */
  @UsedByReflection
  public final void setGrowScale(float scale) {
    growScale = scale;
    invalidateSelf();
  }

  @UsedByReflection
  public final float getGrowScale() {
    return growScale;
  }
}
