// Stand-in for the Android support library's NotificationCompat.NotificationCompatImpl
// (obfuscated bn): builds the notification of a bi.
package android.support.v4.app;

import android.app.Notification;

public interface bn {

    /** build. */
    Notification a(bi builder);
}
