/*
 * After every edit to the watched text, asks the handwriting view to refresh its input, always
 * passing false.
 */
package com.google.android.apps.translate.widget;

import android.text.Editable;

import com.google.android.apps.translate.util.SimpleTextWatcher;

public final class HandwritingTextWatcher extends SimpleTextWatcher {
  final HandwritingInputView view;

  public HandwritingTextWatcher(HandwritingInputView view) {
    this.view = view;
  }

  @Override
  public final void afterTextChanged(Editable s) {
    this.view.refreshInput(false);
  }
}
