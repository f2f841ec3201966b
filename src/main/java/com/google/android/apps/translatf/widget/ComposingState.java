/*
 * Holds the selection and composing-region offsets that an input connection tracks; the composing
 * bounds start at -1, which means no composing region.
 */
package com.google.android.apps.translatf.widget;

final class ComposingState {
	ComposingState(HandwritingInputConnection c) {
		this.owner = c;
		this.selectionStart = 0;
		this.selectionEnd = 0;
		this.composingStart = -1;
		this.composingEnd = -1;
	}

	final HandwritingInputConnection owner;
	int selectionStart;
	int selectionEnd;
	int composingStart;
	int composingEnd;
}
