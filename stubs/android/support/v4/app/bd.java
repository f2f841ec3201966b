// Stand-in for the Android support library's NotificationCompat (obfuscated bd): its a builds the
// framework's Notification with Notification.Builder.
package android.support.v4.app;

import android.app.Notification;

public final class bd {

    /** The implementation that builds notifications. */
    public static final bn a = new NotificationBuilderImpl();

    private bd() {
    }

    private static final class NotificationBuilderImpl implements bn {

        @Override
        public Notification a(bi builder) {
            Notification notification = builder.F;
            Notification.Builder framework = new Notification.Builder(builder.context)
                    .setSmallIcon(notification.icon)
                    .setWhen(notification.when)
                    .setShowWhen(builder.k)
                    .setDeleteIntent(notification.deleteIntent)
                    .setContentTitle(builder.b)
                    .setContentText(builder.c)
                    .setContentIntent(builder.d)
                    .setPriority(builder.j)
                    .setLocalOnly(builder.w)
                    .setCategory(builder.x)
                    .setColor(builder.z);
            for (Notification.Action action : builder.actions) {
                framework.addAction(action);
            }
            return framework.build();
        }
    }
}
