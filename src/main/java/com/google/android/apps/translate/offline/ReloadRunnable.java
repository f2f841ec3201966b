/*
 * Each run reloads and then refreshes the adapter of its owner's host, in that order.
 */
package com.google.android.apps.translate.offline;

final class ReloadRunnable implements Runnable {
    final ReloadOwner owner;

    ReloadRunnable(ReloadOwner refreshOwner) {
        owner = refreshOwner;
    }

    @Override
    public final void run() {
        owner.host.adapter.reload();
        owner.host.adapter.refresh();
    }
}
