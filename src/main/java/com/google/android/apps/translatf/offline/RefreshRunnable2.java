/*
 * Runnable that rebuilds the adapter's rows by calling reload; the adapter passes it to
 * InstalledPackageClickListener.
 */
package com.google.android.apps.translatf.offline;

final class RefreshRunnable2
  implements Runnable
{
  final OfflinePackListAdapter adapter;

  RefreshRunnable2(OfflinePackListAdapter adapter)
  {
    this.adapter = adapter;
  }

  @Override
  public final void run()
  {
    this.adapter.reload();
  }
}
