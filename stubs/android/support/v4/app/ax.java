// Stand-in for the Android support library's NavUtils (obfuscated ax), on the framework's
// Activity.
package android.support.v4.app;

import android.app.Activity;
import android.content.Intent;

public final class ax {

    private ax() {
    }

    /** navigateUpFromSameTask: goes to the parent activity that the manifest names, else finishes. */
    public static void a(Activity activity) {
        Intent up = activity.getParentActivityIntent();
        if (up == null) {
            activity.finish();
        } else {
            activity.navigateUpTo(up);
        }
    }
}
