/*
 * Defers OfflinePackageAdapter.hideWifiBanner, so getView can post the banner change to the root
 * view instead of making it during binding.
 */
package com.google.android.apps.translate.offline;

final class HideBannerRunnable implements Runnable {
    final OfflinePackageAdapter adapter;

    HideBannerRunnable(OfflinePackageAdapter offlinePackageAdapter) {
        this.adapter = offlinePackageAdapter;
    }

    @Override
    public final void run() {
        this.adapter.hideWifiBanner();
    }
}
