/*
 * Handles download broadcasts for offline packages. On the download-complete action it maps the
 * download id to a package id and queries DownloadManager for that download's row; on success it
 * takes the local file path and drops the download record, and on failure it tries one re-queue
 * through retryFailedDownload, returning if that started. In every other case
 * PackageProcessService is started with the package id and the path, which stays null unless the
 * download succeeded. Any other action brings TranslateActivity to the front. createManagerIntent
 * builds the intent that opens OfflineManagerActivity.
 */
package com.google.android.apps.translatf.offline;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;

import com.google.android.apps.translatf.TranslateActivity;
import com.google.android.libraries.translate.core.Singleton;
import com.google.android.libraries.translate.logging.Event;
import com.google.android.libraries.translate.offline.OfflineDownloader;
import com.google.android.libraries.translate.offline.OfflinePackage;
import com.google.android.libraries.translate.offline.OfflinePackageManager;
import com.google.android.libraries.translate.offline.OfflineTranslationException;
import com.google.android.libraries.translate.offline.PackageDownloadManager;
import com.google.android.libraries.translate.offline.PackageProcessService;
import com.google.android.libraries.translate.offline.PackageRecord;
import com.google.android.libraries.translate.util.Build2;

public class OfflineDownloadReceiver extends BroadcastReceiver {
    // Re-queues a failed download once; returns true when the retry was started
    private static boolean retryFailedDownload(long packageId, PackageDownloadManager manager) {
        PackageRecord record = manager.getRecord(Long.valueOf(packageId));
        if (record != null) {
            // The record is removed before the retry check, so a record that has already used its
            // retry is dropped and false is returned.
            manager.removeRecord(Long.valueOf(packageId));
            if (record.retryAllowed) {
                // Clearing retryAllowed limits each record to one retry, and retryCount counts the
                // attempts.
                record.retryAllowed = false;
                record.retryCount++;
                record.status = OfflinePackage.Status.DOWNLOAD_NOT_STARTED;
                // The record is reset to not-started with downloadId set to Long.MAX_VALUE and
                // saved again under its language pair before resumeDownloads is called.
                record.downloadId = Long.MAX_VALUE;
                manager.saveRecord(record, record.fromLang, record.toLang);
                boolean defaultResult = false;
                try {
                    ((OfflinePackageManager) Singleton.offlineManager.get()).resumeDownloads();
                    return true;
                } catch (OfflineTranslationException e) {
                    return defaultResult;
                }
            }
        }
        return false;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String localPath = null;
        PackageDownloadManager downloadManager = (PackageDownloadManager)
                ((OfflinePackageManager) Singleton.offlineManager.get()).downloadManager;
        if ("android.intent.action.DOWNLOAD_COMPLETE".endsWith(intent.getAction())) {
            Singleton.logger.logEvent(Event.OFFLINE_FILE_DOWNLOAD_COMPLETE, null, null);
            OfflineDownloader downloader = OfflineDownloader.getInstance(context);
            // The download id from the broadcast is mapped to the package id through
            // OfflineDownloader; a missing extra reads as 0.
            long downloadId = intent.getExtras().getLong("extra_download_id", 0);
            long packageId = downloader.getPackageId(downloadId);
            DownloadManager.Query query = new DownloadManager.Query().setFilterById(downloadId);
            Cursor cursor = downloader.downloadManager.query(query);
            // If no row is found, localPath stays null and processing still starts below.
            if (cursor != null && cursor.moveToFirst()) {
                int status = cursor.getInt(cursor.getColumnIndex("status"));
                // 8 and 16 are DownloadManager's successful and failed statuses.
                if (status == 8) {
                    if (!Build2.isNougatOrLater) {
                        localPath = cursor.getString(cursor.getColumnIndex("local_filename"));
                    } else {
                        String string = cursor
                                .getString(cursor.getColumnIndex("local_uri"));
                        if (string.startsWith("file://")) {
                            localPath = string.substring(7);
                        } else {
                            localPath = "this/is/an/invalid/path";
                            Singleton.logger.logError(-528, string);
                        }
                    }
                    // On success the download record is removed before processing starts.
                    downloadManager.removeRecord(Long.valueOf(packageId));
                } else if (status == 16 && retryFailedDownload(packageId, downloadManager)) {
                    return;
                }
            }
            PackageProcessService.start(context, packageId, localPath);
        } else {
            Intent intent1 = new Intent(context, TranslateActivity.class);
            // 268435456 and 536870912 are FLAG_ACTIVITY_NEW_TASK and FLAG_ACTIVITY_SINGLE_TOP; the
            // new-task flag is required when starting an activity from a receiver's context.
            intent1.addFlags(268435456).addFlags(536870912);
            context.startActivity(intent1);
        }
    }

    /**
     * Uses the same new-task and single-top flags so the manager screen can be opened from a
     * non-activity context.
     */
    public static Intent createManagerIntent(Context context) {
        return new Intent(context, OfflineManagerActivity.class)
                .addFlags(268435456).addFlags(536870912);
    }
}
