/*
 * Handles the action on the pending-Wi-Fi banner. For each pack the adapter collected as waiting
 * for Wi-Fi, it records the choice to use mobile data and starts a PackDownloadTask. It then
 * stores the download network preference.
 */
package com.google.android.apps.translatf.offline;

import android.preference.PreferenceManager;
import android.view.View;

import com.google.android.libraries.translate.offline.OfflinePackage;
import com.google.android.libraries.translate.offline.OfflinePreferences;

import java.util.Set;

final class DownloadOnMobileDataClickListener
  implements View.OnClickListener
{
  final OfflinePackListAdapter adapter;

  DownloadOnMobileDataClickListener(OfflinePackListAdapter adapter)
  {
    this.adapter = adapter;
  }

  @Override
  public final void onClick(View view)
  {
    for (OfflinePackage pack : (Set<OfflinePackage>) this.adapter.pendingPacks) {
      String[] language = OfflinePackListAdapter.splitLanguagePair(pack.id);

      // The flag is written once per pack with commit, which is synchronous; refreshStatus reads
      // it back into the adapter's useMobileData.
      OfflinePreferences.get(this.adapter.context).prefs
        .edit().putBoolean("last_use_mobile_data", true).commit();

      this.adapter.useMobileData = true;

      new PackDownloadTask(this, this.adapter.context, this.adapter.manager, 
        this.adapter.downloadPolicy, pack, language).start(new OfflinePackage[] { pack });
    }

    // This write happens even when pendingPacks is empty and the loop did nothing.
    PreferenceManager.getDefaultSharedPreferences(this.adapter.context).edit()
      .putInt("key_offline_download_network", 2).apply();
  }
}
