/*
 * Makes the adapter's manager refresh and then call notifyChanged, so the change notice follows
 * the refreshed state.
 */
package com.google.android.apps.translatf.offline;

final class RefreshRunnable implements Runnable {
    final EmptyViewTimeout owner;

    RefreshRunnable(EmptyViewTimeout owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        this.owner.adapter.manager.refresh();
        this.owner.adapter.manager.notifyChanged();
    }
}
