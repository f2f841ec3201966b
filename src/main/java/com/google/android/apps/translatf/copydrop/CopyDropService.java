/*
 * Runs in the background, listens to the system clipboard and keeps an ongoing notification whose
 * buttons stop the service or open the translation overlay. onCreate posts the notification and
 * registers ClipChangeListener; onDestroy removes that same listener and cancels the notification.
 * onStartCommand dispatches the actions that come back as service intents from the notification.
 * shouldTranslate filters a clip's text through a chain of checks, any of which can reject it.
 */
package com.google.android.apps.translatf.copydrop;

import android.app.ActivityManager;
import android.app.ActivityManager.RunningAppProcessInfo;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.ClipDescription;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.IBinder;
import android.support.v4.app.NotificationCompat;
import android.support.v4.app.bj;
import android.util.Patterns;

import com.google.android.apps.translatf.R;
import com.google.android.apps.translatf.pref.PrefsActivity;
import com.google.android.libraries.translate.core.MultiprocessProfile;
import com.google.android.libraries.translate.core.Singleton;
import com.google.android.libraries.translate.logging.Event;
import com.google.android.libraries.translate.util.Build2;

import java.util.Arrays;
import java.util.List;

/**
 * A service running in the background, listening for clipboard changes.
 */
public class CopyDropService extends Service {
  private static final String TAG = CopyDropService.class.getSimpleName();

  /**
   * Marks clips placed by this app; shouldTranslate compares clip labels against it.
   */
  public static final CharSequence clipLabel = Build2.clipLabel;
  /**
   * One id for showing and cancelling, so posting again replaces the current notification.
   */
  public static final int NOTIFICATION_ID = 1001;

  /**
   * Actions dispatched in onStartCommand; the stop and new-translation ones are attached to
   * notification buttons.
   */
  private static final String ACTION_ADD_NOTIFICATION = "action_add_notification";
  private static final String ACTION_STOP_SERVICE = "action_stop_service";
  private static final String ACTION_REMOVE_NOTIFICATION = "action_remove_notification";
  private static final String ACTION_START_NEW_TRANSLATION = "action_start_new_translation";
  /**
   * Minimum gap in milliseconds after lastClipTime; a clip 200 ms later is rejected, one 350 ms
   * later passes.
   */
  private static final int DEFAULT_CLIP_TIME_INTERVAL = 350;

  /**
   * Sent to the overlay as key_text_to_be_translated with the new-translation action.
   */
  String lastText;
  PopupController clipboardState;
  ClipboardManager clipboardManager;
  /**
   * With 0, the interval check never rejects the first clip.
   */
  long lastClipTime = 0;

  private NotificationManager notificationManager;
  private ClipboardManager.OnPrimaryClipChangedListener clipChangedListener;
  boolean enabled = false;


  @Override public IBinder onBind(Intent intent) {
    // Returning null refuses binding; the service is only started.
    return null;
  }

  @Override
  public void onCreate() {
    super.onCreate();

    clipboardManager = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
    notificationManager =
        (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
    showNotification();
    clipChangedListener = new ClipChangeListener(this);
    // The listener is kept in a field so onDestroy can remove the same instance.
    clipboardManager.addPrimaryClipChangedListener(clipChangedListener);
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    clipboardManager.removePrimaryClipChangedListener(clipChangedListener);
    notificationManager.cancel(NOTIFICATION_ID);
    Singleton.logger.logEvent(Event.T2T_SERVICE_STOPPED_ANY_CAUSE, null, null);
  }

  @Override
  public int onStartCommand(Intent intent, int flags, int startId) {
    // Intents without an action, such as a restart with a null intent, fall through to the default
    // return.
    if (intent != null && intent.getAction() != null) {
      switch (intent.getAction()) {
        case ACTION_START_NEW_TRANSLATION:
          // Closing system dialogs collapses the notification shade before the overlay opens.
          Intent intentCloseSystemDialogs = new Intent(Intent.ACTION_CLOSE_SYSTEM_DIALOGS);
          sendBroadcast(intentCloseSystemDialogs);

          // NEW_TASK is required to start an activity from a service; EXCLUDE_FROM_RECENTS keeps
          // the overlay out of the recents list.
          Intent activityIntent = new Intent(getApplicationContext(), CopyDropActivity.class)
              .putExtra("key_text_to_be_translated", lastText)
              .putExtra("key_start_with_new_translation", true)
              .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                  | Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
          startActivity(activityIntent);
          Singleton.logger.logEvent(Event.T2T_NOTIFICATION_NEW_TRANSLATION, null, null);
          break;
        case ACTION_STOP_SERVICE:
          Intent intentToCloseSystemDialogs = new Intent(Intent.ACTION_CLOSE_SYSTEM_DIALOGS);
          sendBroadcast(intentToCloseSystemDialogs);

          notificationManager.cancel(NOTIFICATION_ID);
          // With this flag false, StartServiceReceiver no longer re-enables the feature after boot
          // or an update.
          MultiprocessProfile.putBoolean(this, "key_copydrop_enable", false);
          Singleton.logger.logEvent(Event.T2T_NOTIFICATION_STOP, null, null);
          stopSelf();
          break;
        case ACTION_ADD_NOTIFICATION:
          showNotification();
          break;
        case ACTION_REMOVE_NOTIFICATION:
          notificationManager.cancel(NOTIFICATION_ID);
          break;
        default:
          String valueOf = String.valueOf(intent.getAction());
          new StringBuilder(valueOf.length() + 32).append("Unhandled intent action: ").append(valueOf);
          break;
      }
    }
    return super.onStartCommand(intent, flags, startId);
  }

  /**
   * Returns true only if every check passes, and false at the first that fails; text must be
   * non-null. For example "42" fails the letter check, "#fff" the leading-'#' check.
   */
  final boolean shouldTranslate(String text) {
    ClipDescription description = clipboardManager.getPrimaryClipDescription();
    if (description == null) return false;

    // If we placed the clip, don't react to it
    CharSequence label = description.getLabel();
    if (label != null && label.equals(clipLabel)) return false;


    // If our app is on foreground, don't react
    ActivityManager mActivityManager =
        (ActivityManager) getApplicationContext().getSystemService(Context.ACTIVITY_SERVICE);
    List<RunningAppProcessInfo> processInfos = mActivityManager.getRunningAppProcesses();
    boolean appForeground = false;
    for (RunningAppProcessInfo processInfo : processInfos) {
      if (processInfo.importance == RunningAppProcessInfo.IMPORTANCE_FOREGROUND
          && Arrays.asList(processInfo.pkgList).contains(getApplicationContext().getPackageName())) {
        appForeground = true;
        break;
      }
    }

    if (appForeground) return false;

    // Check MIME type, must be plain text or HTML
    if (!(description.hasMimeType(ClipDescription.MIMETYPE_TEXT_PLAIN) ||
        description.hasMimeType(ClipDescription.MIMETYPE_TEXT_HTML))) {
      return false;
    }

    // Reject clips received too soon after the last one
    long now = System.currentTimeMillis();
    if (now - lastClipTime < DEFAULT_CLIP_TIME_INTERVAL)
      return false;

    // Character set filtering, do not show if there is no letter
    boolean hasLetter = false;
    for (char c : text.toCharArray()) {
      if (Character.isLetter(c)) {
        hasLetter = true;
        break;
      }
    }
    if (!hasLetter)
      return false;

    // Regex based rejection
    if (Patterns.EMAIL_ADDRESS.matcher(text).matches()) return false;
    if (Patterns.WEB_URL.matcher(text).matches()) return false;
    if (Patterns.PHONE.matcher(text).matches()) return false;

    // number parsable rejection
    try {
      // Any text parseDouble accepts is rejected, including ones with letters such as "NaN" or
      // "1e5".
      Double.parseDouble(text);
      return false;
    } catch (NumberFormatException e) {
      // NO-OP
    }

    // do not show if is programmatic
    if (text.startsWith("#")) return false;


    return true;
  }

  /**
   * Posts nothing while key_copydrop_notification_enabled is false, which
   * NotificationDismissReceiver sets when the dismiss broadcast arrives.
   */
  final void showNotification() {
    Context applicationContext = getApplicationContext();
    if (!MultiprocessProfile.getBoolean(applicationContext, "key_copydrop_notification_enabled")) return;

    Resources resources = applicationContext.getResources();

    Intent intent = new Intent(applicationContext, PrefsActivity.class);
    intent.putExtra("key_start_on_copydrop", true);
    Intent intentToStopService = new Intent(applicationContext, getClass());
    intentToStopService.setAction(ACTION_STOP_SERVICE);
    Intent intentForNewTranslation = new Intent(applicationContext, getClass());
    intentForNewTranslation.setAction(ACTION_START_NEW_TRANSLATION);
    Intent intentForDismiss = new Intent(applicationContext, NotificationDismissReceiver.class);
    intentForDismiss.setAction(NotificationDismissReceiver.ACTION_DISMISS_NOTIFICATION);

    NotificationCompat.Builder builder = new NotificationCompat.Builder(applicationContext);
    builder.mContentTitle = NotificationCompat.Builder.limitCharSequenceLength(resources.getText(R.string.copydrop_notification_title_on));
    builder.mContentText = NotificationCompat.Builder.limitCharSequenceLength(resources.getText(R.string.copydrop_notification_sub_text));
    builder.mNotification.icon = R.drawable.quantum_ic_g_translate_white_24;
    // -2 is the lowest notification priority.
    builder.mPriority = -2;
    builder.mColor = applicationContext.getResources().getColor(R.color.quantum_googblue);
    builder.mCategory = "service";
    // Tapping the body opens PrefsActivity with key_start_on_copydrop set.
    builder.mContentIntent = PendingIntent.getActivity(applicationContext, 0, intent, 0);
    PendingIntent dismissIntent =
        PendingIntent.getBroadcast(applicationContext, 0, intentForDismiss,
            PendingIntent.FLAG_CANCEL_CURRENT);
    builder.mNotification.deleteIntent = dismissIntent;
    // A zero time with mShowWhen false leaves the timestamp off.
    builder.mNotification.when = 0;
    builder.mShowWhen = false;
    // Local only: the notification is not bridged to other devices.
    builder.mLocalOnly = true;

    // Both action PendingIntents use request code 0 but differ by action, so they stay distinct.
    NotificationCompat.Builder mBuilder =
        builder.addAction(
            R.drawable.quantum_ic_stop_white_24,
            resources.getText(R.string.label_copydrop_notification_action_stop),
            PendingIntent.getService(applicationContext, 0, intentToStopService, 0))
    .addAction(
        R.drawable.quantum_ic_add_white_24,
        resources.getText(R.string.label_copydrop_notification_action_new_translation),
        PendingIntent.getService(applicationContext, 0, intentForNewTranslation, 0));
    NotificationCompat.NotificationCompatImpl impl = NotificationCompat.IMPL;
    new bj();
    notificationManager.notify(NOTIFICATION_ID, impl.build(mBuilder));
  }
}
