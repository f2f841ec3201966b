package com.google.android.apps.translate.util;

import android.content.Context;
import android.content.Intent;

import com.google.android.apps.translate.copydrop.CopyDropService;
import com.google.android.libraries.translate.core.MultiprocessProfile;
import com.google.android.libraries.translate.util.Build2;
import com.google.android.libraries.translate.util.OrientationLock;

/**
 * Helper class for starting and stopping CopyDropService.
 */
public final class CopyDropHelper {

  /**
   * Enables CopyDrop feature. This method also sets the copy-drop enabled flag
   * in {@link MultiprocessProfile}. The overlay settings must be
   * explicitly enabled by the user, so if this method is unable to start
   * copy-drop because the settings are disabled, it sets a flag that allows
   * the system to continue enabling copy-drop after the user enables the
   * overlay settings.
   *
   * @param context The current context.
   * @return {@code true} if CopyDrop was started, {@code false} if the device
   * is not configured correctly, e.g. overlays are disabled in the settings.
   *
   * @see #disableCopyDrop(Context)
   */
  public static boolean enableCopyDrop(Context context) {
    // Without overlay permission the service is not started and the pending flag lets enabling
    // resume once the user grants it.
    if (!Build2.canDrawOverlays(context)) {
      // The system requires that overlays are enabled.
      MultiprocessProfile.putBoolean(context, "key_copydrop_enable", false);
      // Flag that overlays will be enabled as soon as possible.
      MultiprocessProfile.putBoolean(context, "key_copydrop_overlay_setting_pending", true);
      return false;
    }
    // Overlays are enabled, so enable copy-drop.
    context.startService(new Intent(context, CopyDropService.class));
    // Both flags are written only after the start request, so a stored enabled state always
    // follows a started service.
    MultiprocessProfile.putBoolean(context, "key_copydrop_enable", true);
    MultiprocessProfile.putBoolean(context, "key_copydrop_overlay_setting_pending", false);
    return true;
  }

  /**
   * Disable CopyDrop feature and stop {@link com.google.android.apps.translate.copydrop.CopyDropService}.
   * This method also sets the copy-drop enabled flag in {@link MultiprocessProfile}.
   *
   * @param context The current context.
   *
   * @see #enableCopyDrop(Context)
   */
  public static void disableCopyDrop(Context context) {
    // The flag is cleared before stopping, so a failed stop still leaves copy-drop recorded as
    // disabled.
    MultiprocessProfile.putBoolean(context, "key_copydrop_enable", false);
    // Releases the orientation lock held under this fixed id, so the screen can rotate again once
    // copy-drop stops.
    OrientationLock.release(251);
    Intent serviceIntent = new Intent(context, CopyDropService.class);
    context.stopService(serviceIntent);
  }

}
