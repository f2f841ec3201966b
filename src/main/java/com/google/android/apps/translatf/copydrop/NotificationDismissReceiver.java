/*
 * Turns the service notification off for good when the user swipes or clears it, by setting
 * key_copydrop_notification_enabled to false. After that, CopyDropService.showNotification posts
 * nothing until the flag is set again.
 */
package com.google.android.apps.translatf.copydrop;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.google.android.libraries.translate.core.MultiprocessProfile;
import com.google.android.libraries.translate.core.Singleton;
import com.google.android.libraries.translate.logging.Event;

/**
 * A receiver, listening for notification dismissals and turning the CopyDrop notification off.
 */
public class NotificationDismissReceiver extends BroadcastReceiver {

  static final String ACTION_DISMISS_NOTIFICATION = "copydrop_action_dismiss";

  @Override public void onReceive(Context context, Intent intent) {
    // Broadcasts with any other action are ignored.
    if (intent.getAction().equals(ACTION_DISMISS_NOTIFICATION)) {
      Singleton.logger.logEvent(Event.T2T_NOTIFICATION_SWIPED_OR_CLEARED, null, null);
      MultiprocessProfile.putBoolean(context, "key_copydrop_notification_enabled", false);
    }
  }
}
