/*
 * Checks the rules the offline package code keeps: how download statuses map onto records and
 * packages, when a fetched location profile replaces the cached one, and when mobile data is
 * allowed. ReportingDownloader hands PackageDownloadManager fixed DownloadInfo entries through
 * queryAll. packageWith builds a package with one in-progress record per download id. Two tests
 * share the app's Singleton offline manager, and one uses the default preferences.
 */
package com.google.android.libraries.translate.offline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.net.Uri;
import android.preference.PreferenceManager;

import com.google.android.libraries.translate.core.AppSettings;
import com.google.android.libraries.translate.core.Singleton;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.offline.PackageServer;

/** The rules that the offline screens rest on. */
@RunWith(RobolectricTestRunner.class)
public class OfflineRulesTest {

    /** A downloader that reports the downloads it is given. */
    private static final class ReportingDownloader extends Downloader {
        /**
         * queryAll returns these entries as they are, in the order they were reported.
         */
        final List<DownloadInfo> downloads = new ArrayList<DownloadInfo>();

        ReportingDownloader() {
            // The superclass is built on the offline preferences' store.
            super(OfflinePreferences.get(RuntimeEnvironment.getApplication()).prefs);
        }

        @Override
        public long enqueue(Uri remote, Uri local, String description, boolean allowMobileData) {
            // Throws so that any path which tries to start a download through this downloader
            // fails at once; the status test only queries.
            throw new UnsupportedOperationException();
        }

        @Override
        public void remove(long id) {
        }

        @Override
        public Collection<DownloadInfo> queryAll() {
            return downloads;
        }

        void report(long id, int status, int reason) {
            DownloadInfo info = new DownloadInfo();
            info.id = id;
            info.status = status;
            info.reason = reason;
            info.uri = "http://127.0.0.1/offline/" + id + ".zip";
            downloads.add(info);
        }
    }

    /**
     * Each id yields one record with that downloadId, status INPROGRESS, and files named after the
     * id, all in one "de-en" translate package.
     */
    private static OfflinePackage packageWith(OfflinePackageManager registry, long... downloadIds) {
        OfflinePackage pack = new OfflinePackage("de-en", "25", "25", PackageType.TRANSLATE, 1, 100, false);
        for (long id : downloadIds) {
            PackageRecord record = new PackageRecord(registry, 0, "http://127.0.0.1/offline/" + id + ".zip",
                    "/tmp/" + id + ".zip", PackageType.TRANSLATE, "de-en");
            record.downloadId = id;
            record.status = OfflinePackage.Status.INPROGRESS;
            pack.records.add(record);
        }
        return pack;
    }

    @Test
    public void packageStatusFollowsTheDownloadsStatusAndReason() {
        Context context = RuntimeEnvironment.getApplication();
        ReportingDownloader downloader = new ReportingDownloader();
        // Given the reporting downloader, the manager reads only the four reported statuses.
        PackageDownloadManager manager = new PackageDownloadManager(context, downloader, new PackageStorage(context));
        OfflinePackage pack = packageWith(Singleton.offlineManager.get(), 1, 2, 3, 4);
        // The four cases are: paused waiting for a network, successful, failed because the file
        // already exists, and failed for lack of space.
        downloader.report(1, android.app.DownloadManager.STATUS_PAUSED, android.app.DownloadManager.PAUSED_WAITING_FOR_NETWORK);
        downloader.report(2, android.app.DownloadManager.STATUS_SUCCESSFUL, 0);
        downloader.report(3, android.app.DownloadManager.STATUS_FAILED, android.app.DownloadManager.ERROR_FILE_ALREADY_EXISTS);
        downloader.report(4, android.app.DownloadManager.STATUS_FAILED, android.app.DownloadManager.ERROR_INSUFFICIENT_SPACE);

        // The map is keyed by download id as a Long, hence the 1L-style lookups below.
        Map states = manager.getDownloadRecords(pack.records);

        assertEquals(OfflinePackage.Status.PAUSED, ((PackageRecord) states.get(1L)).status);
        assertEquals(OfflinePackage.Status.DOWNLOADED, ((PackageRecord) states.get(2L)).status);
        // A file that already exists counts as downloaded, not as an error.
        assertEquals(OfflinePackage.Status.DOWNLOADED, ((PackageRecord) states.get(3L)).status);
        PackageRecord failed = (PackageRecord) states.get(4L);
        assertEquals(OfflinePackage.Status.ERROR, failed.status);
        // The message ends with " E" followed by the reason code.
        assertTrue(failed.getErrorMessage().endsWith(" E" + android.app.DownloadManager.ERROR_INSUFFICIENT_SPACE));

        // A package takes the state of its least finished file.
        for (PackageRecord record : pack.records) {
            // Copies the mapped statuses onto the package's own records so refreshStatus sees
            // them.
            record.status = ((PackageRecord) states.get(record.downloadId)).status;
        }
        pack.refreshStatus();
        // PAUSED, DOWNLOADED, DOWNLOADED, ERROR: the error wins.
        assertEquals(OfflinePackage.Status.ERROR, pack.status);
        // Dropping the error record at index 3 leaves PAUSED, DOWNLOADED, DOWNLOADED, so the
        // package is PAUSED.
        pack.records.remove(3);
        pack.refreshStatus();
        assertEquals(OfflinePackage.Status.PAUSED, pack.status);
        // Dropping the paused record leaves only DOWNLOADED records. ERROR therefore outranks
        // PAUSED, which outranks DOWNLOADED.
        pack.records.remove(0);
        pack.refreshStatus();
        assertEquals(OfflinePackage.Status.DOWNLOADED, pack.status);
    }

    @Test
    public void aNewerLocationProfileReplacesTheCachedOne() throws Exception {
        // Port 0 lets the server take a free port, and the finally block stops it even when an
        // assertion fails.
        PackageServer server = PackageServer.start(0);
        try {
            Context context = RuntimeEnvironment.getApplication();
            // commit writes synchronously, so the loader reads the server's locations URL.
            PreferenceManager.getDefaultSharedPreferences(context).edit()
                    .putString(AppSettings.KEY_OFFLINE_LOCATIONS_URL, server.getLocationsUrl()).commit();
            File cached = new File(context.getFilesDir(), LocationProfileLoader.LOCATIONS_FILE_NAME);

            // doInBackground is called directly on the test thread. A cached version 2 is newer
            // than the server's version 1, so the cache is kept.
            Files.write(cached.toPath(), "{\"version\": 2, \"profiles\": []}".getBytes(StandardCharsets.UTF_8));
            LocationProfile kept = (LocationProfile) new LocationProfileLoader(true).doInBackground(null);
            assertEquals(2, kept.version);
            assertTrue(kept.profiles.isEmpty());

            // A cached version 0 is older, so the server's version 1 is fetched, returned and
            // written over the cache file.
            Files.write(cached.toPath(), "{\"version\": 0, \"profiles\": []}".getBytes(StandardCharsets.UTF_8));
            LocationProfile fetched = (LocationProfile) new LocationProfileLoader(true).doInBackground(null);
            assertEquals(1, fetched.version);
            assertEquals(server.getUrl() + "/offline/profile.json", fetched.getPreferred().url);
            assertTrue(new String(Files.readAllBytes(cached.toPath()), StandardCharsets.UTF_8).contains("\"version\": 1"));
        } finally {
            server.stop();
        }
    }

    @Test
    public void mobileDataIsAllowedOnlyForDownloadsQueuedWithIt() {
        Context context = RuntimeEnvironment.getApplication();
        OfflinePackageManager registry = Singleton.offlineManager.get();
        // This test uses the app's OfflineDownloader, because startDownload enqueues, which
        // ReportingDownloader refuses.
        PackageDownloadManager manager = new PackageDownloadManager(context, OfflineDownloader.getInstance(context),
                new PackageStorage(context));
        DownloadPolicy policy = new DownloadPolicy(manager);
        String folder = context.getExternalFilesDir("offline").getPath();
        // The two packages differ only in id; each gets one record whose url and path are named
        // after pack.id.
        OfflinePackage wifiOnly = new OfflinePackage("de-en", "25", "25", PackageType.TRANSLATE, 1, 100, false);
        OfflinePackage anyNetwork = new OfflinePackage("en-fr", "25", "25", PackageType.TRANSLATE, 1, 100, false);
        for (OfflinePackage pack : Arrays.asList(wifiOnly, anyNetwork)) {
            pack.records.add(new PackageRecord(registry, 0, "http://127.0.0.1/offline/" + pack.id + ".zip",
                    folder + "/" + pack.id + ".zip", PackageType.TRANSLATE, pack.id));
        }

        // The second argument is whether mobile data may be used: false for the German package,
        // true for the French one. Both downloads must be queued.
        assertTrue(manager.startDownload(wifiOnly.records.get(0), false, "German"));
        assertTrue(manager.startDownload(anyNetwork.records.get(0), true, "French"));

        // The German package's unfinished download was queued without mobile data, so the package
        // may not use it.
        assertFalse(policy.isMobileDataAllowed(wifiOnly));
        assertTrue(policy.isMobileDataAllowed(anyNetwork));
        // A finished download no longer holds a package back.
        wifiOnly.records.get(0).status = OfflinePackage.Status.DOWNLOADED_POST_PROCESSED;
        assertTrue(policy.isMobileDataAllowed(wifiOnly));
    }
}
