/*
 * Turns the copy-drop service on or off and records the choice in MultiprocessProfile under
 * "key_copydrop_enable". Enabling starts the service only when the app may draw overlays.
 * Otherwise it marks the overlay setting as pending. Disabling clears the enable flag and stops
 * the service.
 */
package com.google.android.apps.translatf.util;

import android.content.Context;
import android.content.Intent;

import com.google.android.apps.translatf.copydrop.CopyDropService;
import com.google.android.libraries.translate.core.MultiprocessProfile;
import com.google.android.libraries.translate.util.Build2;
import com.google.android.libraries.translate.util.OrientationLock;

public final class CopyDropHelper {

  /**
   * Returns true only when the service was started; each branch writes the enable and pending
   * flags as opposites, so they match the result.
   */
  public static boolean enableCopyDrop(final Context context) {
    boolean isEnabled = false;
    if (!Build2.canDrawOverlays(context)) {
      // The service can't be started yet; remember that the overlay setting is still pending.
      MultiprocessProfile.putBoolean(context, "key_copydrop_enable", false);
      MultiprocessProfile.putBoolean(context, "key_copydrop_overlay_setting_pending", true);
    } else {
      context.startService(new Intent(context, CopyDropService.class));
      MultiprocessProfile.putBoolean(context, "key_copydrop_enable", true);
      MultiprocessProfile.putBoolean(context, "key_copydrop_overlay_setting_pending", false);
      isEnabled = true;
    }
    return isEnabled;
  }

  public static void disableCopyDrop(Context context) {
    // Unlike enabling, this leaves the pending-overlay flag as it was.
    MultiprocessProfile.putBoolean(context, "key_copydrop_enable", false);
    OrientationLock.post(251);
    context.stopService(new Intent(context, CopyDropService.class));
  }
}
