/*
 * Reloads the adapter held by an EmptyViewTimeout when run, refreshing the offline pack list
 * shown.
 */
package com.google.android.apps.translatf.offline;

final class ManagerRefreshRunnable implements Runnable {
    final EmptyViewTimeout owner;

    ManagerRefreshRunnable(EmptyViewTimeout owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        this.owner.adapter.reload();
    }
}
