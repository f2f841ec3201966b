/*
 * Each poll asks the manager to update the statuses of the installed TRANSLATE packages, then
 * compares them with the statuses seen on the previous poll. A poll runs on the timer's thread,
 * through ProgressUpdateTask, and hands its result to the main thread. There the adapter is fully
 * reloaded when anything changed, or only has its progress redrawn when nothing did. poll and
 * reset share lastStatuses under the tracker's lock. stop cancels whatever timer has been put in
 * the public field.
 */
package com.google.android.libraries.translate.offline.ui;

import android.os.Handler;
import android.os.Looper;

import com.google.android.libraries.translate.offline.OfflinePackage;
import com.google.android.libraries.translate.offline.OfflinePackageManager;
import com.google.android.libraries.translate.offline.PackageType;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;

/**
 * Polls the downloads of the installed packages on its timer: the list's rows are built anew when
 * a package's status changed, else only their progress is redrawn.
 */
public final class ProgressTracker {
    public Timer timer;
    private final OfflinePackageManager manager;
    private final BaseOfflineAdapter adapter;
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Keyed by package id and variant. reset sets it to null, and a map never equals null, so the
     * following poll counts as changed.
     */
    private Map<String, OfflinePackage.Status> lastStatuses = new HashMap<String, OfflinePackage.Status>();

    public ProgressTracker(OfflinePackageManager manager, BaseOfflineAdapter adapter) {
        this.manager = manager;
        this.adapter = adapter;
    }

    public void stop() {
        // Timer.cancel lets a poll already running finish but stops later ones; nulling the field
        // makes a second stop do nothing.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    /** Forgets the statuses seen, so that the next poll builds the rows anew. */
    public synchronized void reset() {
        lastStatuses = null;
    }

    void poll() {
        List<OfflinePackage> packages = manager.getInstalledPackages(PackageType.TRANSLATE);
        manager.updateStatuses(packages);
        Map<String, OfflinePackage.Status> statuses = new HashMap<String, OfflinePackage.Status>();
        // Holds the list's own lock while reading it, so other code that locks the same list
        // cannot change it mid-loop.
        synchronized (packages) {
            for (OfflinePackage pack : packages) {
                statuses.put(pack.id + "_" + pack.variant, pack.status);
            }
        }
        final boolean changed;
        synchronized (this) {
            // An added or removed package changes the key set, so it also counts as a change.
            changed = !statuses.equals(lastStatuses);
            lastStatuses = statuses;
        }
        // The adapter and its views are touched only from the main thread, so the decision is
        // posted to a handler on the main looper.
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (changed) {
                    adapter.reload();
                } else {
                    adapter.refreshStatus();
                    adapter.notifyDataSetChanged();
                }
            }
        });
    }
}
