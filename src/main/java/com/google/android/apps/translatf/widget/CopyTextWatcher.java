/*
 * Mirrors edited text into a CopyTextView: after every change to the watched text, the whole new
 * content is set on that view.
 */
package com.google.android.apps.translatf.widget;

import android.text.Editable;

import com.google.android.apps.translatf.util.TextWatcherAdapter;

final class CopyTextWatcher extends TextWatcherAdapter {
	CopyTextWatcher(CopyTextView v) {
		textView = v;
	}

	final CopyTextView textView;

	@Override
	public final void afterTextChanged(Editable s) {
		textView.setText(s);
	}
}
