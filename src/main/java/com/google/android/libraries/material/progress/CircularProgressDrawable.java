/*
 * Draws a RingDrawable over a wrapped drawable, sizing the ring from one of three resource-defined
 * metric tiers. The constructor loads the shared tiers, creates the ring and picks a spec from the
 * wrapped drawable's intrinsic size. onBoundsChange then picks a spec from the real bounds, puts
 * the ring in a centered square and insets the wrapped drawable inside the stroke and padding.
 * Animation goes to the ring, and also to the wrapped drawable when it is Animatable. Tint, color
 * filter and state go only to the wrapped drawable, and both children invalidate and schedule
 * through this drawable as their callback.
 */
package com.google.android.libraries.material.progress;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;

/**
 * Draws a circular progress ring around the provided drawable.
 *
 * <p>The size of ring is determined by intrinsic size of the wrapped drawable.
 */
public final class CircularProgressDrawable extends Drawable
    implements Animatable, Drawable.Callback {

  /**
   * The three resource arrays are parallel and ordered small, medium, large; initSizeSpecs
   * combines the entries at each index into one RingMetrics.
   */
  private static final int[] sizeResIds = new int[] {
    ProgressDimenResources.material_progress_circle_size_small,
    ProgressDimenResources.material_progress_circle_size_medium,
    ProgressDimenResources.material_progress_circle_size_large
  };

  private static final int[] strokeWidthResIds = new int[] {
    ProgressDimenResources.material_progress_circle_stroke_width_small,
    ProgressDimenResources.material_progress_circle_stroke_width_medium,
    ProgressDimenResources.material_progress_circle_stroke_width_large
  };

  private static final int[] insetResIds = new int[] {
    ProgressDimenResources.material_progress_circle_inset_small,
    ProgressDimenResources.material_progress_circle_inset_medium,
    ProgressDimenResources.material_progress_circle_inset_large
  };

  /**
   * Pixels per 20dp on the first display seen; dividing extra pixel size by it gives the extra
   * stroke width, e.g. at scale 40 an overflow of 80 px adds round(80 / 40) = 2 to strokeWidth.
   */
  private static float dpToPxScale;

  // The sizes are initialized to null.
  // The first access will populate these values
  private static final RingMetrics[] sizeSpecs = new RingMetrics[] {null, null, null};

  private Context context;
  /**
   * Spec sized for the wrapped drawable; it is null when no drawable is set, and then the
   * intrinsic size falls back to the smallest tier.
   */
  private RingMetrics currentSpec;

  /* Drawable that is being overlaid */
  Drawable wrappedDrawable;
  RingDrawable ring;

  private int innerSize;
  private int innerX;
  private int innerY;

  public CircularProgressDrawable(Context context, Drawable wrappedDrawable, int[] colors) {
    this.context = context;
    // Must run before setWrappedDrawable, which reads every sizeSpecs entry.
    initSizeSpecs();
    this.ring = new RingDrawable(0, 0, colors);
    // Makes the ring's invalidations and animation scheduling reach this drawable's own callback.
    ring.setCallback(this);
    // This will call updateWrappedBounds()
    setWrappedDrawable(wrappedDrawable);
  }

  /**
   * Set the Drawable that will be shown within the indeterminate circle. The previous Drawable will
   * no longer be used by this object.
   */
  public void setWrappedDrawable(Drawable drawable) {
    // Detaching the old drawable stops it from invalidating this one after it is replaced.
    if (this.wrappedDrawable != null) {
      this.wrappedDrawable.setCallback(null);
    }
    this.wrappedDrawable = drawable;
    if (this.wrappedDrawable != null) {
      this.wrappedDrawable.setCallback(this);
    }
    if (this.wrappedDrawable == null) {
      this.currentSpec = null;
      invalidateSelf();
      return;
    }

    // Uses the larger intrinsic dimension; a drawable with no intrinsic size reports -1, so the
    // first tier is chosen.
    int preferredSize =
        Math.max(
            this.wrappedDrawable.getIntrinsicWidth(), this.wrappedDrawable.getIntrinsicHeight());

    // Find the most appropriate size for ourselves
    RingMetrics previousSpec = null;
    for (int i = 0; i < sizeSpecs.length; i++) {
      RingMetrics currentSpec = sizeSpecs[i];
      // The first tier whose available size is strictly greater wins. The shared static spec is
      // copied so it is never changed, and size becomes padding plus preferredSize so the inner
      // area fits the drawable exactly.
      if (currentSpec.getAvailableSize() > preferredSize) {
        this.currentSpec = new RingMetrics(currentSpec);

        // Dynamically adjust the padding so the ring is a smooth size
        this.currentSpec.size = currentSpec.getTotalPadding() + preferredSize;
        updateWrappedBounds();
        invalidateSelf();
        return;
      }
      previousSpec = currentSpec;
    }

    // largest size
    previousSpec = new RingMetrics(previousSpec);

    // dynamically adjust line stroke so the ring is a smooth size
    int dynamicStroke = Math.round((preferredSize - previousSpec.getAvailableSize()) / dpToPxScale);
    // Reached only when no tier fits, so previousSpec holds a copy of the largest tier, and its
    // stroke grows with the overflow.
    previousSpec.strokeWidth += dynamicStroke;

    previousSpec.size = previousSpec.getTotalPadding() + preferredSize;
    this.currentSpec = previousSpec;

    updateWrappedBounds();
    invalidateSelf();
  }

  @Override
  public int getIntrinsicHeight() {
    return currentSpec == null ? sizeSpecs[0].size : currentSpec.size;
  }

  @Override
  public int getIntrinsicWidth() {
    return currentSpec == null ? sizeSpecs[0].size : currentSpec.size;
  }

  @Override
  public void start() {
    ring.start();
    if (wrappedDrawable instanceof Animatable) {
      ((Animatable) wrappedDrawable).start();
    }
  }

  @Override
  public void stop() {
    ring.stop();
    if (wrappedDrawable instanceof Animatable) {
      ((Animatable) wrappedDrawable).stop();
    }
  }

  @Override
  public boolean isRunning() {
    return ring.isRunning();
  }

  /**
   * The wrapped drawable is painted first so the ring draws over it.
   */
  @Override
  public void draw(Canvas canvas) {
    if (wrappedDrawable != null) {
      wrappedDrawable.draw(canvas);
    }
    ring.draw(canvas);
  }

  @Override
  public void setAlpha(int alpha) {
    if (wrappedDrawable != null) {
      wrappedDrawable.setAlpha(alpha);
    }
    ring.setAlpha(alpha);
  }

  @Override
  public int getAlpha() {
    // These should now be the same alpha, if not something bad happened.
    return ring.getAlpha();
  }

  @Override
  protected void onBoundsChange(Rect bounds) {
    super.onBoundsChange(bounds);
    // The ring sits in a centered square of the shorter side, e.g. bounds 100x60 give shortestSide
    // 60, offsetX 20, offsetY 0.
    int shortestSide = Math.min(bounds.width(), bounds.height());
    int offsetX = (bounds.width() - shortestSide) / 2;
    int offsetY = (bounds.height() - shortestSide) / 2;

    RingMetrics newSpec = null;
    // If the currentSpec has already been determined and its size matches the bounds, reuse it
    if (currentSpec == null || currentSpec.size != shortestSide) {
      // The first tier at least as large as the square is copied with its stroke and padding kept
      // and its size shrunk to the square.
      RingMetrics candidateSpec = null;
      // If not, generate the new curSpecification, using the largest one.
      for (int i = 0; i < sizeSpecs.length; i++) {
        candidateSpec = sizeSpecs[i];
        if (candidateSpec.size >= shortestSide) {
          newSpec = new RingMetrics(candidateSpec);
          newSpec.size = shortestSide;
          break;
        }
      }

      // After a loop with no match, candidateSpec is the largest tier, so the stroke is widened by
      // the pixel overflow divided by dpToPxScale.
      if (newSpec == null) {
        // The bounds are larger than the largest size we offer, extrapolate.
        newSpec = new RingMetrics(candidateSpec);
        int newLineStroke = Math.round((shortestSide - candidateSpec.size) / dpToPxScale);
        newSpec.strokeWidth += newLineStroke;
        newSpec.size = shortestSide;
      }
    } else {
      newSpec = new RingMetrics(currentSpec);
    }


    // The ring's fields are written directly, so it is invalidated by hand only when a value
    // changes.
    if (newSpec.strokeWidth != ring.strokeWidth) {
      ring.strokeWidth = newSpec.strokeWidth;
      ring.invalidateSelf();
    }
    if (newSpec.padding != ring.padding) {
      ring.padding = newSpec.padding;
      ring.invalidateSelf();
    }
    ring.setBounds(offsetX, offsetY, offsetX + newSpec.size, offsetY + newSpec.size);

    // The inner area loses stroke plus padding on both sides, e.g. size 60, stroke 4 and padding 2
    // give innerSize 48 starting 6 px in from the offset.
    innerSize = newSpec.size - ((newSpec.strokeWidth + newSpec.padding) << 1);
    innerX = offsetX + newSpec.strokeWidth + newSpec.padding;
    innerY = offsetY + newSpec.strokeWidth + newSpec.padding;

    // Before the first bounds change, innerX, innerY and innerSize are still 0, so the wrapped
    // drawable gets empty bounds until then.
    updateWrappedBounds();
  }

  /** Places the wrapped Drawable inside the ring. */
  private void updateWrappedBounds() {
    if (wrappedDrawable != null) {
      wrappedDrawable.setBounds(
          innerX, innerY, innerX + innerSize, innerY + innerSize);
    }
  }

  @Override
  public int getOpacity() {
    return PixelFormat.TRANSLUCENT;
  }

  @Override
  public void invalidateDrawable(Drawable who) {
    this.invalidateSelf();
  }

  @Override
  public void scheduleDrawable(Drawable who, Runnable what, long when) {
    // Forwarding lets the ring's scheduled frame callbacks run through this drawable's host.
    scheduleSelf(what, when);
  }

  @Override
  public void unscheduleDrawable(Drawable who, Runnable what) {
    unscheduleSelf(what);
  }

  @Override
  public void setTint(int tintColor) {
    // Tint reaches only the wrapped drawable; the ring keeps the colors it was constructed with.
    if (wrappedDrawable != null) {
      wrappedDrawable.setTint(tintColor);
    }
  }

  @Override
  public void setTintList(ColorStateList tint) {
    if (wrappedDrawable != null) {
      wrappedDrawable.setTintList(tint);
    }
  }

  @Override
  public void setTintMode(PorterDuff.Mode tintMode) {
    if (wrappedDrawable != null) {
      wrappedDrawable.setTintMode(tintMode);
    }
  }

  @Override
  public void setColorFilter(int color, PorterDuff.Mode mode) {
    if (wrappedDrawable != null) {
      wrappedDrawable.setColorFilter(color, mode);
    }
  }

  @Override
  public void setColorFilter(ColorFilter cf) {
    if (wrappedDrawable != null) {
      wrappedDrawable.setColorFilter(cf);
    }
  }

  @Override
  public ColorFilter getColorFilter() {
    return wrappedDrawable != null ? wrappedDrawable.getColorFilter() : null;
  }

  @Override
  public void clearColorFilter() {
    if (wrappedDrawable != null) {
      wrappedDrawable.clearColorFilter();
    }
  }

  @Override
  public boolean isStateful() {
    return wrappedDrawable != null && wrappedDrawable.isStateful();
  }

  @Override
  public boolean setState(int[] state) {
    // Returns false when there is no wrapped drawable, since the ring has no state to change.
    return wrappedDrawable != null && wrappedDrawable.setState(state);
  }

  @Override
  public int[] getState() {
    return wrappedDrawable != null ? wrappedDrawable.getState() : new int[0];
  }

  @Override
  public void jumpToCurrentState() {
    if (wrappedDrawable != null) {
      wrappedDrawable.jumpToCurrentState();
    }
  }

  @Override
  public Drawable mutate() {
    // Both children are mutated so shared constant state is not altered; a null wrapped drawable
    // is skipped.
    if (wrappedDrawable != null) {
      wrappedDrawable = wrappedDrawable.mutate();
    }
    ring = (RingDrawable) ring.mutate();

    return super.mutate();
  }

  /** Lazy-load the size specs. */
  private void initSizeSpecs() {
    // The first slot being null marks the tiers as not yet loaded. They are static, so the first
    // instance's resources and display metrics set the tiers and dpToPxScale for all later
    // instances.
    if (sizeSpecs[0] == null) {
      Resources resources = context.getResources();

      dpToPxScale = TypedValue.applyDimension(
          TypedValue.COMPLEX_UNIT_DIP, 20.0f, resources.getDisplayMetrics());

      for (int i = 0; i < sizeSpecs.length; i++) {
        sizeSpecs[i] =
            new RingMetrics(
                resources.getDimensionPixelSize(sizeResIds[i]),
                resources.getDimensionPixelSize(strokeWidthResIds[i]) / 2,
                resources.getDimensionPixelSize(insetResIds[i]));
      }
    }
  }
}
