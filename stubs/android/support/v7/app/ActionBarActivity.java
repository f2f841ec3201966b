// Stand-in for the Android support library's ActionBarActivity, the older name of
// AppCompatActivity, which it extends as the library's own class does.
package android.support.v7.app;

public class ActionBarActivity extends AppCompatActivity {
}
