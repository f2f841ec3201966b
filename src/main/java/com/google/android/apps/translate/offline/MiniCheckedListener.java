/*
 * Keeps the radios exclusive: whenever the mini radio changes, the regular radio takes the
 * opposite state, but only if it exists and is visible (0).
 */
package com.google.android.apps.translate.offline;

import android.widget.CompoundButton;

final class MiniCheckedListener implements CompoundButton.OnCheckedChangeListener {
    final OfflineDialogActivity activity;

    MiniCheckedListener(OfflineDialogActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        if (activity.regularRadio != null && activity.regularRadio.getVisibility() == 0) {
            activity.regularRadio.setChecked(!z);
        }
    }
}
