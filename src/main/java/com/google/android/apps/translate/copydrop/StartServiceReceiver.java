/*
 * Restarts the copydrop service through CopyDropHelper.enableCopyDrop after the app is updated or
 * the device boots, but only when the enable preference is still on. Other actions, or a missing
 * intent or action, are ignored.
 */
package com.google.android.apps.translate.copydrop;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.google.android.apps.translate.util.CopyDropHelper;
import com.google.android.libraries.translate.core.MultiprocessProfile;
import com.google.android.libraries.translate.core.Singleton;
import com.google.android.libraries.translate.logging.Event;

/** Starts the copydrop service after boot completed or an update. */
public class StartServiceReceiver extends BroadcastReceiver {

  @Override
  public void onReceive(Context context, Intent intent) {
    boolean isCopyDropOn = MultiprocessProfile.getBoolean(context, "key_copydrop_enable");
    // The notification's stop action clears this preference, so a service the user stopped is not
    // started again here.
    if (isCopyDropOn && intent != null && intent.getAction() != null) {
      if (intent.getAction().equals(Intent.ACTION_MY_PACKAGE_REPLACED)) {
        CopyDropHelper.enableCopyDrop(context);
        Singleton.logger.logEvent(Event.T2T_SERVICE_STARTED_FROM_UPDATE, null, null);
      } else if (intent.getAction().equals(Intent.ACTION_BOOT_COMPLETED)) {
        CopyDropHelper.enableCopyDrop(context);
        Singleton.logger.logEvent(Event.T2T_SERVICE_STARTED_FROM_BOOT, null, null);
      }
    }
  }
}
