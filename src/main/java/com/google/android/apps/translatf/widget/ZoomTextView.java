/*
 * When fitText is set, each layout resizes the text to the largest size at which it fits the box
 * inside the padding. A binary search between the two size limits lays the text out at each trial
 * size. It keeps a size only when the lines fit the height and no single word is wider than the
 * box.
 */
package com.google.android.apps.translatf.widget;

import android.content.Context;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.TextView;

/**
 * Text shown as large as it fits when fitText is set.
 */
public class ZoomTextView extends TextView {

    private static final float MAX_TEXT_SIZE = 300f;
    private static final float MIN_TEXT_SIZE = 12f;

    public boolean fitText;

    public ZoomTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        int width = right - left - getPaddingLeft() - getPaddingRight();
        int height = bottom - top - getPaddingTop() - getPaddingBottom();
        // The search is skipped until the view has a size, and whenever the padding leaves no
        // room, so it never lays text out into a zero-sized box.
        if (fitText && width > 0 && height > 0) {
            float size = fittingSize(width, height);
            // setTextSize asks for another layout, so setting it only on a change stops onLayout
            // from triggering itself again with the same size.
            if (size != getTextSize()) {
                setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
            }
        }
    }

    /** The largest text size, in pixels, at which the whole text fits width by height. */
    private float fittingSize(int width, int height) {
        float low = MIN_TEXT_SIZE;
        float high = MAX_TEXT_SIZE;
        TextPaint paint = new TextPaint(getPaint());
        // low only ever moves to a size that fits, so text too long for any size keeps
        // MIN_TEXT_SIZE. From 12..300 the 288-pixel range halves nine times, through 156, 84 and
        // so on, to under one pixel.
        while (high - low > 1f) {
            float middle = (low + high) / 2;
            paint.setTextSize(middle);
            StaticLayout layout = StaticLayout.Builder.obtain(getText(), 0, getText().length(), paint, width)
                    .setAlignment(Layout.Alignment.ALIGN_NORMAL).build();
            // The word check is needed because StaticLayout breaks a word wider than the box
            // across lines, which would still pass the height check.
            if (layout.getHeight() <= height && maxWordWidth(paint) <= width) {
                low = middle;
            } else {
                high = middle;
            }
        }
        return low;
    }

    private float maxWordWidth(TextPaint paint) {
        float max = 0;
        for (String word : getText().toString().split("\\s+")) {
            max = Math.max(max, paint.measureText(word));
        }
        return max;
    }
}
