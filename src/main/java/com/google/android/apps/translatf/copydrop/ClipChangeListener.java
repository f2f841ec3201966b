/*
 * Reacts to each change of the primary clipboard. Without overlay permission it turns the feature
 * off and stops the service. Otherwise it reads the first clip item as text and, if the service
 * accepts it, records the text and time. It then either restarts the pulse count of the popup
 * already showing, or builds, positions and scales in a new PopupController popup. The scale-in
 * ends by running the controller's showRunnable, which starts the pulse loop, and every accepted
 * clip also refreshes the service notification.
 */
package com.google.android.apps.translatf.copydrop;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.res.Resources;
import android.support.v4.view.ViewCompat;
import android.view.WindowManager;

import com.google.android.apps.translatf.R;
import com.google.android.apps.translatf.copydrop.views.InitialPopupView;
import com.google.android.libraries.translate.core.MultiprocessProfile;
import com.google.android.libraries.translate.core.Singleton;
import com.google.android.libraries.translate.logging.Event;
import com.google.android.libraries.translate.util.Build2;

final class ClipChangeListener
  implements ClipboardManager.OnPrimaryClipChangedListener
{
  final CopyDropService service;

  ClipChangeListener(CopyDropService service)
  {
    this.service = service;
  }

  @Override
  public final void onPrimaryClipChanged()
  {
    // Checked on every change because overlay permission can be withdrawn while the service runs;
    // the second flag records in the profile that the overlay setting is still pending.
    if (!Build2.canDrawOverlays(this.service.getApplicationContext())) {
      MultiprocessProfile.putBoolean(this.service.getApplicationContext(), "key_copydrop_enable", false);
      MultiprocessProfile.putBoolean(this.service.getApplicationContext(), "key_copydrop_overlay_setting_pending", true);
      this.service.stopSelf();
      return;
    }

    ClipData primaryClip = this.service.clipboardManager.getPrimaryClip();

    // Clips with no items, or whose first item has no text, are ignored; only the first item is
    // ever read.
    if ((primaryClip == null) || (primaryClip.getItemCount() == 0) || (primaryClip.getItemAt(0).getText() == null)) {
      return;
    }

    String text = primaryClip.getItemAt(0).coerceToText(this.service.getApplicationContext()).toString();

    if (this.service.shouldTranslate(text))
    {
      this.service.lastClipTime = System.currentTimeMillis();
      this.service.lastText = text;

      CopyDropService service = this.service;

      // A popup is already showing, so zeroing cycleCount makes its pulse loop count three pulses
      // again while it is still rescheduling itself.
      if (service.enabled) {
        service.clipboardState.cycleCount = 0;
      } else {
        service.enabled = true;
        service.clipboardState = new PopupController(service, new ServiceCopyDropCallback(service));

        PopupController state = service.clipboardState;

        Resources resources = state.context.getResources();
        int glowSize = resources.getDimensionPixelSize(R.dimen.copydrop_initial_popup_glow_size);
        int width = resources.getDimensionPixelSize(R.dimen.copydrop_initial_popup_bg_size);
        int rightOffset = resources.getDimensionPixelSize(R.dimen.copydrop_initial_popup_offset_right);
        // The glow is larger than the background, so the offset is pulled back by the difference.
        // For example, glow 100, background 60 and right offset 16 give -(100-60)+16 = -24 px.
        int xOffset = -(glowSize - width) + rightOffset;
        int yOffset = resources.getDimensionPixelSize(R.dimen.copydrop_initial_popup_margin_top);

        state.layoutParams.x = xOffset;
        state.layoutParams.y = yOffset;
        // Top, and left or right depending on layout direction.
        state.layoutParams.gravity = (0x30 | (Build2.isRtl() ? 3 : 5));
        state.windowManager = (WindowManager)state.context.getSystemService("window");

        // windowManager must be assigned before this call, because PopupRemoveRunnable later
        // removes the view through the same manager.
        state.windowManager.addView(state.popupView, state.layoutParams);

        InitialPopupView popupView = state.popupView;

        Runnable showRunnable = state.showRunnable;

        // Starts at zero scale so the overshoot animation grows it to full size in 350 ms before
        // showRunnable starts pulsing.
        ViewCompat.setScaleX(popupView.popupView, 0.0F);
        ViewCompat.setScaleY(popupView.popupView, 0.0F);

        ViewCompat.animate(popupView.popupView).setDuration(350L).scaleX(1.0F).scaleY(1.0F).setInterpolator(popupView.overshootInterpolator).withEndAction(showRunnable).start();

        Singleton.logger.logEvent(Event.T2T_POPUP_SHOWN, null, null);
      }

      this.service.showNotification();
    }
  }
}
