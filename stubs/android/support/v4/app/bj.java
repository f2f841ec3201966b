// Stand-in for the Android support library's NotificationCompat.BuilderExtender (obfuscated bj),
// which the app only constructs.
package android.support.v4.app;

public class bj {
}
