/*
 * Deferred click: when run, calls the view's click listener with the view as the source, or does
 * nothing if no listener is set at that moment.
 */
package com.google.android.apps.translate.widget;

final class InputTextClickRunnable implements Runnable {
  final InputTextView view;

  InputTextClickRunnable(InputTextView view) {
    this.view = view;
  }

  @Override
  public final void run() {
    if (this.view.clickListener != null) {
      this.view.clickListener.onClick(this.view);
    }
  }
}
