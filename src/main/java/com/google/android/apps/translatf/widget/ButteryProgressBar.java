/*
 * Draws a band a third of the view's width that slides from beyond the left edge to the right
 * edge, driven by an animator that goes from 0 to 1 every 1.5 s and repeats without end. The
 * animator runs only while the view is shown, and is cancelled when the view is hidden or
 * detached.
 */
package com.google.android.apps.translatf.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * A thin bar whose coloured band runs across it again and again while it is shown.
 */
public class ButteryProgressBar extends View {

    private final Paint paint = new Paint();
    private final ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);

    public ButteryProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(0xff4285f4);
        animator.setDuration(1500);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setInterpolator(new ExponentialInterpolator());
        animator.addUpdateListener(new ButteryProgressBarUpdater(this));
    }

    @Override
    protected void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        if (isShown()) {
            animator.start();
        } else {
            animator.cancel();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        animator.cancel();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float fraction = (Float) animator.getAnimatedValue();
        float width = getWidth();
        // The band's right edge is at width × fraction. For a width of 300 and a fraction of 0.5
        // the band runs from 50 to 150; at 0 it is at -100..0 and so off-screen.
        canvas.drawRect(width * fraction - width / 3, 0, width * fraction, getHeight(), paint);
    }
}
