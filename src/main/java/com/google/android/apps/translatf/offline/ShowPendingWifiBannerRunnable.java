/*
 * Shows the pending-Wi-Fi banner and its shadow when both exist. It sets the single-package or
 * multiple-packages text from the pendingPacks count and wires the banner's clickable text to
 * DownloadOnMobileDataClickListener.
 */
package com.google.android.apps.translatf.offline;

import android.view.View;
import android.widget.TextView;

import com.google.android.apps.translatf.R;

final class ShowPendingWifiBannerRunnable
  implements Runnable
{
  final OfflinePackListAdapter adapter;

  ShowPendingWifiBannerRunnable(OfflinePackListAdapter adapter)
  {
    this.adapter = adapter;
  }

  @Override
  public final void run()
  {
    View pendingBanner = this.adapter.parentView.findViewById(R.id.pending_wifi_banner);

    View shadowBanner = this.adapter.parentView.findViewById(R.id.banner_bottom_shadow);

    if ((pendingBanner != null) && (shadowBanner != null)) {
      pendingBanner.setVisibility(View.VISIBLE);
      shadowBanner.setVisibility(View.VISIBLE);

      // The count is read when the posted runnable runs, so packs that getView added after posting
      // are included.
      if (this.adapter.pendingPacks.size() > 1)
        ((TextView)pendingBanner.findViewById(R.id.offline_list_banner_primary_text))
          .setText(R.string.pending_wifi_multiple_packages_banner_primary_text);
      else {
        ((TextView)pendingBanner.findViewById(R.id.offline_list_banner_primary_text))
          .setText(R.string.pending_wifi_banner_primary_text);
      }
      // A fresh listener is made on each run, and it reads pendingPacks only when clicked.
      pendingBanner.findViewById(R.id.offline_list_banner_clickable_text)
        .setOnClickListener(new DownloadOnMobileDataClickListener(this.adapter));
    }
  }
}
