/*
 * Each run clicks the repeat button, then posts itself again 100 ms later, so it keeps repeating
 * until removed from the handler.
 */
package com.google.android.apps.translate.widget;

final class RepeatClickRunnable implements Runnable {
  final HandwritingInputView view;

  RepeatClickRunnable(HandwritingInputView view) {
    this.view = view;
  }

  @Override
  public final void run() {
    this.view.onClick(this.view.repeatButton);
    this.view.handler.postDelayed(this, 100);
  }
}
