/*
 * Runs after commitText has been applied. It reads the view's cursor, collapses the shared
 * selection to it and moves the connection's selection there. It then closes the batch edit that
 * commitText opened.
 */
package com.google.android.apps.translate.widget;

import android.view.inputmethod.InputConnection;

final class SelectionUpdateRunnable implements Runnable {
  final HandwritingInputConnection connection;

  SelectionUpdateRunnable(HandwritingInputConnection connection) {
    this.connection = connection;
  }

  @Override
  public final void run() {
    HandwritingInputView view = this.connection.view;
    int selectionStart = this.connection.view.getCursorSelectionStart();
    InputConnection inputConnection = this.connection;
    // The offsets are written into the state of view.inputConnection, not necessarily that of
    // this.connection.
    HandwritingInputConnection handwritingInputConnection = view.inputConnection;
    handwritingInputConnection.composingState.selectionStart = selectionStart;
    handwritingInputConnection.composingState.selectionEnd = selectionStart;
    if (inputConnection != null) {
      inputConnection.setSelection(selectionStart, selectionStart);
    }
    // This must run once for each commitText to balance its beginBatchEdit.
    this.connection.view.editText.endBatchEdit();
  }
}
