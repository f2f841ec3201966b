/*
 * After each change to the watched text, asks the handwriting view to update its input state with
 * false, so edits from any source reach the view.
 */
package com.google.android.apps.translatf.widget;

import android.text.Editable;

import com.google.android.apps.translatf.util.TextWatcherAdapter;

public final class HandwritingInputTextWatcher extends TextWatcherAdapter {
	public HandwritingInputTextWatcher(HandwritingInputView inputView) {
		this.view = inputView;
	}

	final HandwritingInputView view;

	@Override
	public final void afterTextChanged(Editable s) {
		view.updateInputState(false);
	}
}
