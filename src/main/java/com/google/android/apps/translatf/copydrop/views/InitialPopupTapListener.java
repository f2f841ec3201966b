/*
 * Gesture callback for the initial popup that logs a tap event and then runs the popup's onTap
 * action.
 */
package com.google.android.apps.translatf.copydrop.views;

import android.view.GestureDetector;
import android.view.MotionEvent;

import com.google.android.libraries.translate.core.Singleton;
import com.google.android.libraries.translate.logging.Event;

final class InitialPopupTapListener extends GestureDetector.SimpleOnGestureListener {
    final InitialPopupView popupView;

    InitialPopupTapListener(InitialPopupView popupView) {
        this.popupView = popupView;
    }

    /**
     * Called when GestureDetector sees a single tap; taps are always
     * consumed.
     */
    @Override
    public final boolean onSingleTapUp(MotionEvent e) {
        Singleton.logger.logEvent(
                Event.T2T_POPUP_TAPPED, null,
                null);
        popupView.onTap.run();
        // Returning true makes the detector report the event as handled, so
        // InitialPopupView.onTouchEvent returns early and skips its swipe-release handling for
        // that touch.
        return true;
    }
}
