/*
 * When run, passes 0 to ViewCompat for both containers, has the CopyDropView show its input, and
 * then starts a chained ViewCompat sequence on the secondary container.
 */
package com.google.android.apps.translate.copydrop.views;

import android.support.v4.view.ViewCompat;

final class CopyDropShowRunnable implements Runnable {
  final CopyDropView copyDropView;

  CopyDropShowRunnable(CopyDropView copyDropView) {
    this.copyDropView = copyDropView;
  }

  @Override
  public final void run() {
    ViewCompat.b(copyDropView.primaryContainer, 0);
    ViewCompat.b(copyDropView.secondaryContainer, 0);
    copyDropView.showInput();
    ViewCompat.r(copyDropView.secondaryContainer)
        .a(1f)
        .a(300L)
        .b();
  }
}
