/*
 * Shows the soft keyboard when the CopyDropView's primary edit text gains focus and hides it when
 * that field loses focus; focus changes on any other view are ignored.
 */
package com.google.android.apps.translate.copydrop.views;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

final class SoftInputFocusListener implements View.OnFocusChangeListener {
  final CopyDropView copyDropView;

  SoftInputFocusListener(CopyDropView copyDropView) {
    this.copyDropView = copyDropView;
  }

  @Override
  public final void onFocusChange(View v, boolean hasFocus) {
    if (v == copyDropView.primaryEditText) {
      InputMethodManager inputMgr = (InputMethodManager)
          copyDropView.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
      if (hasFocus) {
        inputMgr.showSoftInput(copyDropView.primaryEditText, 0);
      } else {
        // Hiding takes a window token rather than a view, so the CopyDropView's token is used.
        inputMgr.hideSoftInputFromWindow(copyDropView.getWindowToken(), 0);
      }
    }
  }
}
