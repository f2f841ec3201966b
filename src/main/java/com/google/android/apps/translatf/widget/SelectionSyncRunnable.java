/*
 * Runs after a commit posted by HandwritingInputConnection. It reads the view's cursor start,
 * collapses the tracked selection there, applies that selection to the connection, and ends the
 * batch edit that commitText began.
 */
package com.google.android.apps.translatf.widget;

import android.view.inputmethod.InputConnection;

final class SelectionSyncRunnable implements Runnable {
	SelectionSyncRunnable(HandwritingInputConnection c) {
		this.connection = c;
	}

	final HandwritingInputConnection connection;

	@Override
	public final void run() {
		final HandwritingInputView localView = this.connection.view;
		final int s = this.connection.view.getCursorSelectionStart();
		final InputConnection localIc = this.connection;
		final int selectionStart = s;
		final int selectionEnd = selectionStart;
		localView.inputConnection.state.selectionStart = selectionStart;
		localView.inputConnection.state.selectionEnd = selectionEnd;
		if (localIc != null) {
			localIc.setSelection(selectionStart, selectionEnd);
		}
		// This call balances the beginBatchEdit in commitText; without it the edit text would stay
		// in batch mode.
		this.connection.view.editText.endBatchEdit();
	}
}
