package com.google.android.libraries.material.progress;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

/**
 * A view that shows an indeterminate progress bar: show() grows it in and runs it, hide() shrinks
 * it out and then makes the view invisible. It draws nothing until shown.
 */
public class MaterialProgressBar extends View {
  final IndeterminateProgressDrawable drawable;

  public MaterialProgressBar(Context context) {
    this(context, null);
  }

  public MaterialProgressBar(Context context, AttributeSet attrs) {
    super(context, attrs);
    Resources resources = context.getResources();
    // getColor with a theme argument needs API level 23 or above.
    drawable = new IndeterminateProgressDrawable(
        resources.getDimensionPixelSize(ProgressDimenResources.material_progress_linear_bar_height),
        resources.getColor(QuantumColorResources.quantum_googblue500, null));
    // Lets invalidateSelf reach this view; verifyDrawable must accept the drawable as well.
    drawable.setCallback(this);
  }

  /** Makes the view visible and shows the bar. */
  public void show() {
    // The view turns visible first, so the grow animation can be seen.
    setVisibility(View.VISIBLE);
    drawable.setVisible(true, false);
  }

  /** Hides the bar, then the view. */
  public void hide() {
    drawable.hide(new HideBarRunnable(this));
  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    setMeasuredDimension(
        getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
        resolveSize(drawable.getIntrinsicHeight() + getPaddingTop() + getPaddingBottom(),
            heightMeasureSpec));
  }

  @Override
  protected void onSizeChanged(int w, int h, int oldw, int oldh) {
    super.onSizeChanged(w, h, oldw, oldh);
    // Example: width 400 with 16 padding on each side gives bounds from 16 to 384.
    drawable.setBounds(getPaddingLeft(), getPaddingTop(), w - getPaddingRight(),
        h - getPaddingBottom());
  }

  @Override
  protected void onDraw(Canvas canvas) {
    drawable.draw(canvas);
  }

  @Override
  protected boolean verifyDrawable(Drawable who) {
    // Without this the view ignores the drawable's invalidations and the bar does not animate.
    return who == drawable || super.verifyDrawable(who);
  }

  @Override
  protected void onDetachedFromWindow() {
    // A bar taken off the screen stops its animations.
    drawable.hideImmediately();
    super.onDetachedFromWindow();
  }
}
