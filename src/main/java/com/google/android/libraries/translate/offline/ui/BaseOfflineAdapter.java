package com.google.android.libraries.translate.offline.ui;

import android.widget.BaseAdapter;

/**
 * A list of offline packages that follows their downloads.
 */
public abstract class BaseOfflineAdapter extends BaseAdapter {

    /** Builds the rows anew from the offline manager. */
    public abstract void reload();

    /** Takes up the packages' and the network's state without building the rows anew. */
    public abstract void refreshStatus();

    /** Polls the downloads' progress until stopped. */
    public abstract void startProgressUpdates();

    /** Takes up the current state and polls the downloads anew, e.g. after a download started. */
    public void startRefreshing() {
        // The state is taken first, so polling starts from current rows.
        refreshStatus();
        startProgressUpdates();
    }
}
