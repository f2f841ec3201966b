package com.google.android.libraries.handwriting.gui;

import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputConnection;
import android.widget.TextView;

import com.google.android.libraries.handwriting.base.BoundingBox;
import com.google.android.libraries.handwriting.base.RecognitionResult;
import com.google.android.libraries.handwriting.base.Stroke;
import com.google.android.libraries.handwriting.base.StrokeList;

/**
 * Works the handwriting pad as an input method does. The overlay's touch points become strokes of
 * the ink; each finished stroke is either an edit gesture or is added to the ink, which is then
 * recognized. The best candidate is written as composing text to the ledger (the input connection
 * of the edited text) and the candidates are shown in candidateBar, where a tap writes one. Once
 * the composing text is committed or emptied, its ink is cleared for the next word.
 */
public class UIHandler extends Handler implements View.OnClickListener {
    final HandwritingOverlay overlay;
    final RecognizerController controller;
    final InputConnection ledger;
    final GestureRecognizer gestureRecognizer = new GestureRecognizer();
    public final StrokeList ink = new StrokeList();
    /** The stroke being drawn, or null. */
    Stroke stroke;
    /** The views that show the candidates, one each, best first. */
    public ViewGroup candidateBar;
    RecognitionResult result = RecognitionResult.EMPTY;

    public UIHandler(HandwritingOverlay overlay, RecognizerController controller, Object ledger) {
        // Bound to the main looper, so messages run on the UI thread, where the views and the
        // ledger are used.
        super(Looper.getMainLooper());
        this.overlay = overlay;
        this.controller = controller;
        // The ledger must be an InputConnection; any other object throws a ClassCastException
        // here.
        this.ledger = (InputConnection) ledger;
        overlay.uiHandler = this;
    }

    /**
     * Takes a touch point; type is the MotionEvent action: down starts a stroke, up ends it and a
     * cancel drops it.
     */
    public void addPoint(float x, float y, long time, float pressure, int type) {
        if (type == MotionEvent.ACTION_DOWN) {
            stroke = new Stroke();
        }
        // Every action but a cancel adds its point, the down and the up included, so a finished
        // stroke holds at least its up point.
        if (type == MotionEvent.ACTION_CANCEL) {
            stroke = null;
        } else {
            stroke.points.add(new Stroke.Point(x, y, time));
        }
        if (type == MotionEvent.ACTION_UP) {
            // The stroke is cleared before it is handled, so the next down starts a new one.
            Stroke finished = stroke;
            stroke = null;
            int gesture = recognizeGesture(finished);
            // A gesture stroke is neither added to the ink nor recognized.
            if (gesture != GestureRecognizer$Gesture.NOT_A_GESTURE) {
                applyGesture(gesture);
            } else {
                ink.strokes.add(finished);
                // The whole ink is recognized again after each stroke, not just the new stroke.
                controller.recognize(ink, this);
            }
        }
        // Repaints after every point, a cancel included, so a dropped stroke disappears.
        overlay.invalidate();
    }

    /** The gestures are measured against the overlay's size. */
    public void onSizeChanged(int width, int height) {
        gestureRecognizer.width = width;
        gestureRecognizer.height = height;
    }

    /**
     * Shows the candidates and, unless the result is intermediate, writes the best one as the
     * composing text.
     */
    public void displayResult(RecognitionResult recognitionResult, boolean isIntermediate) {
        // A null result is kept as EMPTY, so the size checks here and in onClick still work.
        result = recognitionResult == null ? RecognitionResult.EMPTY : recognitionResult;
        for (int i = 0; i < candidateBar.getChildCount(); i++) {
            TextView candidate = (TextView) candidateBar.getChildAt(i);
            // Views past the last candidate are blanked, so candidates of an earlier result do not
            // linger.
            candidate.setText(i < result.size() ? result.get(i).text : "");
            candidate.setOnClickListener(this);
        }
        // Intermediate results only refresh the bar; the composing text changes only on a final
        // result.
        if (!isIntermediate && result.size() > 0) {
            // A cursor position of 1 puts the cursor just after the composing text.
            ledger.setComposingText(result.get(0).text, 1);
        }
    }

    /** A tapped candidate replaces the composing text and is committed. */
    @Override
    public void onClick(View view) {
        int index = candidateBar.indexOfChild(view);
        // A tap on a blank view past the candidates does nothing.
        if (index >= 0 && index < result.size()) {
            ledger.setComposingText(result.get(index).text, 1);
            ledger.finishComposingText();
        }
    }

    /** The recognition under way is not shown. */
    public void cancelRecognition() {
        controller.cancelRecognition();
    }

    /** The recognition under way is not shown and the last result is forgotten. */
    public void resetRecognition() {
        cancelRecognition();
        result = RecognitionResult.EMPTY;
    }

    /**
     * Told of the edited text's selection and composing region as an input method is: an empty
     * composing region means that the text of the ink was committed or emptied, so the ink is done.
     */
    public void updateSelection(int oldSelStart, int oldSelEnd, int newSelStart, int newSelEnd,
            int candidatesStart, int candidatesEnd) {
        // The ink check keeps cursor moves that come while there is no ink from resetting again.
        if (candidatesStart == candidatesEnd && !ink.strokes.isEmpty()) {
            // Cancelled first, so a recognition of the old ink cannot show after the bar is
            // cleared.
            resetRecognition();
            ink.strokes.clear();
            // With EMPTY nothing is written to the ledger; the candidate views are only blanked.
            displayResult(RecognitionResult.EMPTY, false);
            overlay.invalidate();
        }
    }

    /**
     * Does what an edit gesture or the key of one stands for, after committing the composing text:
     * a space, a backspace, or (GEST_NEW_WORD) only the commit.
     */
    public void applyGesture(int gesture) {
        // Committing first makes the space follow the word and the backspace delete its last
        // character rather than the composing text.
        ledger.finishComposingText();
        if (gesture == GestureRecognizer$Gesture.GEST_SPACE) {
            ledger.commitText(" ", 1);
        } else if (gesture == GestureRecognizer$Gesture.GEST_BACKSPACE) {
            ledger.deleteSurroundingText(1, 0);
        }
    }

    /**
     * The edit gestures: a flat stroke, without turns, across at least half the overlay; drawn to
     * the left it is a backspace, to the right a space.
     */
    int recognizeGesture(Stroke finished) {
        BoundingBox box = new BoundingBox(finished);
        // Example: on an overlay 800 wide a stroke must span at least 400, and a 400-wide stroke
        // may be at most 100 tall.
        if (box.width() < gestureRecognizer.width / 2 || box.height() > box.width() / 4
                || GestureRecognizer.hasLocalExtrema(finished)) {
            return GestureRecognizer$Gesture.NOT_A_GESTURE;
        }
        if (GestureRecognizer.isMonotonic(finished, true)) {
            return GestureRecognizer$Gesture.GEST_BACKSPACE;
        }
        if (GestureRecognizer.isMonotonic(finished, false)) {
            return GestureRecognizer$Gesture.GEST_SPACE;
        }
        // A wide flat stroke that runs neither way is ink.
        return GestureRecognizer$Gesture.NOT_A_GESTURE;
    }
}
