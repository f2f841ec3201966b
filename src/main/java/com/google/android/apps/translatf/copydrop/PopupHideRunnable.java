/*
 * Hides the popup. It first clears every pending callback on the controller's handler, which stops
 * the pulse loop, then animates the view out and removes it.
 */
package com.google.android.apps.translatf.copydrop;

final class PopupHideRunnable
  implements Runnable
{
  final PopupController popup;

  PopupHideRunnable(PopupController popup)
  {
    this.popup = popup;
  }

  @Override
  public final void run() {
    this.popup.handler.removeCallbacksAndMessages(null);
    this.popup.popupView.animateOut(new PopupRemoveRunnable(this.popup));
  }
}
