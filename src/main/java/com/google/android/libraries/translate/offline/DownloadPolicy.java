package com.google.android.libraries.translate.offline;

/**
 * Decides whether a package may be downloaded over mobile data.
 */
public final class DownloadPolicy {

    private final DownloadManager downloadManager;

    public DownloadPolicy(DownloadManager downloadManager) {
        this.downloadManager = downloadManager;
    }

    /** False while one of the package's downloads was queued for Wi-Fi only. */
    public boolean isMobileDataAllowed(OfflinePackage pack) {
        // Relays the manager's answer unchanged; the policy keeps no state of its own.
        return downloadManager.canUseMobileData(pack);
    }
}
