/*
 * Handles the Wi-Fi banner's download-all action: it starts a PackDownloadTask for each pack that
 * getView collected in the adapter's pendingWifiPacks, and allows mobile data for each.
 */
package com.google.android.apps.translate.offline;

import android.preference.PreferenceManager;
import android.view.View;

import com.google.android.libraries.translate.offline.OfflinePackage;
import com.google.android.libraries.translate.offline.OfflinePreferences;

import java.util.Set;

final class DownloadAllClickListener implements View.OnClickListener {
    final OfflinePackageAdapter adapter;

    DownloadAllClickListener(OfflinePackageAdapter offlinePackageAdapter) {
        this.adapter = offlinePackageAdapter;
    }

    @Override
    public final void onClick(View view) {
        for (OfflinePackage offlinePackage : (Set<OfflinePackage>) this.adapter.pendingWifiPacks) {
            String[] splitLangPair = OfflinePackageAdapter.splitLangPair(offlinePackage.id);
            // Stores the mobile-data choice synchronously with commit and mirrors it in the
            // adapter, so the adapter's flag and the stored preference agree until refreshStatus
            // reads the preference again.
            OfflinePreferences.get(this.adapter.context).prefs.edit().putBoolean("last_use_mobile_data", true).commit();
            this.adapter.useMobileData = true;
            new PackDownloadTask(this, this.adapter.context, this.adapter.offlineManager, this.adapter.downloadState, offlinePackage, splitLangPair).start(new OfflinePackage[]{offlinePackage});
        }
        // Written once after the loop, asynchronously with apply, and written even when no packs
        // were pending.
        PreferenceManager.getDefaultSharedPreferences(this.adapter.context).edit().putInt("key_offline_download_network", 2).apply();
    }
}
