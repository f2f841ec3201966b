package com.google.android.libraries.handwriting.gui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.google.android.libraries.handwriting.base.Stroke;

/**
 * The writing area: hands every touch point to its UI handler and draws the handler's ink.
 */
public class HandwritingOverlay extends View {
    /** Set by the UI handler that is made for this overlay. */
    UIHandler uiHandler;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();

    public HandwritingOverlay(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeJoin(Paint.Join.ROUND);
        // 4 dp turned into pixels by the screen density, for example 6 pixels at density 1.5.
        paint.setStrokeWidth(4 * getResources().getDisplayMetrics().density);
        paint.setColor(0xff212121);
    }

    /** Points that a move event batched are handed on first, so no part of the stroke is lost. */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        for (int i = 0; i < event.getHistorySize(); i++) {
            // Batched points are always sent as moves; only the final point carries the event's
            // down or up.
            uiHandler.addPoint(event.getHistoricalX(i), event.getHistoricalY(i), event.getHistoricalEventTime(i),
                    event.getHistoricalPressure(i), MotionEvent.ACTION_MOVE);
        }
        // getActionMasked drops the pointer index, so a second finger's down arrives as
        // ACTION_POINTER_DOWN.
        uiHandler.addPoint(event.getX(), event.getY(), event.getEventTime(), event.getPressure(), event.getActionMasked());
        // Always consumed, so the overlay keeps getting the rest of the gesture after the down.
        return true;
    }

    @Override
    protected void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
        super.onSizeChanged(width, height, oldWidth, oldHeight);
        // uiHandler must be set before the first layout, or this throws.
        uiHandler.onSizeChanged(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        for (Stroke stroke : uiHandler.ink.strokes) {
            drawStroke(canvas, stroke);
        }
        // The handler's open stroke, if any, is drawn last, on top of the ink.
        if (uiHandler.stroke != null) {
            drawStroke(canvas, uiHandler.stroke);
        }
    }

    private void drawStroke(Canvas canvas, Stroke stroke) {
        // Rewind keeps the path's memory, since one path is reused for every stroke on every draw.
        path.rewind();
        // Every drawn stroke needs at least one point, because firstPoint throws on an empty
        // stroke.
        path.moveTo(stroke.firstPoint().x, stroke.firstPoint().y);
        for (Stroke.Point point : stroke) {
            path.lineTo(point.x, point.y);
        }
        canvas.drawPath(path, paint);
    }
}
