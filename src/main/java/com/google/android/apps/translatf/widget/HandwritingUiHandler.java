/*
 * Extends the handwriting UI handler to show a recognition preview and to reset input when the
 * size changes. Preview text goes through showText, which posts a SetTextRunnable instead of
 * touching the views directly. With preview on, a non-empty result shows "..." while the
 * recognizer is still running and the first candidate's text otherwise; a null or empty result
 * clears the preview. Each incoming point clears the message line and, with preview on, shows
 * "..." before the point is passed to the base class.
 */
package com.google.android.apps.translatf.widget;

import android.view.inputmethod.InputMethodManager;

import com.google.android.libraries.handwriting.base.RecognitionResult;
import com.google.android.libraries.handwriting.gui.HandwritingOverlay;
import com.google.android.libraries.handwriting.gui.RecognizerController;
import com.google.android.libraries.handwriting.gui.UIHandler;

final class HandwritingUiHandler extends UIHandler {
	public HandwritingUiHandler(HandwritingInputView view, HandwritingOverlay overlay, RecognizerController controller, Object ledger) {
		super(overlay, controller, ledger);
		this.view = view;
	}

	final HandwritingInputView view;

	@Override
	public final void displayResult(RecognitionResult recognitionResult, boolean isIntermediate)
	{
		super.displayResult(recognitionResult, isIntermediate);
		if (view.showPreview)
		{
			if (recognitionResult != null && recognitionResult.size() > 0) {
				if (view.recognizer.isRecognizing()) {
					showText("...");
				} else {
					CharSequence result = recognitionResult.get(0).text;
					showText(result);
				}
			} else {
				showText("");
			}
		}
	}

	@Override
	public final void onSizeChanged(int width, int height)
	{
		super.onSizeChanged(width, height);
		// A size change discards the current input, recognition state and strokes, then displays
		// the empty result so the preview is refreshed to match.
		view.clearInput();
		resetRecognition();
		ink.strokes.clear();
		RecognitionResult emptyResult = RecognitionResult.EMPTY;
		displayResult(emptyResult, false);
		// The keyboard is hidden only when an edit text exists, since its window token is needed
		// for the call.
		if (view.editText != null) {
			InputMethodManager manager = (InputMethodManager) view.getContext().getSystemService("input_method");
			manager.hideSoftInputFromWindow(view.editText.getWindowToken(), 0);
		}
	}

	private final void showText(CharSequence result) {
		post(new SetTextRunnable(this, result));
	}

	@Override
	public final void addPoint(float x, float y, long time, float pressure, int type)
	{
		if (view.firstStroke) {
			view.firstStroke = false;
		}
		view.showMessage("");
		if (view.showPreview) {
			showText("...");
		}
		super.addPoint(x, y, time, pressure, type);
	}
}
