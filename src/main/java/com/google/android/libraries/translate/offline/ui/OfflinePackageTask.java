/*
 * Removes the given offline packages one by one on a pool thread, passing the same deleteFiles
 * flag chosen at construction to every removePackage call. After the whole loop, onPostExecute
 * asks the manager to notify its listeners, on the main thread.
 */
package com.google.android.libraries.translate.offline.ui;

import android.content.Context;

import com.google.android.libraries.translate.offline.DownloadPolicy;
import com.google.android.libraries.translate.offline.OfflinePackage;
import com.google.android.libraries.translate.offline.OfflinePackageManager;
import com.google.android.libraries.translate.util.BackgroundTask;

/**
 * Cancels the downloads of packages in the background and, with deleteFiles, removes them from
 * the device; then tells the offline manager's listeners.
 */
public class OfflinePackageTask extends BackgroundTask<OfflinePackage, Void, Void> {
    protected final Context context;
    protected final OfflinePackageManager manager;
    protected final DownloadPolicy downloadPolicy;
    private final boolean deleteFiles;

    public OfflinePackageTask(Context context, OfflinePackageManager manager, DownloadPolicy downloadPolicy,
            boolean deleteFiles) {
        this.context = context;
        this.manager = manager;
        this.downloadPolicy = downloadPolicy;
        this.deleteFiles = deleteFiles;
    }

    @Override
    protected Void doInBackground(OfflinePackage... packages) {
        for (OfflinePackage pack : packages) {
            manager.removePackage(pack, deleteFiles);
        }
        return null;
    }

    @Override
    protected void onPostExecute(Void result) {
        // Runs on the main thread once all packages are handled, so listeners hear one change per
        // task rather than one per package.
        manager.notifyChanged();
    }
}
