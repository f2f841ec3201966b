/*
 * Runs one pulse of the popup's glow and reschedules itself on the controller's handler until
 * three pulses have run, then posts the hide and logs a timeout.
 */
package com.google.android.apps.translatf.copydrop;

import android.support.v4.view.ViewCompat;
import android.view.animation.DecelerateInterpolator;

import com.google.android.apps.translatf.copydrop.views.InitialPopupIconFadeRunnable;
import com.google.android.apps.translatf.copydrop.views.InitialPopupView;
import com.google.android.libraries.translate.core.Singleton;
import com.google.android.libraries.translate.logging.Event;

final class PopupAnimateRunnable implements Runnable {
  final PopupController popup;

  PopupAnimateRunnable(PopupController popup)
  {
    this.popup = popup;
  }

  @Override
  public final void run() {
    // When the controller has no view, nothing is animated or reposted, which also ends the loop.
    if (this.popup.popupView != null) {
      long animationLength = this.popup.popupView.getAnimationLength();
      InitialPopupView popupView = this.popup.popupView;
      popupView.glowView.setVisibility(0);
      // The first pulse skips the icon bump and has no start delay. Later pulses bump the icon for
      // 125 ms and delay the glow by 250 ms.
      if (!popupView.firstPulse) {
        ViewCompat.setScaleX(popupView.iconContainer, 1.0F);
        ViewCompat.setScaleY(popupView.iconContainer, 1.0F);
        ViewCompat.animate(popupView.iconContainer).setDuration(125L).withEndAction(new InitialPopupIconFadeRunnable(popupView)).scaleX(1.1F).scaleY(1.1F).start();
      }
      ViewCompat.setAlpha(popupView.glowView, 1.0F);
      ViewCompat.setScaleX(popupView.glowView, 0.5F);
      ViewCompat.setScaleY(popupView.glowView, 0.5F);
      ViewCompat.animate(popupView.glowView).setDuration(1250L).setStartDelay(popupView.firstPulse ? 0L : 250L).alpha(0.0F).scaleX(1.0F).scaleY(1.0F).setInterpolator(new DecelerateInterpolator(1.4F)).start();
      popupView.firstPulse = false;
      // cycleCount is shared, and PopupShowRunnable and ClipChangeListener reset it to 0. Starting
      // from 0, the first two runs leave it at 1 and 2 and repost this runnable. The run that
      // makes it 3 posts hideRunnable after one more animation length.
      this.popup.cycleCount += 1;

      if (this.popup.cycleCount < 3) {
        this.popup.handler.postDelayed(this, animationLength);
      } else {
        this.popup.handler.postDelayed(this.popup.hideRunnable, animationLength);
        Singleton.logger.logEvent(Event.T2T_POPUP_TIMEOUT, null, null);
      }
    }
  }
}
