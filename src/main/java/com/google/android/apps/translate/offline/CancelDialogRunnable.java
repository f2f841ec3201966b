/*
 * Closes the offline dialog as cancelled: it sets result code 0 (Activity.RESULT_CANCELED) with an
 * empty intent, then finishes the activity.
 */
package com.google.android.apps.translate.offline;

import android.content.Intent;

final class CancelDialogRunnable implements Runnable {
    final OfflineDialogActivity activity;

    CancelDialogRunnable(OfflineDialogActivity offlineDialogActivity) {
        this.activity = offlineDialogActivity;
    }

    @Override
    public final void run() {
        Intent intent = new Intent();
        this.activity.setResult(0, intent);
        this.activity.finish();
    }
}
