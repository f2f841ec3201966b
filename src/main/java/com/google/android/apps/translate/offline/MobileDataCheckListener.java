package com.google.android.apps.translate.offline;

import android.widget.CompoundButton;

/**
 * Keeps the secondary option opposite to the checked state, but only when that option exists and
 * is visible.
 */
final class MobileDataCheckListener implements android.widget.CompoundButton.OnCheckedChangeListener {
    final OfflineDialogActivity activity;

    MobileDataCheckListener(OfflineDialogActivity offlineDialogActivity) {
        this.activity = offlineDialogActivity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean flag) {
        if (this.activity.secondaryOption != null && this.activity.secondaryOption.getVisibility() == 0) {
            this.activity.secondaryOption.setChecked(!flag);
        }
    }
}
