/*
 * Wraps hidePendingWifiBanner in a Runnable so that getView can post the hide to the parent view's
 * queue.
 */
package com.google.android.apps.translatf.offline;

final class HideWifiBannerRunnable
  implements Runnable
{
  final OfflinePackListAdapter adapter;

  HideWifiBannerRunnable(OfflinePackListAdapter adapter)
  {
    this.adapter = adapter;
  }

  @Override
  public final void run()
  {
    this.adapter.hidePendingWifiBanner();
  }
}
