/*
 * Handles each primary clipboard change for the copy-drop service. It checks the overlay
 * permission, reads the first clip item as text, filters it with the service's isTranslatable
 * check and stores the text and time on the service. If no popup is running, it builds an
 * InitialPopupManager, places its window, adds the view and starts the entry animation. If a popup
 * is already running, it only restarts the pulse count. The running and helper fields are shared
 * with ServicePopupCallback, which clears them when the popup ends.
 */
package com.google.android.apps.translate.copydrop;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.res.Resources;
import android.support.v4.view.ViewCompat;
import android.view.WindowManager;

import com.google.android.apps.translate.copydrop.views.InitialPopupView;
import com.google.android.apps.translatf.R;
import com.google.android.libraries.translate.core.MultiprocessProfile;
import com.google.android.libraries.translate.core.Singleton;
import com.google.android.libraries.translate.logging.Event;
import com.google.android.libraries.translate.util.Build2;

final class ClipChangeListener implements ClipboardManager.OnPrimaryClipChangedListener {
    final CopyDropService service;

    ClipChangeListener(CopyDropService copyDropService) {
        service = copyDropService;
    }

    @Override
    public final void onPrimaryClipChanged() {
        // Without the overlay permission the popup cannot be shown, so the feature is switched off.
        if (!Build2.canDrawOverlays(service.getApplicationContext())) {
            // The feature flag is turned off and the pending flag records that the overlay setting
            // still has to be granted; stopSelf then ends the service.
            MultiprocessProfile.putBoolean(service.getApplicationContext(), "key_copydrop_enable", false);
            MultiprocessProfile.putBoolean(service.getApplicationContext(), "key_copydrop_overlay_setting_pending", true);
            service.stopSelf();
            return;
        }

        ClipData primaryClip = service.clipboardManager.getPrimaryClip();
        if (primaryClip == null || primaryClip.getItemCount() == 0) {
            return;
        }

        // Only the first item is read; if that item has no text, such as a URI-only clip, the
        // change is ignored and no notification is shown.
        if (!(primaryClip.getItemAt(0).getText() == null)) {
            String str =
                primaryClip.getItemAt(0).coerceToText(service.getApplicationContext()).toString();

            if (!service.isTranslatable(str)) {
                return;
            }

            service.lastClipTime = System.currentTimeMillis();
            service.textToTranslate = str;

            final CopyDropService service2 = service;
            if (service2.running) {
                // A popup is already showing: zeroing loopCount makes the pulse loop count its
                // three pulses from the start again.
                service2.helper.loopCount = 0;
            } else {
                service2.running = true;
                service2.helper =
                        new InitialPopupManager(service2, new ServicePopupCallback(service2));

                InitialPopupManager initialPopupManager2 = service2.helper;
                Resources resources2 = initialPopupManager2.context.getResources();
                int i2 = resources2.getDimensionPixelSize(R.dimen.copydrop_initial_popup_glow_size);
                int j2 = resources2.getDimensionPixelSize(R.dimen.copydrop_initial_popup_bg_size);
                // The horizontal offset subtracts how much the glow exceeds the background, then
                // adds the right offset: with a 40 px glow, a 30 px background and a 16 px offset,
                // x is -(40 - 30) + 16 = 6.
                int k2 = -(i2 - j2)
                        + resources2.getDimensionPixelSize(R.dimen.copydrop_initial_popup_offset_right);

                initialPopupManager2.layoutParams.x = k2;
                WindowManager.LayoutParams layoutParams = initialPopupManager2.layoutParams;
                layoutParams.y = initialPopupManager2.context.getResources().getDimensionPixelSize(
                        R.dimen.copydrop_initial_popup_margin_top
                    );
                // Gravity TOP (48) is combined with LEFT (3) in right-to-left layouts or RIGHT (5)
                // otherwise, so x and y are measured from that corner.
                layoutParams.gravity = 48 | (Build2.isRtl() ? 3 : 5);

                initialPopupManager2.windowManager =
                        (WindowManager) initialPopupManager2.context.getSystemService("window");

                WindowManager windowManager = initialPopupManager2.windowManager;
                InitialPopupView view = initialPopupManager2.popupView;
                WindowManager.LayoutParams addParams = initialPopupManager2.layoutParams;

                // The window manager is kept on the manager so PopupRemoveRunnable later removes
                // the view from the same window manager.
                windowManager.addView(view, addParams);

                InitialPopupView initialPopupView2 = initialPopupManager2.popupView;
                Runnable runnable = initialPopupManager2.resetRunnable;

                ViewCompat.d(initialPopupView2.contentView, 0.0f);
                ViewCompat.e(initialPopupView2.contentView, 0.0f);
                // resetRunnable is passed into the entry animation chain; PopupResetRunnable
                // zeroes loopCount and starts the pulse loop.
                ViewCompat.r(initialPopupView2.contentView).a((long) 350).d(1.0f).e(1.0f).a(
                    initialPopupView2.showInterpolator).a(runnable)
                .b();
                Singleton.logger.log(Event.T2T_POPUP_SHOWN, null, null);
            }

            // This runs for every translatable clip, whether or not a new popup was created.
            service.showNotification();
        }
    }
}
