package com.google.android.libraries.material.circularreveal;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * A FrameLayout that draws itself and its children only inside the circle of its reveal info,
 * which CircularRevealAnimators moves while a reveal runs. With no reveal info it draws whole.
 */
public class CircularRevealFrameLayout extends FrameLayout implements CircularRevealWidget {

  /**
   * Null means no clip at all.
   */
  h revealInfo;
  private final Path revealPath = new Path();

  public CircularRevealFrameLayout(Context context) {
    this(context, null);
  }

  public CircularRevealFrameLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
    // A layout with no background would skip draw() and so the clip.
    setWillNotDraw(false);
  }

  @Override
  public void setRevealInfo(h revealInfo) {
    this.revealInfo = revealInfo;
    // Redraws so the new circle shows; during a reveal this runs every frame.
    invalidate();
  }

  @Override
  public void draw(Canvas canvas) {
    // Saved and restored around the draw, so the clip never reaches views drawn after this one.
    int saveCount = canvas.save();
    if (revealInfo != null) {
      // Clipped before super.draw, so background, children and foreground all fall inside the
      // circle.
      revealInfo.clip(canvas, revealPath);
    }
    super.draw(canvas);
    canvas.restoreToCount(saveCount);
  }
}
