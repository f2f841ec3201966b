package com.google.android.libraries.translate.offline;

import android.content.Context;
import android.text.format.Formatter;

import com.google.android.libraries.translate.languages.Language;
import com.google.android.libraries.translate.languages.LanguageLookup;
import com.google.android.libraries.translate.languages.LanguageRegistry;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * An offline package of the package profile: the files of one language pair in one variant ("25"
 * regular, "02" mini), and their state on this device.
 */
public final class OfflinePackage {

    /** A package's state; the order runs from the least to the most finished download. */
    public enum Status {
        /**
         * ERROR ranks lowest, so one failed file makes the whole package ERROR in refreshStatus.
         */
        ERROR,
        SDCARD_REMOVED,
        REMOVED,
        AVAILABLE,
        /**
         * Ranks below INPROGRESS, but refreshStatus reads it as INPROGRESS.
         */
        DOWNLOAD_NOT_STARTED,
        INPROGRESS,
        PAUSED,
        DOWNLOADED,
        /**
         * Only this counts as installed; DOWNLOADED files still wait to be unpacked.
         */
        DOWNLOADED_POST_PROCESSED
    }

    /** The language pair, e.g. "de-en". */
    public final String id;
    /**
     * "25" or "02"; OfflinePackageManager links a mini package to its regular one by these
     * strings.
     */
    public final String variant;
    public final String version;
    public final PackageType type;
    /** The profile's revision of the package; an installed lower revision can be updated. */
    public final int revision;
    public final long size;
    public final boolean isDefault;
    /**
     * One record per file; filled by OfflinePackageManager.refresh.
     */
    public final List<PackageRecord> records = new ArrayList<PackageRecord>();
    /** The revision on the device, 0 when the package is not installed. */
    public int installedRevision;
    public Status status = Status.AVAILABLE;
    /**
     * The highest retry count among the files, set by updateStatuses.
     */
    public int retryCount;
    /** The regular package of the same pair, for a mini one. */
    public OfflinePackage upgrade;
    public boolean preferred;

    public OfflinePackage(String id, String variant, String version, PackageType type, int revision,
            long size, boolean isDefault) {
        this.id = id;
        this.variant = variant;
        this.version = version;
        this.type = type;
        this.revision = revision;
        this.size = size;
        this.isDefault = isDefault;
    }

    /** The names of the pair's languages, English left out of a pair with English. */
    public String getDisplayName(Context context, boolean withSize) {
        LanguageLookup lookup = LanguageRegistry.getInstance(context);
        String[] languages = LanguagePairs.split(id);
        String name;
        if (languages == null) {
            // Not a pair: the whole id is looked up as one code.
            name = nameOf(lookup, id);
        } else if (languages[0].equals("en")) {
            name = nameOf(lookup, languages[1]);
        } else if (languages[1].equals("en")) {
            name = nameOf(lookup, languages[0]);
        } else {
            name = nameOf(lookup, languages[0]) + " - " + nameOf(lookup, languages[1]);
        }
        return withSize ? name + " (" + Formatter.formatShortFileSize(context, size) + ")" : name;
    }

    private static String nameOf(LanguageLookup lookup, String code) {
        Language language = lookup.fromShortName(code);
        // An unknown code shows as itself.
        return language == null ? code : language.getLongName();
    }

    public long getSize() {
        return size;
    }

    public long getDownloadedBytes() {
        long bytes = 0;
        for (PackageRecord record : records) {
            // Records report -1 before any bytes are known, so negatives count as 0.
            bytes += Math.max(record.downloadedBytes, 0);
        }
        return bytes;
    }

    /** The size that the downloads report, else the profile's size. */
    public long getTotalBytes() {
        long bytes = 0;
        for (PackageRecord record : records) {
            // One file of unknown size makes the sum meaningless: 10 MB plus an unknown size gives
            // the profile's size. With no records the sum is 0, which also gives the profile's
            // size.
            if (record.totalSize <= 0) {
                return size;
            }
            bytes += record.totalSize;
        }
        return bytes > 0 ? bytes : size;
    }

    public boolean isInstalled() {
        return status == Status.DOWNLOADED_POST_PROCESSED;
    }

    public boolean isUpdateAvailable() {
        // isInstalled is checked as well, so a package that is not on the device is never an
        // update.
        return isInstalled() && installedRevision < revision;
    }

    /** Takes the status of the least finished file: a package is installed when all its files are. */
    public void refreshStatus() {
        Status least = Status.DOWNLOADED_POST_PROCESSED;
        for (PackageRecord record : records) {
            // A record with no status, as after removal with its files deleted, counts as
            // AVAILABLE.
            Status recordStatus = record.status == null ? Status.AVAILABLE : record.status;
            if (recordStatus == Status.DOWNLOAD_NOT_STARTED) {
                // Records of DOWNLOADED and DOWNLOAD_NOT_STARTED give INPROGRESS, not
                // DOWNLOAD_NOT_STARTED.
                recordStatus = Status.INPROGRESS;
            }
            if (recordStatus.compareTo(least) < 0) {
                least = recordStatus;
            }
        }
        // A package with no files stays AVAILABLE; it does not count as installed.
        status = records.isEmpty() ? Status.AVAILABLE : least;
    }

    /** The records that have a download, by download id. */
    public static Map mapByDownloadId(Collection records) {
        Map byId = new HashMap();
        for (Object object : records) {
            PackageRecord record = (PackageRecord) object;
            if (record.hasDownloadId()) {
                // Keyed by the boxed long; lookups need a Long such as record.downloadId, because
                // an Integer key never matches.
                byId.put(record.downloadId, record);
            }
        }
        return byId;
    }

    /** Whether the package is installed and its upgrade, the regular package of a mini one, is not. */
    public boolean hasUpgrade() {
        // Always false for a regular package, whose upgrade is null.
        return isInstalled() && upgrade != null && !upgrade.isInstalled();
    }
}
