/*
 * Task that the pending-Wi-Fi banner action starts for one pack. When the base OfflinePackageTask
 * finishes, it prepares the pack and starts its download through an OfflineDownloadClickListener
 * invoked directly. It then rebuilds the adapter's list.
 */
package com.google.android.apps.translatf.offline;

import android.content.Context;

import com.google.android.libraries.translate.core.OfflineHelper;
import com.google.android.libraries.translate.logging.Event;
import com.google.android.libraries.translate.offline.DownloadPolicy;
import com.google.android.libraries.translate.offline.OfflinePackage;
import com.google.android.libraries.translate.offline.OfflinePackageManager;
import com.google.android.libraries.translate.offline.ui.OfflineDownloadClickListener;
import com.google.android.libraries.translate.offline.ui.OfflinePackageTask;

final class PackDownloadTask
  extends OfflinePackageTask
{
  final OfflinePackage pack;
  /**
   * Comes from splitLanguagePair, so the second entry may be null; LogDownloadRunnable reads it.
   */
  final String[] languages;
  final DownloadOnMobileDataClickListener owner;

  PackDownloadTask(DownloadOnMobileDataClickListener owner, Context context, OfflinePackageManager manager, DownloadPolicy downloadPolicy, OfflinePackage pack, String[] languages)
  {
    super(context, manager, downloadPolicy, false);
    this.owner = owner;
    this.pack = pack;
    this.languages = languages;
  }

  @Override
  protected final void onPostExecute(Void result)
  {
    super.onPostExecute(result);

    OfflineHelper.prepare(owner.adapter.context, pack);

    // Calling onClick(null) runs the listener's download path without a view. The download is
    // tagged with the pending-Wi-Fi-banner event and logged through LogDownloadRunnable.
    new OfflineDownloadClickListener(new OfflinePackage[] { pack }, this.owner.adapter.manager, this.owner.adapter.context, false, 
      Event.OFFLINE_DOWNLOAD_FROM_PENDING_WIFI_BANNER, null, 
      new LogDownloadRunnable(this), false, true, true)
      .onClick(null);

    // reload clears pendingPacks and hides the banner before rebuilding the rows.
    this.owner.adapter.reload();
  }
}
