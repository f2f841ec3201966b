package com.google.android.libraries.translate.offline;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;

import com.google.android.libraries.translate.StringResourceIds2;
import com.google.android.libraries.translate.core.Singleton;
import com.google.android.libraries.translate.util.OrientationLock;

/**
 * Processes a finished download: checks the file with {@link PackageRecord#validate} and unpacks
 * it into the package storage, so that the package counts as installed, or marks it failed with
 * its error code. Posts event 20 when a package is installed.
 */
public class PackageProcessService extends IntentService {

    private static final String EXTRA_PACKAGE_ID = "package_id";
    private static final String EXTRA_LOCAL_PATH = "local_path";

    public PackageProcessService() {
        super("PackageProcessService");
    }

    /** A null local path stands for a failed download. */
    public static void start(Context context, long packageId, String localPath) {
        context.startService(new Intent(context, PackageProcessService.class)
                .putExtra(EXTRA_PACKAGE_ID, packageId)
                .putExtra(EXTRA_LOCAL_PATH, localPath));
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        OfflinePackageManager manager = Singleton.offlineManager.get();
        // Refreshed first so that the record can be found, e.g. when the service runs before the
        // manager has loaded.
        if (!manager.isReady()) {
            manager.refresh();
        }
        // A missing id falls back to Long.MAX_VALUE.
        long packageId = intent.getLongExtra(EXTRA_PACKAGE_ID, Long.MAX_VALUE);
        PackageRecord record = manager.findRecord(packageId);
        OfflinePackage pack = record == null ? null : manager.findPackage(record);
        // A record or package that is no longer known is dropped without changing anything.
        if (pack == null) {
            return;
        }
        String localPath = intent.getStringExtra(EXTRA_LOCAL_PATH);
        int errorCode;
        if (localPath == null) {
            // Error codes are negative and 0 means success; the message shows them negated, e.g.
            // -525 as 525.
            errorCode = -525;
        } else {
            record.filePath = localPath;
            errorCode = record.validate(manager.storage, pack);
            // The archive is unpacked only once validation has passed.
            if (errorCode == 0 && !manager.storage.unpack(localPath, pack)) {
                errorCode = -526;
            }
        }
        if (errorCode == 0) {
            record.status = OfflinePackage.Status.DOWNLOADED_POST_PROCESSED;
        } else {
            record.status = OfflinePackage.Status.ERROR;
            record.errorMessage = PackageRecord.formatError(
                    getString(StringResourceIds2.err_download_offline_language_failed), -errorCode);
        }
        // The record is saved before the manager is told, so onProcessed sees the new status.
        record.persist();
        manager.onProcessed(pack);
        // One record alone may not complete the package, so the event is posted only when the
        // whole package is installed.
        if (pack.isInstalled()) {
            OrientationLock.post(20);
        }
    }
}
