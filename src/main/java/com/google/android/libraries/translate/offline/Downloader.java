package com.google.android.libraries.translate.offline;

import android.content.SharedPreferences;
import android.net.Uri;

import java.util.Collection;

/**
 * Transfers files from the package server to the device.
 */
public abstract class Downloader {

    /** Holds "use_mobile_data_ID", whether download ID may use mobile data. */
    public final SharedPreferences prefs;

    /**
     * Subclasses keep per-download flags here; OfflineDownloader adds a key on enqueue and drops
     * it on remove.
     */
    protected Downloader(SharedPreferences prefs) {
        this.prefs = prefs;
    }

    /** Queues a download of remote into local; gives its id. */
    public abstract long enqueue(Uri remote, Uri local, String description, boolean allowMobileData);

    /** Cancels a download and removes its file. */
    public abstract void remove(long id);

    /** All downloads that the downloader knows. */
    public abstract Collection<DownloadInfo> queryAll();
}
