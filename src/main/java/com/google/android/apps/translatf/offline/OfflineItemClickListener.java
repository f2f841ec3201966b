package com.google.android.apps.translatf.offline;

import android.view.View;
import android.widget.AdapterView;

import com.google.android.libraries.translate.offline.ui.PackageRow;

/**
 * A tap on a package's row acts as a tap on its status icon.
 */
final class OfflineItemClickListener implements AdapterView.OnItemClickListener {
    final OfflineManagerActivity activity;

    OfflineItemClickListener(OfflineManagerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        PackageRow row = this.activity.adapter.getRow(position);
        // Rows without a listener ignore taps; the listener gets the row's view, not the icon.
        if (row.clickListener != null) {
            row.clickListener.onClick(view);
        }
    }
}
