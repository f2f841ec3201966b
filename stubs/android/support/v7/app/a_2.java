// Stand-in for the Android support library's ActionBar (obfuscated a), on the framework's
// ActionBar.
package android.support.v7.app;

import android.app.ActionBar;

public class a_2 {

    private final ActionBar actionBar;

    a_2(ActionBar actionBar) {
        this.actionBar = actionBar;
    }

    /** setDisplayHomeAsUpEnabled. */
    public void a(boolean showHomeAsUp) {
        actionBar.setDisplayHomeAsUpEnabled(showHomeAsUp);
    }

    /** setTitle. */
    public void a(CharSequence title) {
        actionBar.setTitle(title);
    }

    /** setDisplayShowHomeEnabled(true): the home area is shown. */
    public void c() {
        actionBar.setDisplayShowHomeEnabled(true);
    }

    /** setLogo(null): the home area shows the icon, no logo. */
    public void a() {
        actionBar.setLogo(null);
    }
}
