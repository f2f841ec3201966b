/*
 * Screen listing offline packages through OfflinePackageAdapter. It registers with OrientationLock
 * for events 19 and 20 on create and unregisters on destroy. onEvent reloads and refreshes the
 * adapter on 19 and toasts download completion on 20. onResume starts a refresh when the adapter
 * has no rows and restarts the adapter's progress poller, which onPause stops.
 */
package com.google.android.apps.translate.offline;

import android.os.Bundle;
import android.support.v4.app.ax;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.apps.translatf.R;
import com.google.android.libraries.translate.offline.DownloadHelper;
import com.google.android.libraries.translate.offline.download.PollTask;
import com.google.android.libraries.translate.offline.download.ProgressPoller;
import com.google.android.libraries.translate.util.ActivityResultListener;
import com.google.android.libraries.translate.util.OrientationLock;
import com.google.android.libraries.translate.util.Toaster;

import java.util.Timer;

public class OfflineManagerActivity extends AppCompatActivity implements ActivityResultListener {
    private ListView listView;
    OfflinePackageAdapter adapter;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_offline_manager);
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        android.support.v7.app.a_2 actionBar = d().a();
        if (actionBar != null) {
            actionBar.a(true);
        }
        // These are the event ids onEvent handles.
        OrientationLock.register(this, 19, 20);
        this.listView = (ListView) findViewById(android.R.id.list);
        this.adapter = new OfflinePackageAdapter(this, findViewById(android.R.id.content));
        this.listView.setAdapter(this.adapter);
        this.listView.setOnItemClickListener(new ManagerItemClickListener(this));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean z = true;
        // The home item is consumed and returns true; other items go to the superclass.
        switch (item.getItemId()) {
            case android.R.id.home:
                ax.a(this);
                break;
            default:
                z = super.onOptionsItemSelected(item);
                break;
        }
        return z;
    }

    @Override
    public void onResume() {
        super.onResume();
        OfflinePackageAdapter offlinePackageAdapter = this.adapter;
        // With no rows loaded yet, the empty text is cleared and a ManagerRefreshTask is
        // registered with the manager and posted to run after 3000 ms. DownloadHelper also syncs
        // if the manager is not ready.
        if (offlinePackageAdapter.rows.isEmpty() || offlinePackageAdapter.rowsByPackage.isEmpty()) {
            ((TextView) offlinePackageAdapter.rootView.findViewById(android.R.id.empty)).setText("");
            ManagerRefreshTask managerRefreshTask = new ManagerRefreshTask(offlinePackageAdapter);
            offlinePackageAdapter.offlineManager.addCallback(managerRefreshTask, false);
            managerRefreshTask.postDelayed(managerRefreshTask, 3000L);
            if (!offlinePackageAdapter.offlineManager.isReady()) {
                DownloadHelper.getInstance(offlinePackageAdapter.context).sync();
            }
        }
        ProgressPoller poller = offlinePackageAdapter.downloadManager;
        // Stopping and resetting first leaves only one timer running; the new one polls after 100
        // ms, then every 5000 ms.
        poller.stop();
        poller.reset();
        poller.timer = new Timer();
        poller.timer.scheduleAtFixedRate(new PollTask(poller), 100L, 5000L);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Polling halts while the screen is paused and restarts in onResume.
        this.adapter.downloadManager.stop();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        OrientationLock.unregister(this);
    }

    @Override
    public final void onEvent(int i, Bundle bundle) {
        if (i == 19) {
            this.adapter.reload();
            this.adapter.refresh();
        } else if (i == 20) {
            Toaster.show(R.string.msg_download_complete, 0);
        }
    }
}
