// Stand-in for the Android support library's AppCompatActivity: an activity on the framework's
// own Activity, with the members that the app calls.
package android.support.v7.app;

import android.app.Activity;
import android.support.v7.widget.Toolbar;

public class AppCompatActivity extends Activity {

    /** The toolbar becomes the activity's action bar. */
    public void setSupportActionBar(Toolbar toolbar) {
        setActionBar(toolbar);
    }

    public AppCompatDelegate getDelegate() {
        // New each call; the library keeps one.
        return new AppCompatDelegate(this);
    }
}
