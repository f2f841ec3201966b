/*
 * Handles the notification's delete intent: on the dismiss action it logs the event and turns off
 * the notification preference, after which CopyDropService.showNotification posts nothing.
 */
package com.google.android.apps.translate.copydrop;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.google.android.libraries.translate.core.MultiprocessProfile;
import com.google.android.libraries.translate.core.Singleton;
import com.google.android.libraries.translate.logging.Event;

/** Sets the copydrop notification preference to false if the notification is cleared. */
public class NotificationDismissReceiver extends BroadcastReceiver {
  @Override
  public void onReceive(Context context, Intent intent) {
    String action = intent.getAction();
    // The action must match the one CopyDropService sets on dismissIntent.
    if (action.equals("copydrop_action_dismiss")) {
      Singleton.logger.logEvent(Event.T2T_NOTIFICATION_SWIPED_OR_CLEARED, null, null);
      MultiprocessProfile.putBoolean(context, "key_copydrop_notification_enabled", false);
    }
  }
}
