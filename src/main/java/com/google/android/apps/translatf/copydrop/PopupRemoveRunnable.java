/*
 * Final step of closing: it removes the view from the window only if it is still attached, then
 * always tells the callback that the popup was dismissed.
 */
package com.google.android.apps.translatf.copydrop;

import android.support.v4.view.ViewCompat;

final class PopupRemoveRunnable implements Runnable {
  final PopupController popup;

  PopupRemoveRunnable(PopupController popup)
  {
    this.popup = popup;
  }

  @Override
  public final void run() {
    if (ViewCompat.isAttachedToWindow(this.popup.popupView)) {
      this.popup.windowManager.removeView(this.popup.popupView);
    }

    this.popup.callback.onDismissed();
  }
}
