/*
 * On a positive error number, calls the recognizer's d() and shows the network error string as the
 * result text. Zero and negative numbers, and the message itself, are ignored.
 */
package com.google.android.apps.translate.widget;

import com.google.android.apps.translatf.R;
import com.google.android.libraries.handwriting.gui.ab;

final class RecognitionErrorListener extends ab {
  final HandwritingInputView view;

  RecognitionErrorListener(HandwritingInputView view) {
    this.view = view;
  }

  @Override
  public final void a(int errorNumber, String errorMessage) {
    if (errorNumber > 0) {
      Integer.valueOf(errorNumber);
      this.view.recognizer.d();
      this.view.setResultText(this.view.getContext().getString(R.string.msg_network_error));
    }
  }
}
