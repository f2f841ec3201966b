/*
 * Asks the callback to open the full view, then clears pending handler work and animates the popup
 * out. onDismissed still follows from the removal step.
 */
package com.google.android.apps.translatf.copydrop;

final class PopupTimeoutRunnable
  implements Runnable
{
  final PopupController popup;

  PopupTimeoutRunnable(PopupController popup)
  {
    this.popup = popup;
  }

  @Override
  public final void run() {
    this.popup.callback.onOpenRequested();
    this.popup.handler.removeCallbacksAndMessages(null);
    this.popup.popupView.animateOut(new PopupRemoveRunnable(this.popup));
  }
}
