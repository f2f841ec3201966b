/*
 * Closes the offline dialog as confirmed, then announces the chosen language pair. It sets result
 * -1 (Activity.RESULT_OK) before finishing, because a result set after finish is not delivered.
 */
package com.google.android.apps.translate.offline;

import android.content.Intent;
import android.os.Bundle;

import com.google.android.libraries.translate.util.OrientationLock;

final class ConfirmDialogRunnable implements Runnable {
    final OfflineDialogActivity activity;

    ConfirmDialogRunnable(OfflineDialogActivity offlineDialogActivity) {
        this.activity = offlineDialogActivity;
    }

    @Override
    public final void run() {
        Intent intent = new Intent();
        this.activity.setResult(-1, intent);
        this.activity.finish();
        Bundle bundle = new Bundle();
        bundle.putString("key.offline.from", this.activity.fromLang);
        bundle.putString("key.offline.to", this.activity.toLang);
        // Broadcasts event 19 with the activity's fromLang and toLang, under the same keys
        // ReportDownloadRunnable uses.
        OrientationLock.broadcast(19, bundle);
    }
}
