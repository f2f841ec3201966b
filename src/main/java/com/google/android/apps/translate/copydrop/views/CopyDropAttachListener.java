/*
 * Starts the CopyDropView reveal animation each time the listened view is attached to a window;
 * detach events are ignored, so nothing is undone then.
 */
package com.google.android.apps.translate.copydrop.views;

import android.view.View;

/**
 * Listens for attach state changes on the CopyDropView.
 */
final class CopyDropAttachListener implements View.OnAttachStateChangeListener {
  final CopyDropView copyDropView;

  CopyDropAttachListener(CopyDropView copyDropView) {
    this.copyDropView = copyDropView;
  }

  @Override
  public final void onViewAttachedToWindow(View v) {
    copyDropView.startRevealAnimation();
  }

  @Override
  public final void onViewDetachedFromWindow(View v) {

  }
}
