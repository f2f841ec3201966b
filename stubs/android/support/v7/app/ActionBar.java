// Stand-in for the Android support library's ActionBar, on the framework's ActionBar.
package android.support.v7.app;

public class ActionBar {

    private final android.app.ActionBar actionBar;

    ActionBar(android.app.ActionBar actionBar) {
        this.actionBar = actionBar;
    }

    public void setDisplayHomeAsUpEnabled(boolean showHomeAsUp) {
        actionBar.setDisplayHomeAsUpEnabled(showHomeAsUp);
    }

    public void setTitle(CharSequence title) {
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
