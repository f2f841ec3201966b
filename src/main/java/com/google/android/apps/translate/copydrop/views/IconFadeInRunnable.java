/*
 * Runnable that, when run, starts a chained ViewCompat call sequence on the popup's icon
 * container, passing 125L, 1 and 1.
 */
package com.google.android.apps.translate.copydrop.views;

import android.support.v4.view.ViewCompat;

public final class IconFadeInRunnable implements Runnable {
  final InitialPopupView popupView;

  public IconFadeInRunnable(InitialPopupView popupView) {
    this.popupView = popupView;
  }

  @Override
  public final void run() {
    ViewCompat.r(popupView.iconContainer)
      .a(125L)
      .d(1)
      .e(1)
      .b();
  }
}
