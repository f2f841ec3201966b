/*
 * Cancel or Skip handler: sets result 0 with an empty intent, posts 23 through OrientationLock in
 * mode 1, then closes the dialog, whose finish may also post 22.
 */
package com.google.android.apps.translate.offline;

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
        Intent result = new Intent();
        activity.setResult(0, result);
        if (activity.mode == 1) {
            OrientationLock.post(23);
        }
        activity.finish();
    }
}
