/*
 * Decides whether package downloads may use mobile data, then logs each package and queues its
 * download with the offline manager. The choice comes from the allowMobileData flag, the network
 * setting, skipNetworkPrompt and the current connection, and only when none of these settles it,
 * from a dialog. Every path that starts downloads goes through start, which also records the
 * choice in the offline preferences.
 */
package com.google.android.libraries.translate.offline.ui;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.Toast;

import com.google.android.libraries.translate.R;
import com.google.android.libraries.translate.core.Singleton;
import com.google.android.libraries.translate.logging.Event;
import com.google.android.libraries.translate.offline.OfflinePackage;
import com.google.android.libraries.translate.offline.OfflinePackageManager;
import com.google.android.libraries.translate.offline.OfflinePreferences;
import com.google.android.libraries.translate.util.Toaster;

/**
 * Starts the downloads of packages. On mobile data the user is asked first whether to use it or
 * to wait for Wi-Fi, unless mobile data was allowed already or the setting
 * key_offline_download_network is 2 (any network). onStart runs once the downloads are queued,
 * onCancel when the user backs out of the question.
 */
public final class OfflineDownloadClickListener implements View.OnClickListener {
    private final OfflinePackage[] packages;
    private final OfflinePackageManager manager;
    private final Context context;
    private final boolean update;
    private final Event event;
    private final Runnable onCancel;
    private final Runnable onStart;
    private final boolean showStartedToast;
    private final boolean allowMobileData;
    /**
     * When true on mobile data, downloads start at once without the dialog, but mobile data stays
     * disallowed unless allowMobileData or the setting permits it.
     */
    private final boolean skipNetworkPrompt;

    public OfflineDownloadClickListener(OfflinePackage[] packages, OfflinePackageManager manager, Context context,
            boolean update, Event event, Runnable onCancel, Runnable onStart, boolean showStartedToast,
            boolean allowMobileData) {
        // This form never skips the network prompt.
        this(packages, manager, context, update, event, onCancel, onStart, showStartedToast, allowMobileData, false);
    }

    public OfflineDownloadClickListener(OfflinePackage[] packages, OfflinePackageManager manager, Context context,
            boolean update, Event event, Runnable onCancel, Runnable onStart, boolean showStartedToast,
            boolean allowMobileData, boolean skipNetworkPrompt) {
        this.packages = packages;
        this.manager = manager;
        this.context = context;
        this.update = update;
        this.event = event;
        this.onCancel = onCancel;
        this.onStart = onStart;
        this.showStartedToast = showStartedToast;
        this.allowMobileData = allowMobileData;
        this.skipNetworkPrompt = skipNetworkPrompt;
    }

    @Override
    public void onClick(View view) {
        // The setting is read as an int that defaults to 0, and only the value 2 counts as any
        // network.
        boolean anyNetwork = PreferenceManager.getDefaultSharedPreferences(context)
                .getInt("key_offline_download_network", 0) == 2;
        // Any of the four conditions skips the dialog, yet only the first two allow mobile data.
        // On Wi-Fi with allowMobileData false and the setting at 0, start(false) runs, and
        // skipNetworkPrompt on mobile data also gives start(false).
        if (allowMobileData || anyNetwork || skipNetworkPrompt || !isOnMobileData()) {
            start(allowMobileData || anyNetwork);
            return;
        }
        new AlertDialog.Builder(context)
                .setMessage(R.string.msg_download_over_mobile_data)
                .setPositiveButton(R.string.label_use_mobile_data, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        start(true);
                    }
                })
                .setNegativeButton(R.string.label_wait_for_wifi, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Waiting for Wi-Fi still queues the downloads, only with mobile data
                        // disallowed.
                        start(false);
                    }
                })
                .setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {
                        // Backing out starts nothing and runs neither start nor onStart.
                        if (onCancel != null) {
                            onCancel.run();
                        }
                    }
                })
                .show();
    }

    private boolean isOnMobileData() {
        NetworkInfo network = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE))
                .getActiveNetworkInfo();
        // With no active network, or a disconnected one, this returns false and no prompt is
        // shown; any connected type other than Wi-Fi counts as mobile.
        return network != null && network.isConnected() && network.getType() != ConnectivityManager.TYPE_WIFI;
    }

    private void start(boolean useMobileData) {
        // The choice is saved before any download starts, and apply writes it asynchronously.
        OfflinePreferences.get(context).prefs.edit().putBoolean("last_use_mobile_data", useMobileData).apply();
        for (OfflinePackage pack : packages) {
            // One event is logged per package, labelled "update" when updating and with the
            // package's variant otherwise.
            Singleton.logger.logEvent(event, pack.id, update ? "update" : pack.variant);
            manager.startDownload(pack, useMobileData);
        }
        // The toast and onStart each run once for the whole batch, even when the array is empty.
        if (showStartedToast) {
            Toaster.show(R.string.msg_download_started, Toast.LENGTH_SHORT);
        }
        if (onStart != null) {
            onStart.run();
        }
    }
}
