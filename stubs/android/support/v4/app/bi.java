// Stand-in for the Android support library's NotificationCompat.Builder (obfuscated bi): holds
// what the app sets; bd.a builds the framework's Notification from it.
package android.support.v4.app;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public final class bi {

    /** The longest text that a notification keeps. */
    private static final int MAX_CHARSEQUENCE_LENGTH = 5 * 1024;

    final Context context;
    /** Content title. */
    public CharSequence b;
    /** Content text. */
    public CharSequence c;
    /** Content intent. */
    public PendingIntent d;
    /** Priority. */
    public int j;
    /** Show when. */
    public boolean k = true;
    /** Local only. */
    public boolean w;
    /** Category. */
    public String x;
    /** Color. */
    public int z;
    /** The notification whose icon, delete intent and time are set directly. */
    public Notification F = new Notification();
    final List<Notification.Action> actions = new ArrayList<>();

    public bi(Context context) {
        this.context = context;
        F.when = System.currentTimeMillis();
    }

    /** limitCharSequenceLength. */
    public static CharSequence a(CharSequence text) {
        if (text != null && text.length() > MAX_CHARSEQUENCE_LENGTH) {
            return text.subSequence(0, MAX_CHARSEQUENCE_LENGTH);
        }
        return text;
    }

    /** addAction. */
    public bi a(int icon, CharSequence title, PendingIntent intent) {
        actions.add(new Notification.Action(icon, title, intent));
        return this;
    }
}
