/*
 * Each run refreshes the adapter reached through its RefreshOwner, without reloading it first.
 */
package com.google.android.apps.translate.offline;

final class RefreshRunnable implements Runnable {
    final RefreshOwner owner;

    RefreshRunnable(RefreshOwner refreshOwner) {
        owner = refreshOwner;
    }

    @Override
    public final void run() {
        owner.adapter.refresh();
    }
}
