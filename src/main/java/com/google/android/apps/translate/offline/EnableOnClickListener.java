/*
 * Runs when the primary option in OfflineDialogActivity is picked: it enables the confirm button,
 * checks the primary option, and unchecks the secondary option if that option is shown, so only
 * one option stays selected.
 */
package com.google.android.apps.translate.offline;

import android.view.View;

final class EnableOnClickListener implements View.OnClickListener {
    final OfflineDialogActivity activity;

    EnableOnClickListener(OfflineDialogActivity offlineDialogActivity) {
        this.activity = offlineDialogActivity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.confirmButton.setEnabled(true);
        this.activity.primaryOption.setChecked(true);
        if (this.activity.secondaryOption != null && this.activity.secondaryOption.getVisibility() == 0) {
            this.activity.secondaryOption.setChecked(false);
        }
    }
}
