// Stand-in for the Android design library's NavigationView.OnNavigationItemSelectedListener
// (obfuscated ay): told of the drawer menu item that the user picked.
package android.support.design.widget;

import android.view.MenuItem;

public interface ay {

    /** onNavigationItemSelected: true when the item was handled. */
    boolean a(MenuItem menuItem);
}
