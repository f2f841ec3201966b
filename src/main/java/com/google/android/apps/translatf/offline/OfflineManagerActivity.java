/*
 * Screen listing offline packs through OfflinePackListAdapter. onCreate builds the list and
 * registers for OrientationLock events 19 and 20, which onDone turns into a refresh and reload or
 * a download-complete message. onResume, when the adapter has no rows, clears the empty-view text,
 * registers an EmptyViewTimeout with the manager and posts it for 3 seconds, and asks
 * OfflineDownloader to sync when the manager is not ready; it then restarts the adapter's progress
 * polling, which onPause stops.
 */
package com.google.android.apps.translatf.offline;

import android.os.Bundle;
import android.support.v4.app.NavUtils;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.apps.translatf.R;
import com.google.android.libraries.translate.offline.OfflineDownloader;
import com.google.android.libraries.translate.offline.ui.ProgressTracker;
import com.google.android.libraries.translate.offline.ui.ProgressUpdateTask;
import com.google.android.libraries.translate.util.ActivityResultListener;
import com.google.android.libraries.translate.util.OrientationLock;
import com.google.android.libraries.translate.util.Toaster;

import java.util.Timer;

public class OfflineManagerActivity extends AppCompatActivity implements ActivityResultListener {
    OfflinePackListAdapter adapter;
    private ListView listView;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.setContentView(R.layout.activity_offline_manager);
        this.setSupportActionBar((Toolbar) this.findViewById(R.id.toolbar));
        android.support.v7.app.ActionBar actionBar = this.getDelegate().getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        // Events 19 and 20 are delivered to onDone until onDestroy unregisters.
        OrientationLock.register(this, 19, 20);
        this.listView = (ListView) this.findViewById(android.R.id.list);
        // The adapter gets the content root so it can reach the empty view, as onResume does
        // through parentView.
        this.adapter = new OfflinePackListAdapter(this, this.findViewById(android.R.id.content));
        this.listView.setAdapter(this.adapter);
        this.listView.setOnItemClickListener(new OfflineItemClickListener(this));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean handled;
        switch (item.getItemId()) {
            case android.R.id.home:
                // Up navigation goes to the parent activity declared for this one instead of
                // simply finishing.
                NavUtils.navigateUpFromSameTask(this);
                handled = true;
                break;
            default:
                handled = super.onOptionsItemSelected(item);
                break;
        }
        return handled;
    }

    @Override
    public void onResume() {
        super.onResume();
        OfflinePackListAdapter adapter = this.adapter;
        // Either map being empty counts as having no content.
        if (adapter.rowsByPackage.isEmpty() || adapter.rows.isEmpty()) {
            ((TextView) adapter.parentView.findViewById(android.R.id.empty)).setText("");
            EmptyViewTimeout timeout = new EmptyViewTimeout(adapter);
            adapter.manager.addListener(timeout, false);
            // The same EmptyViewTimeout is both the manager listener and the task posted 3000 ms
            // later.
            timeout.postDelayed(timeout, 3000L);
            if (!adapter.manager.isReady()) {
                OfflineDownloader.getInstance(adapter.context).syncDownloads();
            }
        }
        ProgressTracker poller = adapter.progressTracker;
        // Stopping and resetting first keeps a single timer running; the new Timer runs
        // ProgressUpdateTask after 100 ms and then every 5000 ms.
        poller.stop();
        poller.reset();
        poller.timer = new Timer();
        poller.timer.scheduleAtFixedRate(new ProgressUpdateTask(poller), 100L, 5000L);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Polling stops whenever the screen leaves the foreground and restarts in onResume.
        this.adapter.progressTracker.stop();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        OrientationLock.unregister(this);
    }

    @Override
    public final void onDone(int eventId, Bundle bundle) {
        // Event 19 restarts refreshing and then reloads the list; event 20 shows the
        // download-complete message.
        if (eventId == 19) {
            this.adapter.startRefreshing();
            this.adapter.reload();
        } else if (eventId == 20) {
            Toaster.show(R.string.msg_download_complete, 0);
        }
    }
}
