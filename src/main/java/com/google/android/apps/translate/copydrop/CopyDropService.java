/*
 * Runs a background service that watches the system clipboard and keeps a notification with stop
 * and new-translation actions. onCreate posts the notification and registers a clip listener built
 * with this service; onDestroy removes both. onStartCommand handles the notification's actions:
 * opening CopyDropActivity for a blank translation, stopping the service and clearing the enable
 * flag, or adding or removing the notification. isTranslatable accepts a clip only if it is plain
 * or HTML text, not labeled Build2.CLIP_LABEL, not copied while this app is in the foreground, at
 * least 350 ms after lastClipTime, with a letter, and not a whole address, link, phone number,
 * number or #-text.
 */
package com.google.android.apps.translate.copydrop;

import android.app.ActivityManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.ClipDescription;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.IBinder;
import android.support.v4.app.bd;
import android.support.v4.app.bi;
import android.support.v4.app.bj;
import android.support.v4.app.bn;
import android.util.Patterns;

import com.google.android.apps.translate.pref.PrefsActivity;
import com.google.android.apps.translatf.R;
import com.google.android.libraries.translate.core.MultiprocessProfile;
import com.google.android.libraries.translate.core.Singleton;
import com.google.android.libraries.translate.logging.Event;
import com.google.android.libraries.translate.util.Build2;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

/** Service that listens for text copied to the clipboard. */
public class CopyDropService extends Service {

  private static final String TAG = CopyDropService.class.getSimpleName();

  /**
   * Label that isTranslatable compares against to reject a clip.
   */
  public static final CharSequence clipLabel = Build2.CLIP_LABEL;

  /**
   * Compared in isTranslatable; starting at 0 lets the first clip pass the time test.
   */
  long lastClipTime = 0;

  boolean running = false;

  private NotificationManager notificationManager;
  ClipboardManager clipboardManager;
  /**
   * Sent as key_text_to_be_translated when a new translation starts from the notification.
   */
  String textToTranslate;
  private ClipboardManager.OnPrimaryClipChangedListener clipChangedListener;
  InitialPopupManager helper;

  @Override
  public IBinder onBind(Intent intent) {
    // Started-only service; returning null means clients cannot bind.
    return null;
  }

  @Override
  public void onCreate() {
    super.onCreate();
    clipboardManager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
    notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
    showNotification();

    clipChangedListener =
        new ClipChangeListener(this
        );
    clipboardManager.addPrimaryClipChangedListener(clipChangedListener);
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Removing the listener stops clipboard callbacks once the service is gone.
    clipboardManager.removePrimaryClipChangedListener(clipChangedListener);
    notificationManager.cancel(1001);
    Singleton.logger.logEvent(Event.T2T_SERVICE_STOPPED_ANY_CAUSE, null, null);
  }

  @Override
  public int onStartCommand(Intent intent, int flags, int startId) {
    // A null intent or action, as on a sticky restart, skips the switch entirely.
    if (intent != null && intent.getAction() != null) {
      String action = intent.getAction();
      switch (action) {
        case "action_start_new_translation":
          // Collapses the status bar.
          sendBroadcast(new Intent(Intent.ACTION_CLOSE_SYSTEM_DIALOGS));
          // NEW_TASK is needed to start an activity from a service context; EXCLUDE_FROM_RECENTS
          // keeps the overlay out of the recents list.
          startActivity(
              new Intent(getApplicationContext(), CopyDropActivity.class)
                  .putExtra("key_text_to_be_translated", textToTranslate)
                  .putExtra("key_start_with_new_translation", true)
                  .addFlags(
                      Intent.FLAG_ACTIVITY_NEW_TASK
                          | Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS));
          Singleton.logger.logEvent(Event.T2T_NOTIFICATION_NEW_TRANSLATION, null, null);
          break;
        case "action_stop_service":
          // Collapses the status bar.
          sendBroadcast(new Intent(Intent.ACTION_CLOSE_SYSTEM_DIALOGS));
          notificationManager.cancel(1001);
          // Clearing the enable flag stops StartServiceReceiver from starting the service again
          // after a boot or update.
          MultiprocessProfile.putBoolean(this, "key_copydrop_enable", false);
          Singleton.logger.logEvent(Event.T2T_NOTIFICATION_STOP, null, null);
          stopSelf();
          break;
        case "action_add_notification":
          showNotification();
          break;
        case "action_remove_notification":
          notificationManager.cancel(1001);
          break;
        default:
          String unhandledActionStr = String.valueOf(intent.getAction());
          if (unhandledActionStr.length() != 0) {
            "Unhandled intent action: ".concat(unhandledActionStr);
          } else {
            new String("Unhandled intent action: ");
          }
      }
    }
    return super.onStartCommand(intent, flags, startId);
  }

  final boolean isTranslatable(String text) {
    ClipDescription description = clipboardManager.getPrimaryClipDescription();
    // Without a clip description there is nothing to check.
    if (description == null) {
      return false;
    }
    CharSequence label = description.getLabel();
    if (label != null && label.equals(Build2.CLIP_LABEL)) {
      return false;
    }
    // Scans running processes for one at foreground importance that hosts this package; copying
    // while this app is in front is never offered.
    boolean isInForeground = false;
    ActivityManager activityManager =
        (ActivityManager) getApplicationContext().getSystemService(Context.ACTIVITY_SERVICE);
    List<ActivityManager.RunningAppProcessInfo> processes = activityManager.getRunningAppProcesses();
    Iterator<ActivityManager.RunningAppProcessInfo> iter = processes.iterator();
    while (iter.hasNext()) {
      ActivityManager.RunningAppProcessInfo entry = iter.next();
      if (entry.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
          && Arrays.asList(entry.pkgList).contains(getApplicationContext().getPackageName())) {
        isInForeground = true;
        break;
      }
    }
    if (isInForeground) {
      return false;
    }
    if (description.hasMimeType(ClipDescription.MIMETYPE_TEXT_PLAIN)
        || description.hasMimeType(ClipDescription.MIMETYPE_TEXT_HTML)) {
      // Example: lastClipTime 10000 and now 10200 gives 200, below 350, so the clip is rejected.
      long time = System.currentTimeMillis();
      if (time - lastClipTime < 350L) {
        return false;
      }
      // Requires at least one letter: "12:30" is rejected, while "12 Uhr" passes this test.
      boolean textHasCharacter = false;
      for (char c : text.toCharArray()) {
        if (Character.isLetter(c)) {
          textHasCharacter = true;
          break;
        }
      }
      if (!textHasCharacter) {
        return false;
      }
      // Each pattern must match the whole text: a lone e-mail address is rejected, one inside a
      // sentence is not.
      if (Patterns.EMAIL_ADDRESS.matcher(text).matches()) {
        return false;
      }
      if (Patterns.WEB_URL.matcher(text).matches()) {
        return false;
      }
      if (Patterns.PHONE.matcher(text).matches()) {
        return false;
      }
      // Text that parses as a double is rejected; "1e5" and "Infinity" contain letters yet still
      // end here.
      try {
        Double.parseDouble(text);
        return false;
      } catch (NumberFormatException e) {
      }
      // Text starting with # is rejected.
      if (text.startsWith("#")) {
        return false;
      }
      return true;
    } else {
      return false;
    }
  }

  final void showNotification() {
    Context c = getApplicationContext();

    // When the preference is off nothing is posted; NotificationDismissReceiver turns it off when
    // the user clears the notification.
    if (!MultiprocessProfile.getBoolean(c, "key_copydrop_notification_enabled")) {
      return;
    }

    Resources resources = c.getResources();

    // Tapping the notification opens PrefsActivity with the key_start_on_copydrop extra.
    Intent launchActivityIntent = new Intent(c, PrefsActivity.class);
    launchActivityIntent.putExtra("key_start_on_copydrop", true);
    Intent stopServiceIntent = new Intent(c, getClass());
    stopServiceIntent.setAction("action_stop_service");
    Intent newTranslationIntent = new Intent(c, getClass());
    newTranslationIntent.setAction("action_start_new_translation");
    // Swiping the notification away broadcasts this action to NotificationDismissReceiver.
    Intent dismissIntent = new Intent(c, NotificationDismissReceiver.class);
    dismissIntent.setAction("copydrop_action_dismiss");

    bi mBuilder =
        new bi(c);

    mBuilder.b = bi.a(resources.getText(R.string.copydrop_notification_title_on));
    mBuilder.c = bi.a(resources.getText(R.string.copydrop_notification_sub_text));
    mBuilder.F.icon = R.drawable.quantum_ic_g_translate_white_24;
    mBuilder.j = Notification.PRIORITY_MIN;
    mBuilder.z = c.getResources().getColor(R.color.quantum_googblue);
    mBuilder.x = "service";
    mBuilder.d =
        PendingIntent.getActivity(
            c, 0, launchActivityIntent, 0);
    PendingIntent dismissPendingIntent =
        PendingIntent.getBroadcast(
            c, 0, dismissIntent, PendingIntent.FLAG_CANCEL_CURRENT);
    mBuilder.F.deleteIntent = dismissPendingIntent;
    mBuilder.F.when = 0L;
    mBuilder.k = false;
    mBuilder.w = true;
    // Both service actions use request code 0 but differ in their action strings, so they stay
    // distinct PendingIntents.
    bi builderWithActions =
        mBuilder
            .a(
                R.drawable.quantum_ic_stop_white_24,
                resources.getText(R.string.label_copydrop_notification_action_stop),
                PendingIntent.getService(
                    c, 0, stopServiceIntent, 0))
            .a(
                R.drawable.quantum_ic_add_white_24,
                resources.getText(R.string.label_copydrop_notification_action_new_translation),
                PendingIntent.getService(
                    c, 0, newTranslationIntent, 0));

    NotificationManager manager = notificationManager;
    bn impl = bd.a;
    new bj();
    // 1001 is the id that onDestroy and the stop and remove actions cancel.
    manager.notify(
        1001,
        impl.a(builderWithActions)
    );
  }
}
