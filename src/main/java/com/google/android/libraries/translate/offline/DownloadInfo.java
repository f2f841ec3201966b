package com.google.android.libraries.translate.offline;

/**
 * One download as the downloader reports it; status and reason are those of Android's
 * DownloadManager.
 */
public final class DownloadInfo {
    public long id;
    public int status;
    /**
     * Filled only for failed or paused downloads; 0 otherwise.
     */
    public int reason;
    public String uri;
    public String localUri;
    public long downloadedBytes;
    public long totalBytes;
}
