/*
 * Handles a tap in the license list by starting LicenseActivity for the tapped entry, with the
 * list screen as the launching context.
 */
package com.google.android.libraries.social.licenses;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

final class ItemClickListener implements AdapterView.OnItemClickListener {
    final LicenseMenuActivity activity;

    ItemClickListener(LicenseMenuActivity licenseMenuActivity) {
        this.activity = licenseMenuActivity;
    }

    public final void onItemClick(AdapterView<?> adapterView, View view, int i, long j) {
        // The adapter must hold License objects, or this cast throws.
        License license = (License) adapterView.getItemAtPosition(i);
        Intent intent = new Intent(this.activity, LicenseActivity.class);
        // The key must match the one LicenseActivity reads back.
        intent.putExtra("license", license);
        this.activity.startActivity(intent);
    }
}
