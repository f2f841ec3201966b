/*
 * An input connection that records composing and selection offsets in ComposingState and reports
 * each change to the view's input controller. The text edits themselves are left to
 * BaseInputConnection on the view's edit text. Composing calls update the tracked offsets before
 * calling the base class. commitText instead removes any selected text, commits, and posts a
 * SelectionSyncRunnable; that runnable reads the real cursor back and closes the batch edit opened
 * here. Each updateSelection call passes the same selection pair twice, as both the old and the
 * new values.
 */
package com.google.android.apps.translatf.widget;

import android.text.Editable;
import android.view.View;
import android.view.inputmethod.BaseInputConnection;
import android.view.inputmethod.ExtractedText;
import android.view.inputmethod.ExtractedTextRequest;

public final class HandwritingInputConnection extends BaseInputConnection
		implements SelectionChangeListener {

	public HandwritingInputConnection(HandwritingInputView inputView, View view) {
		// Passing true makes this a full-editor connection, so the base class edits the Editable
		// returned by getEditable below.
		super(view, true);
		this.view = inputView;
	}

	final HandwritingInputView view;
	final ComposingState state = new ComposingState(this);

	@Override
	public final void notifySelectionChanged() {
		this.view.inputController.updateSelection(
				this.state.selectionStart,
				this.state.selectionEnd,
				this.state.selectionStart,
				this.state.selectionEnd,
				this.state.composingStart,
				this.state.composingEnd);
	}

	@Override
	public final Editable getEditable() {
		return view.editText.getEditableText();
	}

	@Override
	public final ExtractedText getExtractedText(ExtractedTextRequest request, int flags)
	{
		ExtractedText extractedText = new ExtractedText();
		// Only the text is filled in; the offsets and selection fields keep their defaults,
		// whatever the request asks for.
		extractedText.text = getEditable().toString();
		return extractedText;
	}

	@Override
	public final boolean commitText(CharSequence text, int newCursorPosition) {
		// This batch edit is closed only in SelectionSyncRunnable, after the posted runnable has
		// read the new cursor position.
		view.editText.beginBatchEdit();
		int s = view.editText.getSelectionStart();
		int e = view.editText.getSelectionEnd();
		// A non-empty selection is removed first; for example, with 2..5 selected, committing "x"
		// leaves the x at offset 2.
		if (s < e) {
			view.editText.getText().delete(s, e);
		}
		boolean b = super.commitText(text, newCursorPosition);
		this.view.post(new SelectionSyncRunnable(this));
		return b;
	}

	@Override
	public final boolean setComposingRegion(int start, int end) {
		// An empty region, for example (4, 4), is moved to the tracked cursor, so the base class
		// gets a collapsed region at selectionStart instead.
		if (start == end) {
			start = this.state.selectionStart;
			end = this.state.selectionStart;
		}
		this.state.composingStart = start;
		this.state.composingEnd = end;
		this.view.inputController.updateSelection(
				this.state.selectionStart,
				this.state.selectionEnd,
				this.state.selectionStart,
				this.state.selectionEnd,
				this.state.composingStart,
				this.state.composingEnd);
		return super.setComposingRegion(start, end);
	}

	@Override
	public final boolean setComposingText(CharSequence text, int newCursorPosition) {
		// With no active region, composing starts at the tracked cursor; the region then covers
		// the new text and the cursor moves to its end. For example, cursor 3 and text "abc" give
		// region 3..6 and cursor 6.
		if (this.state.composingStart == -1) {
			this.state.composingStart = this.state.selectionStart;
			this.state.composingEnd = this.state.selectionStart;
		}
		this.state.composingEnd = this.state.composingStart + text.length();
		this.state.selectionStart = this.state.composingEnd;
		this.state.selectionEnd = this.state.composingEnd;
		this.view.inputController.updateSelection(
				this.state.selectionStart,
				this.state.selectionEnd,
				this.state.selectionStart,
				this.state.selectionEnd,
				this.state.composingStart,
				this.state.composingEnd);
		return super.setComposingText(text, newCursorPosition);
	}

	@Override
	public final boolean finishComposingText() {
		// Finishing collapses the tracked region onto the selection instead of resetting it to -1,
		// so a later setComposingText starts from that offset.
		this.state.composingStart = this.state.selectionStart;
		this.state.composingEnd = this.state.selectionEnd;
		this.view.inputController.updateSelection(
				this.state.selectionStart,
				this.state.selectionEnd,
				this.state.selectionStart,
				this.state.selectionEnd,
				this.state.composingStart,
				this.state.composingEnd);
		return super.finishComposingText();
	}
}
