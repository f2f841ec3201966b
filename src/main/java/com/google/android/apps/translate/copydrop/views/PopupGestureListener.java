/*
 * Gesture listener for InitialPopupView: each single tap-up logs T2T_POPUP_TAPPED and then runs
 * the popup's onTap runnable.
 */
package com.google.android.apps.translate.copydrop.views;

import android.view.GestureDetector;
import android.view.MotionEvent;

import com.google.android.libraries.translate.core.Singleton;
import com.google.android.libraries.translate.logging.Event;

/**
 * {@link GestureDetector.OnGestureListener} for the initial popup view to handle
 * tap gestures.
 */
final class PopupGestureListener extends GestureDetector.SimpleOnGestureListener {
  final InitialPopupView popupView;

  PopupGestureListener(InitialPopupView popupView) {
    this.popupView = popupView;
  }

  @Override
  public final boolean onSingleTapUp(MotionEvent e) {
    Singleton.logger.logEvent(Event.T2T_POPUP_TAPPED, null, null);
    popupView.onTap.run();
    // Returning true marks the tap as consumed; other gestures keep SimpleOnGestureListener's
    // defaults, which return false.
    return true;
  }
}
