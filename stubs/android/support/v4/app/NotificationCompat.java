// Stand-in for the Android support library's NotificationCompat: its IMPL builds the framework's
// Notification with Notification.Builder from a NotificationCompat.Builder.
package android.support.v4.app;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public final class NotificationCompat {

    /** The implementation that builds notifications. */
    public static final NotificationCompatImpl IMPL = new NotificationBuilderImpl();

    private NotificationCompat() {
    }

    private static final class NotificationBuilderImpl implements NotificationCompatImpl {

        @Override
        public Notification build(Builder builder) {
            Notification notification = builder.mNotification;
            // Only the icon, time and delete intent come from mNotification. The library also
            // carries over its sound, flags and lights.
            Notification.Builder framework = new Notification.Builder(builder.context)
                    .setSmallIcon(notification.icon)
                    .setWhen(notification.when)
                    .setShowWhen(builder.mShowWhen)
                    .setDeleteIntent(notification.deleteIntent)
                    .setContentTitle(builder.mContentTitle)
                    .setContentText(builder.mContentText)
                    .setContentIntent(builder.mContentIntent)
                    .setPriority(builder.mPriority)
                    .setLocalOnly(builder.mLocalOnly)
                    .setCategory(builder.mCategory)
                    .setColor(builder.mColor);
            for (Notification.Action action : builder.actions) {
                framework.addAction(action);
            }
            return framework.build();
        }
    }

    /** Builds the notification of a Builder. */
    public interface NotificationCompatImpl {

        Notification build(Builder builder);
    }

    /** Holds what the app sets; IMPL builds the framework's Notification from it. */
    public static final class Builder {

        /** The longest text that a notification keeps. */
        private static final int MAX_CHARSEQUENCE_LENGTH = 5 * 1024;

        final Context context;
        public CharSequence mContentTitle;
        public CharSequence mContentText;
        public PendingIntent mContentIntent;
        public int mPriority;
        public boolean mShowWhen = true;
        public boolean mLocalOnly;
        public String mCategory;
        public int mColor;
        /** The notification whose icon, delete intent and time are set directly. */
        public Notification mNotification = new Notification();
        final List<Notification.Action> actions = new ArrayList<>();

        public Builder(Context context) {
            this.context = context;
            mNotification.when = System.currentTimeMillis();
        }

        public static CharSequence limitCharSequenceLength(CharSequence text) {
            if (text != null && text.length() > MAX_CHARSEQUENCE_LENGTH) {
                return text.subSequence(0, MAX_CHARSEQUENCE_LENGTH);
            }
            return text;
        }

        public Builder addAction(int icon, CharSequence title, PendingIntent intent) {
            actions.add(new Notification.Action(icon, title, intent));
            return this;
        }
    }
}
