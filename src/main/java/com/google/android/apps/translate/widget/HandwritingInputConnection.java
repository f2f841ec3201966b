/*
 * Input connection that keeps its own copy of selection and composing offsets in a ComposingState.
 * After each change it reports them to the view's recognizer through recognizer.a, then lets
 * BaseInputConnection apply the edit. Edits go to the Editable of the view's EditText. commitText
 * opens a batch edit and posts SelectionUpdateRunnable, which later syncs the cursor and closes
 * that batch.
 */
package com.google.android.apps.translate.widget;

import android.text.Editable;
import android.view.View;
import android.view.inputmethod.BaseInputConnection;
import android.view.inputmethod.ExtractedText;
import android.view.inputmethod.ExtractedTextRequest;

public final class HandwritingInputConnection extends BaseInputConnection implements InputStateNotifier {
  final ComposingState composingState = new ComposingState(this);
  final HandwritingInputView view;

  @Override
  public final void notifyStateChanged() {
    // Sends the selection pair twice, followed by the composing pair; each composing method below
    // repeats this same six-argument call after updating the state.
    this.view.recognizer.a(this.composingState.selectionStart, this.composingState.selectionEnd, this.composingState.selectionStart, this.composingState.selectionEnd, this.composingState.composingStart, this.composingState.composingEnd);
  }

  public HandwritingInputConnection(HandwritingInputView view, View targetView) {
    // Passing true marks a full editor, so BaseInputConnection edits the Editable returned by
    // getEditable below.
    super(targetView, true);
    this.view = view;
  }

  @Override
  public final Editable getEditable() {
    return this.view.editText.getEditableText();
  }

  @Override
  public final ExtractedText getExtractedText(ExtractedTextRequest request, int flags) {
    // Only the text is filled in; the offset and flag fields keep their zero defaults.
    ExtractedText et = new ExtractedText();
    et.text = getEditable().toString();
    return et;
  }

  @Override
  public final boolean commitText(CharSequence text, int newCursorPos) {
    // This batch edit stays open until SelectionUpdateRunnable calls endBatchEdit, so the delete,
    // the commit and the cursor sync are grouped together.
    this.view.editText.beginBatchEdit();
    int start = this.view.editText.getSelectionStart();
    int end = this.view.editText.getSelectionEnd();
    // A non-empty selection is removed first; for a selection of 2..5, three characters are
    // deleted before the commit.
    if (start < end) {
      this.view.editText.getText().delete(start, end);
    }
    boolean r = super.commitText(text, newCursorPos);
    // The cursor is read in a posted runnable, after this commit has been applied to the editable.
    this.view.post(new SelectionUpdateRunnable(this));
    return r;
  }

  @Override
  public final boolean setComposingRegion(int start, int end) {
    // An empty region collapses to the current cursor; for example, (7,7) with selectionStart 3
    // stores 3..3 and passes 3,3 to super.
    if (start == end) {
      start = this.composingState.selectionStart;
      end = this.composingState.selectionStart;
    }
    this.composingState.composingStart = start;
    this.composingState.composingEnd = end;
    this.view.recognizer.a(this.composingState.selectionStart, this.composingState.selectionEnd, this.composingState.selectionStart, this.composingState.selectionEnd, this.composingState.composingStart, this.composingState.composingEnd);
    return super.setComposingRegion(start, end);
  }

  @Override
  public final boolean setComposingText(CharSequence text, int newCursorPos) {
    // -1 means no region is open yet, so a new one starts at the cursor.
    if (this.composingState.composingStart == -1) {
      this.composingState.composingStart = this.composingState.selectionStart;
      this.composingState.composingEnd = this.composingState.selectionStart;
    }
    // Offsets come from the text length, not from the editable. For example, start 4 with "abc"
    // gives end 7 and a cursor of 7..7.
    this.composingState.composingEnd = text.length() + this.composingState.composingStart;
    this.composingState.selectionStart = this.composingState.composingEnd;
    this.composingState.selectionEnd = this.composingState.composingEnd;
    this.view.recognizer.a(this.composingState.selectionStart, this.composingState.selectionEnd, this.composingState.selectionStart, this.composingState.selectionEnd, this.composingState.composingStart, this.composingState.composingEnd);
    return super.setComposingText(text, newCursorPos);
  }

  @Override
  public final boolean finishComposingText() {
    // Finishing copies the selection into the composing fields instead of resetting them to -1, so
    // later setComposingText calls start from the cursor.
    this.composingState.composingStart = this.composingState.selectionStart;
    this.composingState.composingEnd = this.composingState.selectionEnd;
    this.view.recognizer.a(this.composingState.selectionStart, this.composingState.selectionEnd, this.composingState.selectionStart, this.composingState.selectionEnd, this.composingState.composingStart, this.composingState.composingEnd);
    return super.finishComposingText();
  }
}
