// Stand-in for the Android support library's AppCompatActivity: an activity on the framework's
// own Activity, with the members that the app calls.
package android.support.v7.app;

import android.app.Activity;
import android.support.v7.widget.Toolbar;

public class AppCompatActivity extends Activity {

    /** setSupportActionBar: the toolbar becomes the activity's action bar. */
    public void a(Toolbar toolbar) {
        setActionBar(toolbar);
    }

    /** getDelegate. */
    public AppCompatDelegate d() {
        return new AppCompatDelegate(this);
    }
}
