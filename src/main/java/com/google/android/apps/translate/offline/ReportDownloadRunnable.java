/*
 * Broadcasts event 19 with the pack's language codes, under the same keys ConfirmDialogRunnable
 * uses. The "to" value is null for pairs with English, because splitLangPair leaves the second
 * entry unset.
 */
package com.google.android.apps.translate.offline;

import android.os.Bundle;

import com.google.android.libraries.translate.util.OrientationLock;

final class ReportDownloadRunnable implements Runnable {
    final PackDownloadTask parent;

    ReportDownloadRunnable(PackDownloadTask packDownloadTask) {
        this.parent = packDownloadTask;
    }

    @Override
    public final void run() {
        Bundle bundle = new Bundle();
        bundle.putString("key.offline.from", this.parent.langCodes[0]);
        bundle.putString("key.offline.to", this.parent.langCodes[1]);
        OrientationLock.broadcast(19, bundle);
    }
}
