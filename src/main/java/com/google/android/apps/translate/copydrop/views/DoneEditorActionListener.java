/*
 * Handles the keyboard's Done action by taking focus off the CopyDropView's primary edit text.
 */
package com.google.android.apps.translate.copydrop.views;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

final class DoneEditorActionListener implements TextView.OnEditorActionListener {
  final CopyDropView copyDropView;

  DoneEditorActionListener(CopyDropView copyDropView) {
    this.copyDropView = copyDropView;
  }

  @Override
  public final boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
    // Only Done while the primary field has focus is consumed; any other action, or Done
    // elsewhere, returns false so normal editor handling still runs.
    if (actionId == EditorInfo.IME_ACTION_DONE && copyDropView.primaryEditText.hasFocus()) {
      copyDropView.primaryEditText.clearFocus();
      return true;
    }

    return false;
  }
}
