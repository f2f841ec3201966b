/*
 * Extends the copydrop overlay with event 262, which turns the service on or, when that fails,
 * opens the overlay-permission settings screen. awaitingOverlayPermission keeps the parent's
 * onStop from finishing while that screen is open, and any activity result clears it. On success
 * the onboarding flag is set, event 261 is posted so the parent removes the onboarding view, a
 * toast confirms it and the enable is logged.
 */
package com.google.android.apps.translate.copydrop;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.widget.Toast;

import com.google.android.apps.translatf.R;
import com.google.android.libraries.translate.core.MultiprocessProfile;
import com.google.android.libraries.translate.core.Singleton;
import com.google.android.libraries.translate.logging.Event;
import com.google.android.libraries.translate.util.OrientationLock;
import com.google.android.libraries.translate.util.Toaster;
import com.google.android.apps.translate.util.CopyDropHelper;

/**
 * The in-app only version of CopyDropActivity. This class is responsible for requesting the SYSTEM_ALERT_WINDOW
 * permission then turning on the service using {@link CopyDropHelper#enableCopyDrop}.
 */
public class CopyDropInAppActivity extends CopyDropActivity {

  @Override
  protected void onResume() {
    super.onResume();
    OrientationLock.register(this, new int[] {262});
  }

  @Override
  public final void onEvent(int eventId, Bundle extras) {
    if (eventId == 262) {
      // A false return leads to the overlay-permission settings screen for this package.
      if (!CopyDropHelper.enableCopyDrop(this)) {
        Intent settingsIntent =
            new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + getPackageName()));
        // Set before leaving so onStop keeps this activity alive until the result comes back.
        awaitingOverlayPermission = true;
        startActivityForResult(settingsIntent, 100);
      } else {
        MultiprocessProfile.putBoolean(this, "key_show_copydrop_onboarding", true);
        OrientationLock.post(261);
        Toaster.show(R.string.copydrop_enabled_toast, Toast.LENGTH_LONG);
        Singleton.logger.logEvent(Event.T2T_PASTE_IN_APP_ONBOARDING_ENABLE, null, null);
      }
    } else {
      super.onEvent(eventId, extras);
    }
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    // The permission screen's return is handled here; other results, such as the offline-spec
    // result (code 10), go on to the parent's handler.
    awaitingOverlayPermission = false;
    // Retries enabling after the settings screen; if it still fails, nothing changes and the
    // onboarding stays.
    if (requestCode == 100) {
      if (CopyDropHelper.enableCopyDrop(this)) {
        MultiprocessProfile.putBoolean(this, "key_show_copydrop_onboarding", true);
        OrientationLock.post(261);
        Toaster.show(R.string.copydrop_enabled_toast, Toast.LENGTH_LONG);
        Singleton.logger.logEvent(Event.T2T_PASTE_IN_APP_ONBOARDING_ENABLE, null, null);
      }
    } else {
      super.onActivityResult(requestCode, resultCode, data);
    }
  }
}
