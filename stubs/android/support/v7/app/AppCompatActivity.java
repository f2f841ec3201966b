// Stand-in for the Android support library's AppCompatActivity: an activity on the framework's
// own Activity, with the members that the app calls.
package android.support.v7.app;

import android.app.Activity;

public class AppCompatActivity extends Activity {
}
