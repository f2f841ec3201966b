/*
 * Click handler for the mini option row: enables the download button, checks the mini radio, and
 * unchecks the regular radio only when that radio exists and is visible.
 */
package com.google.android.apps.translatf.offline;

import android.view.View;

final class SelectMiniClickListener implements View.OnClickListener {
    final OfflineDialogActivity activity;

    SelectMiniClickListener(OfflineDialogActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.downloadButton.setEnabled(true);
        this.activity.miniRadio.setChecked(true);
        if (this.activity.regularRadio != null && this.activity.regularRadio
                .getVisibility() == 0) {
            this.activity.regularRadio.setChecked(false);
        }
    }
}
