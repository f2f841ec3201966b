/*
 * Applies preview text to the view: empty or null text hides the result and shows the empty hint,
 * and any other text does the reverse.
 */
package com.google.android.apps.translate.widget;

import android.text.TextUtils;

final class ResultTextRunnable implements Runnable {
  final RecognitionUIHandler handler;
  final CharSequence text;

  ResultTextRunnable(RecognitionUIHandler handler, CharSequence text) {
    this.handler = handler;
    this.text = text;
  }

  @Override
  public final void run() {
    // isEmpty treats null and "" alike; "..." counts as text and is shown.
    if (TextUtils.isEmpty(this.text)) {
      this.handler.view.resultText.setVisibility(8);
      this.handler.view.emptyHint.setVisibility(0);
      return;
    }
    this.handler.view.resultText.setText(this.text);
    this.handler.view.resultText.setVisibility(0);
    this.handler.view.emptyHint.setVisibility(8);
  }
}
