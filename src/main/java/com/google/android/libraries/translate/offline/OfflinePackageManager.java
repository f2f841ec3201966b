package com.google.android.libraries.translate.offline;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.libraries.translate.profile.FileProfileSource;
import com.google.android.libraries.translate.profile.ProfileCache;
import com.google.android.libraries.translate.profile.ProfileFetcher;
import com.google.android.libraries.translate.profile.ProfileParser;
import com.google.android.libraries.translate.profile.RemoteProfileSource;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * The offline packages: those that the package profile offers, their downloads and the installed
 * ones. The location profile names the package profile; both are fetched by {@link #refresh}.
 */
public class OfflinePackageManager implements PackageRegistry {

    /** Told when the packages or their states change, on any thread. */
    public interface Listener {
        void onChanged();
    }

    private static final String PROFILE_FILE_NAME = "packages.json";

    public final PackageStorage storage;
    public final PackageDownloadManager downloadManager;
    public final DownloadPolicy downloadPolicy;
    private final Context context;
    private final SharedPreferences prefs;
    /**
     * Copy-on-write, so notifyChanged can iterate while listeners add or remove themselves.
     */
    private final List<Listener> listeners = new CopyOnWriteArrayList<Listener>();
    /**
     * Starts at 0, so the first nextSequence gives 1. Thread-safe without the lock.
     */
    private final AtomicInteger sequence = new AtomicInteger();
    /**
     * One record per file path; guarded by this object's lock and rebuilt on each refresh.
     */
    private final Map<String, PackageRecord> recordsByFile = new HashMap<String, PackageRecord>();
    /**
     * Swapped whole under the lock; readers take one snapshot into a local without locking.
     */
    private volatile PackageProfile profile;

    public OfflinePackageManager(Context context) {
        this.context = context;
        prefs = OfflinePreferences.get(context).prefs;
        storage = new PackageStorage(context);
        downloadManager = new PackageDownloadManager(context, OfflineDownloader.getInstance(context), storage);
        downloadPolicy = new DownloadPolicy(downloadManager);
    }

    /** Whether the package profile is loaded. */
    public boolean isReady() {
        return profile != null;
    }

    /**
     * Fetches the location profile and the package profile that it prefers, keeping the newer of
     * each, and restores the packages' saved states. Runs in the background.
     */
    public void refresh() {
        // Calls the loader's background step directly, so it runs on the caller's thread. Null
        // means no location profile.
        LocationProfile locations = (LocationProfile) new LocationProfileLoader(true).doInBackground(null);
        LocationProfileProf preferred = locations == null ? null : locations.getPreferred();
        ProfileParser parser = new ProfileParser() {
            @Override
            public Object parse(String rawData) throws OfflineDataProfileException {
                return PackageProfile.fromJson(rawData);
            }
        };
        ProfileCache cache = new ProfileCache(PROFILE_FILE_NAME);
        // With no preferred profile only the cached packages.json is read. Otherwise the remote
        // file, with the local file behind it, is weighed against the cache by NEWER_FIRST.
        PackageProfile fetched = (PackageProfile) (preferred == null ? cache.load(parser)
                : new ProfileFetcher(parser, PackageProfile.NEWER_FIRST).fetch(
                        new RemoteProfileSource(preferred.url, new FileProfileSource(PROFILE_FILE_NAME)), cache));
        // Nothing loaded: the previous profile and records stay as they are.
        if (fetched == null) {
            return;
        }
        synchronized (this) {
            // Records of the old profile are no longer found by findRecord.
            recordsByFile.clear();
            for (OfflinePackage pack : fetched.packages) {
                // Every package needs an entry in files under its key.
                for (PackageProfile.PackageFile file : fetched.files.get(PackageProfile.key(pack))) {
                    PackageRecord record = new PackageRecord(this, 0, file.url, storage.getDownloadPath(file.name),
                            pack.type, pack.id);
                    // Saved state goes in before refreshStatus reads it below.
                    restore(record);
                    pack.records.add(record);
                }
                // 0 means not installed; onProcessed writes this key.
                pack.installedRevision = prefs.getInt("installed_" + PackageProfile.key(pack), 0);
                pack.refreshStatus();
            }
            for (OfflinePackage pack : fetched.packages) {
                // Links each mini package to the regular one of the same pair and type; if there
                // are several, the last match wins.
                if (pack.variant.equals("02")) {
                    for (OfflinePackage regular : fetched.packages) {
                        if (regular.id.equals(pack.id) && regular.type == pack.type && regular.variant.equals("25")) {
                            pack.upgrade = regular;
                        }
                    }
                }
            }
            // Published only once every package has its records and links, so readers never see a
            // half-built profile.
            profile = fetched;
        }
        // Outside this object's lock, because it queries the download manager; it locks on the
        // package list instead.
        updateStatuses(fetched.packages);
    }

    private void restore(PackageRecord record) {
        String saved = prefs.getString("record_" + record.filePath, null);
        if (saved == null) {
            return;
        }
        // Stored as "id|status|retries|error", e.g. "42|INPROGRESS|1|timeout". The limit of 4
        // keeps a '|' inside the error text. The value must hold all four fields and a known
        // Status name.
        String[] fields = saved.split("\\|", 4);
        record.downloadId = Long.parseLong(fields[0]);
        record.status = OfflinePackage.Status.valueOf(fields[1]);
        record.retryCount = Integer.parseInt(fields[2]);
        record.errorMessage = fields[3];
    }

    public void addListener(Listener listener, boolean waitForNextChange) {
        listeners.add(listener);
        // A new listener is told at once only when a profile is loaded and it did not ask to wait.
        if (!waitForNextChange && isReady()) {
            listener.onChanged();
        }
    }

    public void removeListener(Listener listener) {
        listeners.remove(listener);
    }

    public void notifyChanged() {
        for (Listener listener : listeners) {
            listener.onChanged();
        }
    }

    private PackageProfile getLoadedProfile() throws OfflineTranslationException {
        PackageProfile loaded = profile;
        if (loaded == null) {
            throw new OfflineTranslationException("The package profile is not loaded");
        }
        return loaded;
    }

    /** All packages of the type that the profile offers. */
    public List<OfflinePackage> getPackages(PackageType type) throws OfflineTranslationException {
        List<OfflinePackage> packages = new ArrayList<OfflinePackage>();
        for (OfflinePackage pack : getLoadedProfile().packages) {
            if (pack.type == type) {
                packages.add(pack);
            }
        }
        return packages;
    }

    /** The packages of the type for a pair of languages, in both variants. */
    public List<OfflinePackage> getPackages(PackageType type, String from, String to) {
        List<OfflinePackage> packages = new ArrayList<OfflinePackage>();
        // Before the profile loads, this gives an empty list rather than throwing.
        PackageProfile loaded = profile;
        if (loaded != null) {
            String pair = ProfileManagerV3.makeLangPair(from, to);
            for (OfflinePackage pack : loaded.packages) {
                if (pack.type == type && pack.id.equals(pair)) {
                    packages.add(pack);
                }
            }
        }
        return packages;
    }

    /** The packages of the type that the profile offers in the variant. */
    public List<OfflinePackage> getAvailablePackages(PackageType type, String variant)
            throws OfflineTranslationException {
        List<OfflinePackage> packages = new ArrayList<OfflinePackage>();
        for (OfflinePackage pack : getPackages(type)) {
            if (pack.variant.equals(variant)) {
                packages.add(pack);
            }
        }
        return packages;
    }

    /** The packages of the type that are installed or on their way; a list to lock while reading. */
    public List<OfflinePackage> getInstalledPackages(PackageType type) {
        // Synchronized because updateStatuses locks on the list it is given, which serialises it
        // with readers that lock the same list.
        List<OfflinePackage> packages = Collections.synchronizedList(new ArrayList<OfflinePackage>());
        PackageProfile loaded = profile;
        if (loaded != null) {
            for (OfflinePackage pack : loaded.packages) {
                // Every state but AVAILABLE counts, ERROR and REMOVED included.
                if (pack.type == type && pack.status.compareTo(OfflinePackage.Status.AVAILABLE) != 0) {
                    packages.add(pack);
                }
            }
        }
        return packages;
    }

    /** The profile's package of the same pair and variant, which holds its newest revision. */
    public OfflinePackage getUpdatedPackage(OfflinePackage pack) throws OfflineTranslationException {
        for (OfflinePackage candidate : getLoadedProfile().packages) {
            // The first match by pair, variant and type is returned.
            if (candidate.id.equals(pack.id) && candidate.variant.equals(pack.variant) && candidate.type == pack.type) {
                return candidate;
            }
        }
        throw new OfflineTranslationException("No package " + pack.id + " in the profile");
    }

    /** The packages that translate a language with English, or null when there are none. */
    public OfflinePackageStore getStoreForLanguage(String language) {
        List<OfflinePackage> packages = getPackages(PackageType.TRANSLATE, language, "en");
        return packages.isEmpty() ? null : new OfflinePackageStore(language, null, null, null, packages);
    }

    /**
     * The packages that translate between two languages: their own pair's with English, else the
     * pairs of both with English. Null when there are none.
     */
    public OfflinePackageStore getStoreForPair(String from, String to) {
        List<OfflinePackage> packages;
        // With English on either side the direct pair is enough; otherwise both languages go
        // through English, e.g. de to fr takes the de/en and fr/en packages.
        if (from.equals("en") || to.equals("en")) {
            packages = getPackages(PackageType.TRANSLATE, from, to);
        } else {
            packages = getPackages(PackageType.TRANSLATE, from, "en");
            packages.addAll(getPackages(PackageType.TRANSLATE, to, "en"));
        }
        return packages.isEmpty() ? null : new OfflinePackageStore(from, to, null, null, packages);
    }

    /** Brings the packages' states up to date with their downloads, and their retry counts with their files'. */
    public void updateStatuses(List<OfflinePackage> packages) {
        // Records are collected under the list's lock and queried outside it, so the download
        // manager is never called while the list is locked.
        List<PackageRecord> downloading = new ArrayList<PackageRecord>();
        synchronized (packages) {
            for (OfflinePackage pack : packages) {
                // Reset first, so the maximum is taken over the current files only.
                pack.retryCount = 0;
                for (PackageRecord record : pack.records) {
                    pack.retryCount = Math.max(pack.retryCount, record.retryCount);
                    // Failed and installed files are settled; only files with a download id that
                    // are still on their way are queried.
                    if (record.hasDownloadId() && record.status != OfflinePackage.Status.ERROR
                            && record.status != OfflinePackage.Status.DOWNLOADED_POST_PROCESSED) {
                        downloading.add(record);
                    }
                }
            }
        }
        Map states = downloadManager.getDownloadRecords(downloading);
        for (PackageRecord record : downloading) {
            // Looked up by the boxed download id. A download the manager no longer reports leaves
            // the record's last state.
            PackageRecord state = (PackageRecord) states.get(record.downloadId);
            if (state != null) {
                record.status = state.status;
                record.setDownloadedBytes(state.downloadedBytes);
                record.setTotalSize(state.totalSize);
                record.errorMessage = state.errorMessage;
            }
        }
        synchronized (packages) {
            for (OfflinePackage pack : packages) {
                pack.refreshStatus();
            }
        }
    }

    /** Starts the downloads of the package's files; a file that had failed counts one more retry. */
    public void startDownload(OfflinePackage pack, boolean allowMobileData) {
        String[] languages = LanguagePairs.split(pack.id);
        for (PackageRecord record : pack.records) {
            // Drops any earlier download of the file before a new one is queued.
            downloadManager.removeRecord(record.downloadId);
            record.downloadId = Long.MAX_VALUE;
            // Only a restart after a failure counts: failing twice goes from 0 to 1 to 2. Any
            // other start resets to 0.
            record.retryCount = record.status == OfflinePackage.Status.ERROR ? record.retryCount + 1 : 0;
            record.status = OfflinePackage.Status.DOWNLOAD_NOT_STARTED;
            record.retryAllowed = true;
            record.fromLang = languages == null ? pack.id : languages[0];
            record.toLang = languages == null ? null : languages[1];
            record.errorMessage = null;
            // Saved only when queuing succeeds. A file that could not be queued stays
            // DOWNLOAD_NOT_STARTED, which resumeDownloads picks up.
            if (downloadManager.startDownload(record, allowMobileData, pack.getDisplayName(context, false))) {
                downloadManager.saveRecord(record, record.fromLang, record.toLang);
            }
        }
        pack.refreshStatus();
        notifyChanged();
    }

    /** Starts the files that wait to be downloaded again. */
    public void resumeDownloads() throws OfflineTranslationException {
        for (OfflinePackage pack : getLoadedProfile().packages) {
            for (PackageRecord record : pack.records) {
                // Only files waiting to start; failed files go through startDownload so that a
                // retry is counted.
                if (record.status == OfflinePackage.Status.DOWNLOAD_NOT_STARTED) {
                    downloadManager.startDownload(record, record.allowMobileData, record.title);
                    record.persist();
                }
            }
            pack.refreshStatus();
        }
        notifyChanged();
    }

    /** Cancels the package's downloads and, with deleteFiles, removes it from the device. */
    public void removePackage(OfflinePackage pack, boolean deleteFiles) {
        // Downloads are cancelled before their files are deleted.
        downloadManager.removePackages(pack.records);
        if (deleteFiles) {
            storage.delete(pack);
            // Drops the installed revision, so the next refresh reads 0.
            prefs.edit().remove("installed_" + PackageProfile.key(pack)).apply();
            pack.installedRevision = 0;
        }
        for (PackageRecord record : pack.records) {
            record.downloadId = Long.MAX_VALUE;
            // save treats a null status as removed and drops the saved entry. Kept files wait as
            // not started for resumeDownloads.
            record.status = deleteFiles ? null : OfflinePackage.Status.DOWNLOAD_NOT_STARTED;
            // -1 counts as 0 in getDownloadedBytes.
            record.downloadedBytes = -1;
            record.persist();
        }
        pack.refreshStatus();
    }

    /** The record that keeps the download, or null. */
    public synchronized PackageRecord findRecord(long downloadId) {
        // Linear search; only records that went through add can be found.
        for (PackageRecord record : recordsByFile.values()) {
            if (record.downloadId == downloadId) {
                return record;
            }
        }
        return null;
    }

    /** The package that the record belongs to, or null. */
    public OfflinePackage findPackage(PackageRecord record) {
        PackageProfile loaded = profile;
        if (loaded != null) {
            for (OfflinePackage pack : loaded.packages) {
                // Matched with equals on the record; the first package holding it wins.
                if (pack.records.contains(record)) {
                    return pack;
                }
            }
        }
        return null;
    }

    /** Takes note that the package's files are unpacked, once all of them are. */
    public void onProcessed(OfflinePackage pack) {
        pack.refreshStatus();
        // Only once every file is unpacked; refresh reads this revision back.
        if (pack.isInstalled()) {
            pack.installedRevision = pack.revision;
            prefs.edit().putInt("installed_" + PackageProfile.key(pack), pack.revision).apply();
        }
        notifyChanged();
    }

    @Override
    public int nextSequence() {
        return sequence.incrementAndGet();
    }

    /** Keeps the first record of each file; the copies that report a download's state are left out. */
    @Override
    public synchronized void add(PackageRecord record) {
        if (!recordsByFile.containsKey(record.filePath)) {
            recordsByFile.put(record.filePath, record);
        }
    }

    @Override
    public void onUpdated(PackageRecord record) {
        save(record);
    }

    @Override
    public void onRemoved(PackageRecord record) {
        prefs.edit().remove("record_" + record.filePath).apply();
    }

    @Override
    public void save(PackageRecord record) {
        if (record.status == null) {
            onRemoved(record);
            return;
        }
        // The format restore parses; the two must change together.
        prefs.edit().putString("record_" + record.filePath, record.downloadId + "|" + record.status + "|"
                + record.retryCount + "|" + record.getErrorMessage()).apply();
    }

    @Override
    public String getChecksum(PackageRecord record, OfflinePackage offlinePackage) {
        PackageProfile loaded = profile;
        if (loaded != null && offlinePackage != null) {
            // Files are matched by comparing their URL with record.getPath().
            for (PackageProfile.PackageFile file : loaded.files.get(PackageProfile.key(offlinePackage))) {
                if (file.url.equals(record.getPath())) {
                    return file.checksum;
                }
            }
        }
        return null;
    }

    /** The package profile that offers the packages of the type, or null while none is loaded. */
    public PackageProfile getProfile(PackageType type) {
        // One profile holds every type, so type is not used.
        return profile;
    }
}
