/*
 * Shows the text of one license passed in the launching Intent, titled with its name, and closes
 * itself if the text cannot be loaded. Across recreation it keeps the reading position as a
 * character offset: onSaveInstanceState stores the offset at the start of the line at the top of
 * the scroll view, and onRestoreInstanceState posts ScrollRestoreRunnable to scroll back to it.
 */
package com.google.android.libraries.social.licenses;

import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.view.MenuItem;
import android.widget.ScrollView;
import android.widget.TextView;

public final class LicenseActivity extends ActionBarActivity {
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(LayoutIds.libraries_social_licenses_license_activity);
        License license = (License) getIntent().getParcelableExtra("license");
        getDelegate().getSupportActionBar().setTitle(license.name);
        getDelegate().getSupportActionBar().c();
        getDelegate().getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getDelegate().getSupportActionBar().a();
        TextView textView = (TextView) findViewById(ResourceIds.license_activity_textview);
        String text = LicenseLoader.loadText(this, license);
        // A null result from LicenseLoader.loadText ends the screen instead of showing an empty
        // view.
        if (text == null) {
            finish();
        } else {
            textView.setText(text);
        }
    }

    public final void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
        ScrollView scrollView = (ScrollView) findViewById(ResourceIds.license_activity_scrollview);
        TextView textView = (TextView) findViewById(ResourceIds.license_activity_textview);
        // For example, if scrollY is 480 and that falls in a line starting at character 950, 950
        // is saved, which still names the same text if line heights change.
        bundle.putInt("scroll_pos", textView.getLayout().getLineStart(textView.getLayout().getLineForVertical(scrollView.getScrollY())));
    }

    public final void onRestoreInstanceState(Bundle bundle) {
        super.onRestoreInstanceState(bundle);
        ScrollView scrollView = (ScrollView) findViewById(ResourceIds.license_activity_scrollview);
        scrollView.post(new ScrollRestoreRunnable(this, bundle.getInt("scroll_pos"), scrollView));
    }

    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        if (menuItem.getItemId() == 16908332) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(menuItem);
    }
}
