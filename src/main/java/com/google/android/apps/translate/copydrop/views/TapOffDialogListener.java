/*
 * Each click sends OrientationLock action 251 and then logs T2T_TAP_OFF_DIALOG; onClick reads no
 * state, so every click has the same effect.
 */
package com.google.android.apps.translate.copydrop.views;

import android.view.View;

import com.google.android.libraries.translate.core.Singleton;
import com.google.android.libraries.translate.logging.Event;
import com.google.android.libraries.translate.util.OrientationLock;

/**
 * {@link android.view.View.OnClickListener} of a {@link
 * com.google.android.apps.translate.copydrop.views.CopyDropContainerView} for taps off the dialog.
 */
final class TapOffDialogListener implements View.OnClickListener {
  final CopyDropContainerView containerView;

  TapOffDialogListener(CopyDropContainerView containerView) {
    this.containerView = containerView;
  }

  @Override
  public final void onClick(View v) {
    OrientationLock.sendAction(251);
    Singleton.logger.logEvent(Event.T2T_TAP_OFF_DIALOG, null, null);
  }
}
