/*
 * Receives download broadcasts. On completion it logs, maps the DownloadManager id to the app's
 * request id, and reads that row's status and, on success, its local path. It then either requeues
 * a failed download through retryDownload or passes the request id and path to
 * PackageProcessService. Any other action opens TranslateActivity; intentFor builds a new-task
 * intent for OfflineManagerActivity.
 */
package com.google.android.apps.translate.offline;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;

import com.google.android.apps.translate.TranslateActivity;
import com.google.android.libraries.translate.core.Singleton;
import com.google.android.libraries.translate.logging.Event;
import com.google.android.libraries.translate.offline.DownloadHelper;
import com.google.android.libraries.translate.offline.DownloadRecord;
import com.google.android.libraries.translate.offline.DownloadStore;
import com.google.android.libraries.translate.offline.OfflineManager;
import com.google.android.libraries.translate.offline.OfflinePackage$Status;
import com.google.android.libraries.translate.offline.OfflineTranslationException;
import com.google.android.libraries.translate.offline.PackageProcessService;
import com.google.android.libraries.translate.util.Build2;

public class OfflineDownloadReceiver extends BroadcastReceiver {
    /**
     * Removes the record for requestId in every case. Only a record flagged retryPending is reset
     * to not started, with downloadId Long.MAX_VALUE, and stored again under its two keys before
     * downloads restart. Returns true only when that restart does not throw.
     */
    private static boolean retryDownload(long requestId, DownloadStore store) {
        DownloadRecord record = store.get(Long.valueOf(requestId));
        if (record != null) {
            store.remove(Long.valueOf(requestId));
            if (record.retryPending) {
                record.retryPending = false;
                record.status = OfflinePackage$Status.DOWNLOAD_NOT_STARTED;
                record.downloadId = Long.MAX_VALUE;
                store.put(record, record.firstKey, record.secondKey);
                try {
                    ((OfflineManager) Singleton.offlineManager.get()).startDownloads();
                } catch (OfflineTranslationException e) {
                    return false;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String path = null;
        DownloadStore store = (DownloadStore) ((OfflineManager) Singleton.offlineManager.get()).downloadStore;
        // endsWith on the constant is true when the action equals it or is one of its suffixes.
        if ("android.intent.action.DOWNLOAD_COMPLETE".endsWith(intent.getAction())) {
            Singleton.logger.logEvent(Event.OFFLINE_FILE_DOWNLOAD_COMPLETE, null, null);
            DownloadHelper helper = DownloadHelper.getInstance(context);
            // A missing extra reads as 0.
            long downloadId = intent.getExtras().getLong("extra_download_id", 0L);
            long requestId = helper.getRequestId(downloadId);
            DownloadManager.Query filterById = new DownloadManager.Query().setFilterById(downloadId);
            Cursor query = helper.downloadManager.query(filterById);
            // path stays null unless a row exists with status 8, so processing then gets a null
            // path.
            if (query != null && query.moveToFirst()) {
                // 8: download succeeded, 16: download failed.
                int status = query.getInt(query.getColumnIndex("status"));
                if (status == 8) {
                    if (!Build2.atLeastN) {
                        path = query.getString(query.getColumnIndex("local_filename"));
                    } else {
                        String string = query.getString(query.getColumnIndex("local_uri"));
                        if (string.startsWith("file://")) {
                            path = string.substring(7);
                        } else {
                            path = "this/is/an/invalid/path";
                            Singleton.logger.logError(-528, string);
                        }
                    }
                    // A successful download no longer needs its store record.
                    store.remove(Long.valueOf(requestId));
                } else if (status == 16 && retryDownload(requestId, store)) {
                    return;
                }
            }
            PackageProcessService.start(context, requestId, path);
            return;
        }
        Intent intent2 = new Intent(context, TranslateActivity.class);
        // 268435456 is FLAG_ACTIVITY_NEW_TASK, needed when starting from a receiver's context;
        // 536870912 is FLAG_ACTIVITY_SINGLE_TOP.
        intent2.addFlags(268435456).addFlags(536870912);
        context.startActivity(intent2);
    }

    public static Intent intentFor(Context context) {
        return new Intent(context, OfflineManagerActivity.class).addFlags(268435456).addFlags(536870912);
    }
}
