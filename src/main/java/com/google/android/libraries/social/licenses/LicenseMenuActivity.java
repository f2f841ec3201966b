/*
 * Lists every license returned by LicenseLoader.loadLicenses, one row each, and hands taps to
 * ItemClickListener, which opens LicenseActivity for the chosen entry.
 */
package com.google.android.libraries.social.licenses;

import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.view.MenuItem;
import android.widget.ArrayAdapter;
import android.widget.ListView;

public final class LicenseMenuActivity extends ActionBarActivity {
    protected final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(LayoutIds.libraries_social_licenses_license_menu_activity);
        // The up button is enabled only when an action bar exists.
        if (getDelegate().getSupportActionBar() != null) {
            getDelegate().getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        // Each row inflates the row layout and writes the License's toString, its name, into the
        // TextView with id license.
        ArrayAdapter arrayAdapter = new ArrayAdapter(this, LayoutIds.libraries_social_licenses_license, ResourceIds.license, LicenseLoader.loadLicenses(this));
        ListView listView = (ListView) findViewById(ResourceIds.license_list);
        listView.setAdapter(arrayAdapter);
        listView.setOnItemClickListener(new ItemClickListener(this));
    }

    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        if (menuItem.getItemId() == 16908332) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(menuItem);
    }
}
