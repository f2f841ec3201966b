package com.google.android.apps.translate.offline;

import android.widget.CompoundButton;

/**
 * Keeps the mini radio opposite to the regular radio's checked state, but only when the mini
 * radio exists and is visible.
 */
final class MobileDataCheckListener implements android.widget.CompoundButton.OnCheckedChangeListener {
    final OfflineDialogActivity activity;

    MobileDataCheckListener(OfflineDialogActivity offlineDialogActivity) {
        this.activity = offlineDialogActivity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean flag) {
        if (this.activity.miniRadio != null && this.activity.miniRadio.getVisibility() == 0) {
            this.activity.miniRadio.setChecked(!flag);
        }
    }
}
