/*
 * Wraps OfflinePackageAdapter.reload as a Runnable, so the adapter can post it or pass it to
 * package click listeners as a refresh callback.
 */
package com.google.android.apps.translate.offline;

final class AdapterRefreshRunnable implements Runnable {
    final OfflinePackageAdapter adapter;

    AdapterRefreshRunnable(OfflinePackageAdapter offlinePackageAdapter) {
        this.adapter = offlinePackageAdapter;
    }

    @Override
    public final void run() {
        this.adapter.reload();
    }
}
