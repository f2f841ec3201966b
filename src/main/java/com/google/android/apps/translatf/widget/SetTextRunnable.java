/*
 * Switches between the preview text and the placeholder: null or empty text sets the preview to
 * GONE and shows the placeholder, while any other text is set on the preview, which is shown in
 * place of the placeholder.
 */
package com.google.android.apps.translatf.widget;

import android.text.TextUtils;

final class SetTextRunnable implements Runnable {
	SetTextRunnable(final HandwritingUiHandler handler, CharSequence text) {
		this.handler = handler;
		this.text = text;
	}

	final HandwritingUiHandler handler;
	final CharSequence text;

	@Override
	public final void run() {
		if (TextUtils.isEmpty(text)) {
			handler.view.previewText.setVisibility(8);
			handler.view.placeholderView.setVisibility(0);
		} else {
			handler.view.previewText.setText(text);
			handler.view.previewText.setVisibility(0);
			handler.view.placeholderView.setVisibility(8);
		}
	}
}
