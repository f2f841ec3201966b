/*
 * Starts the pulse loop with a fresh count of zero, posting the first pulse on the controller's
 * handler instead of running it inline.
 */
package com.google.android.apps.translatf.copydrop;

final class PopupShowRunnable implements Runnable {
  final PopupController popup;

  PopupShowRunnable(PopupController popup)
  {
    this.popup = popup;
  }

  @Override
  public final void run() {
    this.popup.cycleCount = 0;
    this.popup.handler.post(new PopupAnimateRunnable(this.popup));
  }
}
