/*
 * Cancel button handler for OfflineDialogActivity: sets RESULT_CANCELED with an empty intent,
 * posts 23 through OrientationLock only in mode 1, then finishes the activity, whose finish() may
 * post a further event.
 */
package com.google.android.apps.translatf.offline;

import android.content.Intent;
import android.view.View;

import com.google.android.libraries.translate.util.OrientationLock;

final class CancelClickListener implements View.OnClickListener {
    final OfflineDialogActivity activity;

    CancelClickListener(OfflineDialogActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent();
        this.activity.setResult(0, intent);
        if (this.activity.mode == 1) {
            OrientationLock.post(23);
        }
        this.activity.finish();
    }
}
