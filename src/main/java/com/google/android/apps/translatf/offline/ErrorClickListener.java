/*
 * Each listener is built for one package, together with its manager, context, download policy and
 * list adapter. A click gathers the error messages of the package's records into one dialog,
 * titled with the package's name. Retry restarts the download at once, allowing mobile data as the
 * policy says for that package, and then reloads the list. Remove runs an OfflinePackageTask on
 * the package and reloads the list once that task has finished.
 */
package com.google.android.apps.translatf.offline;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

import com.google.android.apps.translatf.R;
import com.google.android.libraries.translate.offline.DownloadPolicy;
import com.google.android.libraries.translate.offline.OfflinePackage;
import com.google.android.libraries.translate.offline.OfflinePackageManager;
import com.google.android.libraries.translate.offline.PackageRecord;
import com.google.android.libraries.translate.offline.ui.OfflinePackageTask;

/**
 * A tap on a failed package's error icon shows its error, with the choice to download it again or
 * to remove it.
 */
final class ErrorClickListener implements View.OnClickListener {
    final OfflinePackage pack;
    final OfflinePackageManager manager;
    final Context context;
    final DownloadPolicy downloadPolicy;
    final OfflinePackListAdapter adapter;

    ErrorClickListener(OfflinePackage pack, OfflinePackageManager manager, Context context,
            DownloadPolicy downloadPolicy, OfflinePackListAdapter adapter) {
        this.pack = pack;
        this.manager = manager;
        this.context = context;
        this.downloadPolicy = downloadPolicy;
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View view) {
        StringBuilder message = new StringBuilder();
        // Each message is followed by a newline, and trim removes the last one, so the errors "a"
        // and "b" show on two lines.
        for (PackageRecord record : this.pack.records) {
            // Records with an empty error message add nothing; if every record's message is empty,
            // the dialog shows no message text.
            if (record.getErrorMessage().length() > 0) {
                message.append(record.getErrorMessage()).append('\n');
            }
        }
        new AlertDialog.Builder(this.context)
                .setTitle(this.pack.getDisplayName(this.context, false))
                .setMessage(message.toString().trim())
                .setPositiveButton(R.string.label_retry, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The list reloads right after startDownload returns, not when the
                        // download ends.
                        manager.startDownload(pack, downloadPolicy.isMobileDataAllowed(pack));
                        adapter.reload();
                    }
                })
                .setNegativeButton(R.string.label_remove, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        new OfflinePackageTask(context, manager, downloadPolicy, true) {
                            @Override
                            protected void onPostExecute(Void result) {
                                // super runs first, so the task's own finishing work is done
                                // before the list reloads.
                                super.onPostExecute(result);
                                adapter.reload();
                            }
                        }.start(pack);
                    }
                })
                .show();
    }
}
