/*
 * Runs the base offline package task for one pack queued from the Wi-Fi banner, then starts its
 * download. When the task completes, it posts a queued notification and drives an
 * OfflineDownloadClickListener for that single pack directly. It then reloads the adapter so the
 * list shows the new state. langCodes comes from splitLangPair and is read later by
 * ReportDownloadRunnable.
 */
package com.google.android.apps.translate.offline;

import android.content.Context;

import com.google.android.libraries.translate.core.DownloadNotifier;
import com.google.android.libraries.translate.logging.Event;
import com.google.android.libraries.translate.offline.DownloadTracker;
import com.google.android.libraries.translate.offline.OfflinePackage;
import com.google.android.libraries.translate.offline.OfflinePackageManager;
import com.google.android.libraries.translate.offline.ui.OfflineDownloadClickListener;
import com.google.android.libraries.translate.offline.ui.OfflinePackageTask;

final class PackDownloadTask extends OfflinePackageTask {
    final DownloadAllClickListener parent;
    final OfflinePackage pack;
    final String[] langCodes;

    PackDownloadTask(DownloadAllClickListener downloadAllClickListener, Context context, OfflinePackageManager offlineManager, DownloadTracker downloadTracker, OfflinePackage offlinePackage, String[] strArr) {
        super(context, offlineManager, downloadTracker, false);
        this.parent = downloadAllClickListener;
        this.pack = offlinePackage;
        this.langCodes = strArr;
    }

    @Override
    protected final void onPostExecute(Object obj) {
        // The base completion handling runs before the download is started.
        super.onPostExecute((Void) obj);
        DownloadNotifier.notifyQueued(this.parent.adapter.context, this.pack);
        // onClick is called with a null view to start the download at once. The
        // pending-Wi-Fi-banner event is logged, and ReportDownloadRunnable is passed in as the
        // callback.
        new OfflineDownloadClickListener(new OfflinePackage[]{this.pack}, this.parent.adapter.offlineManager, this.parent.adapter.context, false, Event.OFFLINE_DOWNLOAD_FROM_PENDING_WIFI_BANNER, null, new ReportDownloadRunnable(this), false, true, true).onClick(null);
        // Rebuilds the rows, which also clears pendingWifiPacks and hides the banner.
        this.parent.adapter.reload();
    }
}
