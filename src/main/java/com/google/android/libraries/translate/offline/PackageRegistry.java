package com.google.android.libraries.translate.offline;

/**
 * Keeps the package records: every record registers here, and its changes are saved here.
 */
public interface PackageRegistry {

    int nextSequence();

    void add(PackageRecord record);

    void onUpdated(PackageRecord record);

    void onRemoved(PackageRecord record);

    void save(PackageRecord record);

    /** The checksum that the profile gives for the record's file, or null. */
    String getChecksum(PackageRecord record, OfflinePackage offlinePackage);
}
