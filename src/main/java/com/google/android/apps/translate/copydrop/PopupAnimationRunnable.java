/*
 * Plays one pulse of the popup's glow and icon and reposts itself on the manager's handler until
 * three pulses have run. It then schedules the hide runnable and logs a timeout. It shares
 * loopCount with ClipChangeListener and PopupResetRunnable, both of which set it to zero. It also
 * shares the view's firstPulse flag, which it clears after its first run.
 */
package com.google.android.apps.translate.copydrop;

import android.support.v4.view.ViewCompat;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import com.google.android.apps.translate.copydrop.views.IconBounceListener;
import com.google.android.apps.translate.copydrop.views.InitialPopupView;
import com.google.android.libraries.translate.core.Singleton;
import com.google.android.libraries.translate.logging.Event;

final class PopupAnimationRunnable implements Runnable {
    final InitialPopupManager manager;

    PopupAnimationRunnable(InitialPopupManager initialPopupManager) {
        manager = initialPopupManager;
    }

    @Override
    public final void run() {
        // Returning here without a repost ends the loop when the manager has no view.
        if (manager.popupView == null) {
            return;
        }

        long l = manager.popupView.getAnimationLength();
        InitialPopupView initialPopupView = manager.popupView;
        initialPopupView.glowView.setVisibility(View.VISIBLE);

        // The icon animation is skipped on the first pulse; the glow chain below gets 0 on the
        // first pulse and 250 on later ones.
        if (!initialPopupView.firstPulse) {
            ViewCompat.d(initialPopupView.iconView, 1.0F);
            ViewCompat.e(initialPopupView.iconView, 1.0F);
            ViewCompat.r(initialPopupView.iconView)
                .a(125L)
                .a(new IconBounceListener(initialPopupView))
                .d(1.1F)
                .e(1.1F)
                .b();
        }

        ViewCompat.c(initialPopupView.glowView, 1.0F);
        ViewCompat.d(initialPopupView.glowView, 0.5F);
        ViewCompat.e(initialPopupView.glowView, 0.5F);
        ViewCompat.r(initialPopupView.glowView)
            .a((long)1250)
            .b(initialPopupView.firstPulse ? 0L : 250L)
            .a(0.0F)
            .d(1.0F)
            .e(1.0F)
            .a(new DecelerateInterpolator(1.4F))
            .b();

        initialPopupView.firstPulse = false;
        // Trace from zero: the first two runs raise loopCount to 1 and 2 and repost this runnable
        // after l ms; the third run makes it 3 and posts hideRunnable instead.
        manager.loopCount = manager.loopCount + 1;

        // Pulse three times, then hide the popup.
        if (manager.loopCount < 3) {
            manager.handler.postDelayed(this, l);
        } else {
            manager.handler.postDelayed(manager.hideRunnable, l);
            // The timeout is logged when the hide is scheduled, l ms before it runs.
            Singleton.logger.log(Event.T2T_POPUP_TIMEOUT, null, null);
        }
    }
}
