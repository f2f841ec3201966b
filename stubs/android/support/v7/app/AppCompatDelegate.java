// Stand-in for the Android support library's AppCompatDelegate, on the framework's Activity.
package android.support.v7.app;

import android.app.Activity;

public class AppCompatDelegate {

    private final Activity activity;

    AppCompatDelegate(Activity activity) {
        this.activity = activity;
    }

    /** The activity's action bar, or null. */
    public ActionBar getSupportActionBar() {
        return activity.getActionBar() == null ? null : new ActionBar(activity.getActionBar());
    }
}
