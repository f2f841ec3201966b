/*
 * Click handler for the mini row: enables Download, checks the mini radio and, if the regular
 * radio exists and is visible, unchecks it.
 */
package com.google.android.apps.translate.offline;

import android.view.View;

final class MiniSelectListener implements View.OnClickListener {
    final OfflineDialogActivity activity;

    MiniSelectListener(OfflineDialogActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.downloadButton.setEnabled(true);
        activity.miniRadio.setChecked(true);
        if (activity.regularRadio != null && activity.regularRadio.getVisibility() == 0) {
            activity.regularRadio.setChecked(false);
        }
    }
}
