// Stand-in for the Android support library's NavUtils, on the framework's Activity.
package android.support.v4.app;

import android.app.Activity;
import android.content.Intent;

public final class NavUtils {

    private NavUtils() {
    }

    /** Goes to the parent activity that the manifest names, else finishes. */
    public static void navigateUpFromSameTask(Activity activity) {
        Intent up = activity.getParentActivityIntent();
        if (up == null) {
            // The library throws here instead.
            activity.finish();
        } else {
            activity.navigateUpTo(up);
        }
    }
}
