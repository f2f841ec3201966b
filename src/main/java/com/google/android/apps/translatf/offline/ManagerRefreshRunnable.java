package com.google.android.apps.translatf.offline;

/**
 * Reloads the owner's adapter.
 */
final class ManagerRefreshRunnable implements Runnable {
    final ManagerOwner owner;

    ManagerRefreshRunnable(ManagerOwner owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        this.owner.adapter.reload();
    }
}
