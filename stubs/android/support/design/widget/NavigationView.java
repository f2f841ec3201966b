// Stand-in for the Android design library's NavigationView, holding only its
// OnNavigationItemSelectedListener: told of the drawer menu item that the user picked.
package android.support.design.widget;

import android.view.MenuItem;

public class NavigationView {

    public interface OnNavigationItemSelectedListener {

        /** True when the item was handled. */
        boolean onNavigationItemSelected(MenuItem menuItem);
    }
}
