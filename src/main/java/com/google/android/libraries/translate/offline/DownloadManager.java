package com.google.android.libraries.translate.offline;

import java.util.Collection;
import java.util.Map;

/**
 * Downloads the files of offline packages.
 */
public interface DownloadManager {

    /** Queues the record's file; false when it cannot be stored. */
    boolean startDownload(PackageRecord packageRecord, boolean allowMobileData, String description);

    /** Cancels the downloads of the records; true when one of them was still running. */
    boolean removePackages(Collection packages);

    /** The current state of the records' downloads, by download id. */
    Map getDownloadRecords(Collection packages);

    /**
     * Whether the package's downloads may go over mobile data. The raw collections hold
     * PackageRecord items, and the map is keyed by download id.
     */
    boolean canUseMobileData(OfflinePackage offlinePackage);
}
