/*
 * Wraps the system DownloadManager as the app's Downloader: it queues, cancels and lists
 * downloads. For each download id, it also keeps in shared preferences whether that download may
 * use mobile data. There is one instance per application context, created lazily by getInstance.
 * syncDownloads runs the offline package manager's refresh in a background task and notifies its
 * listeners once that refresh has returned.
 */
package com.google.android.libraries.translate.offline;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import com.google.android.libraries.translate.core.Singleton;
import com.google.android.libraries.translate.util.BackgroundTask;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * The downloader over Android's DownloadManager, which tells the app of finished downloads by the
 * DOWNLOAD_COMPLETE broadcast.
 */
public final class OfflineDownloader extends Downloader {

    private static OfflineDownloader instance;

    public final android.app.DownloadManager downloadManager;
    private final Context context;

    private OfflineDownloader(Context context) {
        super(OfflinePreferences.get(context).prefs);
        this.context = context;
        downloadManager = (android.app.DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
    }

    /** The downloader of the app that the context belongs to. */
    public static synchronized OfflineDownloader getInstance(Context context) {
        // Comparing against the application context, not the caller's context, lets every activity
        // share one instance; a different application context replaces it.
        if (instance == null || instance.context != context.getApplicationContext()) {
            instance = new OfflineDownloader(context.getApplicationContext());
        }
        return instance;
    }

    @Override
    public long enqueue(Uri remote, Uri local, String description, boolean allowMobileData) {
        // With allowMobileData true the request accepts Wi-Fi or mobile networks, otherwise Wi-Fi
        // only.
        android.app.DownloadManager.Request request = new android.app.DownloadManager.Request(remote)
                .setDestinationUri(local)
                .setTitle(description)
                .setAllowedNetworkTypes(allowMobileData
                        ? android.app.DownloadManager.Request.NETWORK_WIFI
                                | android.app.DownloadManager.Request.NETWORK_MOBILE
                        : android.app.DownloadManager.Request.NETWORK_WIFI);
        long id = downloadManager.enqueue(request);
        // The flag is written after enqueue because its key needs the id the system assigns: id 42
        // gives "use_mobile_data_42".
        prefs.edit().putBoolean("use_mobile_data_" + id, allowMobileData).apply();
        return id;
    }

    @Override
    public void remove(long id) {
        downloadManager.remove(id);
        // Drops the flag together with the download, so the preferences keep no keys for removed
        // ids.
        prefs.edit().remove("use_mobile_data_" + id).apply();
    }

    @Override
    public Collection<DownloadInfo> queryAll() {
        List<DownloadInfo> downloads = new ArrayList<DownloadInfo>();
        // The query has no filter, so every download of the app is listed, not only package files.
        Cursor cursor = downloadManager.query(new android.app.DownloadManager.Query());
        // A null cursor yields an empty list rather than null.
        if (cursor == null) {
            return downloads;
        }
        try {
            while (cursor.moveToNext()) {
                // Fields the loop does not set keep Java defaults, so reason stays 0 for downloads
                // that are neither failed nor paused.
                DownloadInfo info = new DownloadInfo();
                info.id = cursor.getLong(cursor.getColumnIndex(android.app.DownloadManager.COLUMN_ID));
                info.status = cursor.getInt(cursor.getColumnIndex(android.app.DownloadManager.COLUMN_STATUS));
                // The reason only has a meaning for failed and paused downloads.
                if (info.status == android.app.DownloadManager.STATUS_FAILED
                        || info.status == android.app.DownloadManager.STATUS_PAUSED) {
                    info.reason = cursor.getInt(cursor.getColumnIndex(android.app.DownloadManager.COLUMN_REASON));
                }
                info.uri = cursor.getString(cursor.getColumnIndex(android.app.DownloadManager.COLUMN_URI));
                info.localUri = cursor.getString(cursor.getColumnIndex(android.app.DownloadManager.COLUMN_LOCAL_URI));
                info.downloadedBytes = cursor.getLong(
                        cursor.getColumnIndex(android.app.DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR));
                info.totalBytes = cursor.getLong(cursor.getColumnIndex(android.app.DownloadManager.COLUMN_TOTAL_SIZE_BYTES));
                downloads.add(info);
            }
        } finally {
            // Closing in finally frees the cursor even when a column read throws.
            cursor.close();
        }
        return downloads;
    }

    /** The id under which the package records keep a download: its download id. */
    public long getPackageId(long downloadId) {
        // Package records key downloads by the system download id itself, so this mapping is the
        // identity.
        return downloadId;
    }

    /**
     * Loads the package profile and the state of the downloads in the background, then tells the
     * offline manager's listeners.
     */
    public void syncDownloads() {
        new BackgroundTask<Void, Void, Void>() {
            @Override
            protected Void doInBackground(Void... unused) {
                // refresh fetches profiles and queries downloads, so it runs off the calling
                // thread.
                Singleton.offlineManager.get().refresh();
                return null;
            }

            @Override
            protected void onPostExecute(Void unused) {
                // Listeners hear of the change only after refresh has returned, so they see the
                // new profile and states.
                Singleton.offlineManager.get().notifyChanged();
            }
        }.start();
    }
}
