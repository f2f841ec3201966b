/*
 * Asks the user to confirm, naming the package by its display name. The remove button runs an
 * OfflinePackageTask on that package and then the refresh callback, while cancel only closes the
 * dialog.
 */
package com.google.android.libraries.translate.offline.ui;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

import com.google.android.libraries.translate.R;
import com.google.android.libraries.translate.offline.DownloadPolicy;
import com.google.android.libraries.translate.offline.OfflinePackage;
import com.google.android.libraries.translate.offline.OfflinePackageManager;

/**
 * A tap on a downloaded or downloading package: after the user confirms, the package is removed
 * from the device and the list refreshed.
 */
public final class InstalledPackageClickListener implements View.OnClickListener {
    private final OfflinePackage pack;
    private final OfflinePackageManager manager;
    private final Context context;
    private final DownloadPolicy downloadPolicy;
    /**
     * Runs after the task's onPostExecute, so the caller can rebuild its list from the package's
     * new state.
     */
    private final Runnable refresh;

    public InstalledPackageClickListener(OfflinePackage pack, OfflinePackageManager manager, Context context,
            DownloadPolicy downloadPolicy, Runnable refresh) {
        this.pack = pack;
        this.manager = manager;
        this.context = context;
        this.downloadPolicy = downloadPolicy;
        this.refresh = refresh;
    }

    @Override
    public void onClick(View view) {
        // A tap on the view only shows the dialog; nothing happens to the package until the
        // positive button is pressed.
        new AlertDialog.Builder(context)
                .setMessage(context.getString(R.string.msg_confirm_remove_offline_package,
                        pack.getDisplayName(context, false)))
                .setPositiveButton(R.string.label_remove, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // A fresh task is built for each confirmation, so pressing remove again
                        // later starts a new one.
                        new OfflinePackageTask(context, manager, downloadPolicy, true) {
                            @Override
                            protected void onPostExecute(Void result) {
                                // super runs first so the task finishes its own post-processing
                                // before refresh reads the package state.
                                super.onPostExecute(result);
                                refresh.run();
                            }
                        }.start(pack);
                    }
                })
                .setNegativeButton(R.string.label_cancel, null)
                .show();
    }
}
