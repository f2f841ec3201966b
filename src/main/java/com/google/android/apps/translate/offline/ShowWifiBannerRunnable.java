/*
 * Shows the pending-Wi-Fi banner and its shadow; getView posts it when an in-progress pack waits
 * for Wi-Fi. Nothing happens unless both views exist in the root view. The clickable text gets a
 * fresh DownloadAllClickListener, which reads pendingWifiPacks only when tapped.
 */
package com.google.android.apps.translate.offline;

import android.view.View;
import android.widget.TextView;

import com.google.android.apps.translatf.R;

final class ShowWifiBannerRunnable implements Runnable {
    final OfflinePackageAdapter adapter;

    ShowWifiBannerRunnable(OfflinePackageAdapter offlinePackageAdapter) {
        this.adapter = offlinePackageAdapter;
    }

    @Override
    public final void run() {
        OfflinePackageAdapter offlinePackageAdapter = this.adapter;
        View findViewById = offlinePackageAdapter.rootView.findViewById(R.id.pending_wifi_banner);
        View findViewById2 = offlinePackageAdapter.rootView.findViewById(R.id.banner_bottom_shadow);
        if (findViewById != null && findViewById2 != null) {
            findViewById.setVisibility(0);
            findViewById2.setVisibility(0);
            // Counted when this runs, after getView has added the pack; for example, two pending
            // packs give the multiple-packages text.
            if (offlinePackageAdapter.pendingWifiPacks.size() > 1) {
                ((TextView) findViewById.findViewById(R.id.offline_list_banner_primary_text)).setText(R.string.pending_wifi_multiple_packages_banner_primary_text);
            } else {
                ((TextView) findViewById.findViewById(R.id.offline_list_banner_primary_text)).setText(R.string.pending_wifi_banner_primary_text);
            }
            findViewById.findViewById(R.id.offline_list_banner_clickable_text).setOnClickListener(new DownloadAllClickListener(offlinePackageAdapter));
        }
    }
}
