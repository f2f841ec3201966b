package com.google.android.apps.translatf.util;

import android.view.View;

import com.google.android.apps.translatf.offline.OfflineDownloadReceiver;

/** Click event listener for the download status card which goes to Offline Manager */
final class DownloadStatusClickListener implements View.OnClickListener {

  /**
   * The listener needs the owner's context to start the activity.
   */
  final HomeCardManager owner;

  DownloadStatusClickListener(HomeCardManager owner) {
    this.owner = owner;
  }

  @Override
  public final void onClick(View v) {
    // The activity is started from the owner's context, not from the clicked view's, and the
    // manager intent is built for that same context.
    owner.context.startActivity(OfflineDownloadReceiver.createManagerIntent(owner.context));
  }
}
