/*
 * Watches an input state and, only when the new state is 1, asks the activity's CopyDropView to
 * update its button visibility; every other state is ignored.
 */
package com.google.android.apps.translate.copydrop;

import com.google.android.apps.translate.inputs.OnStateChangeListener;

final class OfflineViewHideListener implements OnStateChangeListener {
    final CopyDropActivity activity;

    OfflineViewHideListener(CopyDropActivity copyDropActivity) {
        activity = copyDropActivity;
    }

    @Override
    public final void onStateChange(int i) {
        if (i != 1) {
            return;
        }
        activity.containerView.copyDropView.updateButtonVisibility();
    }
}
