package com.google.android.apps.translatf.copydrop.views;

import android.view.View;

import com.google.android.libraries.translate.core.Singleton;
import com.google.android.libraries.translate.logging.Event;

/**
 * A tap on the bubble's icon while touch exploration is on: opens the card as a tap does.
 */
final class InitialPopupIconClickListener implements View.OnClickListener {
    final InitialPopupView popupView;

    InitialPopupIconClickListener(InitialPopupView popupView) {
        this.popupView = popupView;
    }

    @Override
    public final void onClick(View view) {
        // Logged as the same event as a plain tap, so both routes count alike.
        Singleton.logger.logEvent(Event.T2T_POPUP_TAPPED, null, null);
        // onTap must be set before a click can arrive.
        popupView.onTap.run();
    }
}
