package com.google.android.apps.translatf.offline;

import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;

import com.google.android.apps.translatf.R;
import com.google.android.libraries.translate.offline.OfflinePackageManager;

/**
 * Waits for the offline manager's packages: each change rebuilds the list; when the manager still
 * has no packages after the timeout, the empty text says that no packages could be loaded, and the
 * manager tries once more in the background.
 */
final class EmptyViewTimeout extends Handler implements Runnable, OfflinePackageManager.Listener {
    final OfflinePackListAdapter adapter;

    EmptyViewTimeout(OfflinePackListAdapter adapter) {
        // The main looper makes posted work and run() touch the views on the UI thread.
        super(Looper.getMainLooper());
        this.adapter = adapter;
    }

    @Override
    public final void onChanged() {
        // Posting moves the rebuild onto the main thread, whatever thread reports the change.
        post(new ManagerRefreshRunnable(this));
    }

    @Override
    public final void run() {
        // Runs at the timeout; does nothing once the manager is ready.
        if (!this.adapter.manager.isReady()) {
            ((TextView) this.adapter.parentView.findViewById(android.R.id.empty))
                    .setText(R.string.msg_no_offline_packages);
            new Thread(new RefreshRunnable(this)).start();
        }
    }
}
