/*
 * Reports whether one download, looked up by id in the system DownloadManager, is running; the
 * service comes from OfflineDownloader's shared instance.
 */
package com.google.android.libraries.translate.offline;

import android.database.Cursor;

import com.google.android.libraries.translate.core.Singleton;

/**
 * Asks Android's DownloadManager about the app's downloads.
 */
public final class DownloadUtil {

    private DownloadUtil() {
    }

    /** Whether the DownloadManager is transferring the download right now. */
    public static boolean isDownloadActive(long downloadId) {
        Cursor cursor = OfflineDownloader.getInstance(Singleton.appContext).downloadManager
                .query(new android.app.DownloadManager.Query().setFilterById(downloadId));
        // A null cursor gives false.
        if (cursor == null) {
            return false;
        }
        try {
            // An id with no row also gives false, and the finally block closes the cursor in every
            // case.
            return cursor.moveToFirst() && cursor.getInt(cursor.getColumnIndex(
                    android.app.DownloadManager.COLUMN_STATUS)) == android.app.DownloadManager.STATUS_RUNNING;
        } finally {
            cursor.close();
        }
    }
}
