/*
 * Re-enables the feature after the device boots or this app is replaced, but only while
 * key_copydrop_enable is set; the service's stop action clears that flag. Each case calls
 * CopyDropHelper.enableCopyDrop and logs which event caused it.
 */
package com.google.android.apps.translatf.copydrop;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.google.android.apps.translatf.util.CopyDropHelper;
import com.google.android.libraries.translate.core.MultiprocessProfile;
import com.google.android.libraries.translate.core.Singleton;
import com.google.android.libraries.translate.logging.Event;

public class StartServiceReceiver extends BroadcastReceiver {
  @Override public void onReceive(Context context, Intent intent) {
    // The enable flag is read before the intent is checked, so a disabled feature ignores every
    // broadcast.
    if (!MultiprocessProfile.getBoolean(context, "key_copydrop_enable") ||
        intent == null) {
      return;
    }
    if (intent.getAction() == null) {
      // No action to do
      return;
    }

    // Other actions fall through without effect.
    if (intent.getAction().equals(Intent.ACTION_MY_PACKAGE_REPLACED)) {
      CopyDropHelper.enableCopyDrop(context);
      Singleton.logger.logEvent(Event.T2T_SERVICE_STARTED_FROM_UPDATE, null, null);
    } else if (intent.getAction().equals(Intent.ACTION_BOOT_COMPLETED)) {
      CopyDropHelper.enableCopyDrop(context);
      Singleton.logger.logEvent(Event.T2T_SERVICE_STARTED_FROM_BOOT, null, null);
    }
  }
}
