package com.google.android.libraries.translate.core;

import android.content.Context;

import com.google.android.libraries.translate.offline.OfflinePackage;
import com.google.android.libraries.translate.offline.PackageRecord;

/**
 * Helps start offline packages again.
 */
public final class OfflineHelper {

    private OfflineHelper() {
    }

    /** Readies a package whose downloads were cancelled to be downloaded anew. */
    public static void prepare(Context context, OfflinePackage pack) {
        pack.retryCount = 0;
        for (PackageRecord record : pack.records) {
            record.status = OfflinePackage.Status.DOWNLOAD_NOT_STARTED;
        }
        pack.refreshStatus();
    }
}
