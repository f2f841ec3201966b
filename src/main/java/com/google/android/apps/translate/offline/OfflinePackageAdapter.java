/*
 * Feeds the offline language list: a flat list of rows with two headers, installed packs first and
 * downloadable packs after, each bound to a recycled view that shows status, progress and action
 * buttons. reload rebuilds the rows from OfflinePackageManager. refreshStatus puts fresh package
 * objects into installed rows and reads the mobile-data preference and network state, and getView
 * renders from both. While binding in-progress rows, getView collects packs waiting for Wi-Fi into
 * pendingWifiPacks and posts ShowWifiBannerRunnable or HideBannerRunnable. The banner's button
 * then hands those packs to DownloadAllClickListener.
 */
package com.google.android.apps.translate.offline;

import android.content.Context;
import android.graphics.PorterDuff;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.format.Formatter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.apps.translatf.R;
import com.google.android.libraries.material.progress.MaterialProgressBar;
import com.google.android.libraries.translate.core.Singleton;
import com.google.android.libraries.translate.languages.Language;
import com.google.android.libraries.translate.languages.LanguageLists;
import com.google.android.libraries.translate.offline.DownloadTracker;
import com.google.android.libraries.translate.offline.LanguagePairs;
import com.google.android.libraries.translate.offline.OfflinePackage;
import com.google.android.libraries.translate.offline.OfflinePackageManager;
import com.google.android.libraries.translate.offline.OfflinePreferences;
import com.google.android.libraries.translate.offline.OfflineTranslationException;
import com.google.android.libraries.translate.offline.PackageType;
import com.google.android.libraries.translate.offline.ProfileManagerV3;
import com.google.android.libraries.translate.offline.ui.BaseOfflineAdapter;
import com.google.android.libraries.translate.offline.ui.InstalledPackageClickListener;
import com.google.android.libraries.translate.offline.ui.PackageRow;
import com.google.android.libraries.translate.offline.ui.PollTask;
import com.google.android.libraries.translate.offline.ui.ProgressPoller;
import com.google.common.collect.Maps;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Timer;

public final class OfflinePackageAdapter extends BaseOfflineAdapter {
    /**
     * Holds installed packs only, keyed by package id. refreshStatus uses it to find rows to
     * update, and reload uses it to keep installed packs out of the downloadable section.
     */
    final Map rowsByPackage = Maps.newHashMap();
    /**
     * Every row in display order, headers included; ListView position i is index i here.
     */
    final List rows = new ArrayList();
    /**
     * Ids of packs listed at version 25, rebuilt by each reload. A downloaded version 02 pack
     * whose id is here gets an Upgrade button.
     */
    private final Map upgradablePacks = Maps.newHashMap();
    /**
     * Set once a binding shows an in-progress row that is not waiting for Wi-Fi. While it is set,
     * later rows cannot add to pendingWifiPacks or show the banner. reload and refreshStatus clear
     * it.
     */
    private boolean rowPending = false;
    /**
     * Passed to installed-pack click listeners, so running it rebuilds this list.
     */
    private final Runnable refreshTask = new AdapterRefreshRunnable(this);
    /**
     * Mirror of the last_use_mobile_data preference; refreshStatus reads it and
     * DownloadAllClickListener sets it.
     */
    boolean useMobileData = false;
    /**
     * connected and wifiConnected are snapshots taken by refreshStatus, and getView reads them
     * until the next refresh.
     */
    private boolean connected = false;
    private boolean wifiConnected = false;
    final Context context;
    final OfflinePackageManager offlineManager = (OfflinePackageManager) Singleton.offlineManager.get();
    final DownloadTracker downloadState;
    private final LayoutInflater inflater;
    final ProgressPoller downloadManager;
    private final ConnectivityManager connectivityManager;
    final View rootView;
    /**
     * Packs whose rows showed the waiting-for-Wi-Fi text since the last reload; the banner's
     * download-all button acts on them.
     */
    final Set pendingWifiPacks;
    private final CharSequence addDescription;
    private final CharSequence removeDescription;
    private final List languageShortNames;

    @Override
    public final Object getItem(int i) {
        return getRow(i);
    }

    public OfflinePackageAdapter(Context context, View view) {
        this.context = context;
        this.downloadState = ((OfflinePackageManager) Singleton.offlineManager.get()).downloadTracker;
        this.inflater = LayoutInflater.from(this.context);
        this.downloadManager = new ProgressPoller(this.offlineManager, this);
        this.connectivityManager = (ConnectivityManager) this.context.getSystemService("connectivity");
        this.rootView = view;
        this.pendingWifiPacks = new HashSet();
        this.addDescription = this.context.getString(R.string.description_add_offline_package);
        this.removeDescription = this.context.getString(R.string.description_remove_offline_package);
        this.languageShortNames = new ArrayList();
        for (Language language : (List<Language>) LanguageLists.get(context).getLanguages(true)) {
            this.languageShortNames.add(language.getShortName());
        }
        Singleton.featureLog.record("offline_v3_packs");
    }

    @Override
    public final View getView(int i, View view, ViewGroup viewGroup) {
        PackageRow row = getRow(i);
        // A recycled view is reused as is; getItemViewType keeps it on the same layout, so
        // inflation happens only for new views.
        if (view == null) {
            view = this.inflater.inflate(row.layoutId, null);
        }
        // Some layouts may lack the detail view, hence the null check. detail is the
        // camera-translation label or null, and null hides the view.
        TextView textView = (TextView) view.findViewById(R.id.offline_package_detail);
        if (textView != null) {
            if (row.detail != null) {
                textView.setText(row.detail);
                textView.setVisibility(0);
            } else {
                textView.setVisibility(8);
            }
        }
        MaterialProgressBar materialProgressBar = (MaterialProgressBar) view.findViewById(R.id.progress_bar);
        ImageView imageView2 = (ImageView) view.findViewById(R.id.offline_package_pin_status);
        // The pin icon gets the idle tint on every bind, whichever row used the view before.
        int color = view.getContext().getResources().getColor(R.color.offline_pin_idle);
        if (imageView2 != null) {
            imageView2.setColorFilter(color, PorterDuff.Mode.SRC_IN);
        }
        TextView textView2 = (TextView) view.findViewById(16908308);
        textView2.setText(row.title);
        // Header rows have no package, and default-pack rows skip every control below, so they
        // show only the title and the detail.
        if (row.offlinePackage != null && !row.offlinePackage.isDefault) {
            textView2.setTextColor(view.getContext().getResources().getColor(R.color.primary_text));
            OfflinePackage pack = row.offlinePackage;
            String packageId = pack.id;
            // Because of splitLangPair, fromLang is the non-English code and toLang is null unless
            // neither side is English.
            String[] langCodes = splitLangPair(packageId);
            String fromLang = langCodes[0];
            String toLang = langCodes[1];
            // The error icon, action button and status text start hidden because a recycled view
            // may still show them from another row; each status case below turns back on what it
            // needs.
            ImageView imageView3 = (ImageView) view.findViewById(R.id.btn_error);
            imageView3.setVisibility(8);
            Button button = (Button) view.findViewById(R.id.btn_update_upgrade);
            button.setVisibility(8);
            TextView textView3 = (TextView) view.findViewById(16908309);
            textView3.setVisibility(8);
            // The pin area uses the row's own listener: DownloadClickListener2 for available
            // packs, InstalledPackageClickListener for installed ones.
            view.findViewById(R.id.offline_package_pin_status_click_area).setOnClickListener(row.pinClickListener);
            // Rows in the downloadable section show the download icon and no progress bar.
            if (!row.installed) {
                imageView2.setImageResource(R.drawable.quantum_ic_file_download_black_24);
                imageView2.setContentDescription(this.addDescription);
                imageView2.setVisibility(0);
                materialProgressBar.hide();
            } else {
                imageView2.setContentDescription(this.removeDescription);
                // Cases that return early hide the progress bar. DOWNLOADED and in-progress
                // statuses break out instead, to show the bar with a stop icon.
                switch (pack.status) {
                    case DOWNLOADED_POST_PROCESSED:
                        imageView2.setImageResource(R.drawable.quantum_ic_delete_grey600_24);
                        // Shows at most one button: a WORD_LENS pack always gets Update; otherwise
                        // a pack with a newer version gets Update; otherwise a version 02 pack
                        // listed at version 25 gets Upgrade.
                        if (pack.type == PackageType.WORD_LENS) {
                            button.setText(R.string.label_update);
                            button.setVisibility(0);
                            button.setOnClickListener(new WordLensUpdateClickListener(this, fromLang, packageId, toLang));
                        } else if (pack.hasUpdate()) {
                            button.setText(R.string.label_update);
                            button.setVisibility(0);
                            button.setOnClickListener(new UpdateClickListener(this, fromLang, packageId, toLang));
                        } else if (pack.version.equals("02") && this.upgradablePacks.containsKey(pack.id)) {
                            button.setText(R.string.label_upgrade);
                            button.setVisibility(0);
                            button.setOnClickListener(new UpgradeClickListener(this, fromLang));
                        }
                        imageView2.setVisibility(0);
                        materialProgressBar.hide();
                        return view;
                    // Downloaded but not yet post-processed: shows the processing message, then
                    // the progress bar below.
                    case DOWNLOADED:
                        textView3.setVisibility(0);
                        textView3.setText(R.string.msg_processing);
                        break;
                    case ERROR:
                        imageView3.setVisibility(0);
                        // The error icon gets a RefreshOwner for this pack, the pin offers delete,
                        // and the title turns red.
                        imageView3.setOnClickListener(new RefreshOwner(pack, this.offlineManager, this.context, this.downloadState, this));
                        materialProgressBar.hide();
                        imageView2.setVisibility(0);
                        imageView2.setImageResource(R.drawable.quantum_ic_delete_grey600_24);
                        textView2.setTextColor(view.getContext().getResources().getColor(R.color.quantum_googred500));
                        return view;
                    case REMOVED:
                        materialProgressBar.hide();
                        imageView2.setVisibility(0);
                        imageView2.setImageResource(R.drawable.quantum_ic_file_download_black_24);
                        return view;
                    default: {
                        // Example: 50 of 200 bytes gives 50 * 360 / 200 = 90 degrees, a quarter of
                        // the circle.
                        long downloadedBytes = pack.getDownloadedBytes();
                        long totalBytes = pack.getTotalBytes();
                        // Progress is measured in degrees (0..360).
                        int progress = (int) ((downloadedBytes * 360) / totalBytes);
                        OfflinePackage.Status status = pack.status;
                        boolean allowsMobileData = this.downloadState.allowsMobileData(pack);
                        boolean mobileDataEnabled = this.useMobileData;
                        boolean isConnected = this.connected;
                        boolean isWifiConnected = this.wifiConnected;
                        int statusTextId = 0;
                        // With no progress yet, the status text explains why the download has not
                        // started, and a negative value is clamped to 0.
                        if (progress <= 0) {
                            statusTextId = getStatusTextId(allowsMobileData, mobileDataEnabled, isConnected, isWifiConnected);
                            progress = 0;
                        }
                        // progressState holds {text id, progress}. A paused pack always gets a
                        // status text, other packs only before any bytes arrive, and id 0 means
                        // show byte counts.
                        int[] progressState = new int[]{status == OfflinePackage.Status.PAUSED ? getStatusTextId(allowsMobileData, mobileDataEnabled, isConnected, isWifiConnected) : statusTextId, progress};
                        textView3.setVisibility(0);
                        if (progressState[0] == 0) {
                            // Shows downloaded and total sizes as formatted by Formatter for the
                            // device locale, for example "1.2 MB/4.5 MB".
                            textView3.setText(new StringBuilder().append(Formatter.formatFileSize(this.context, downloadedBytes)).append("/").append(Formatter.formatFileSize(this.context, totalBytes)).toString());
                        } else {
                            textView3.setText(progressState[0]);
                        }
                        int shownTextId = progressState[0];
                        // The first in-progress row that is not waiting for Wi-Fi, or any row
                        // while offline, sets rowPending and hides the banner. After that, rows
                        // waiting for Wi-Fi no longer add to pendingWifiPacks, so the banner stays
                        // up only while every in-progress row bound since the last reset waits for
                        // Wi-Fi.
                        if (!this.rowPending && this.connected && shownTextId == R.string.msg_waiting_wifi) {
                            this.pendingWifiPacks.add(pack);
                            // Posted rather than run inline, so banner changes run on the UI
                            // thread after binding, in the order they were posted.
                            this.rootView.post(new ShowWifiBannerRunnable(this));
                            break;
                        }
                        this.rowPending = true;
                        this.rootView.post(new HideBannerRunnable(this));
                        break;
                    }
                }
                // Reached only by DOWNLOADED and in-progress rows, which show the spinning bar and
                // a stop icon on the pin.
                materialProgressBar.show();
                imageView2.setImageResource(R.drawable.quantum_ic_stop_grey600_18);
                imageView2.setVisibility(0);
            }
        }
        return view;
    }

    // Picks the status message shown while a download has not made progress yet.
    private static int getStatusTextId(boolean allowsMobileData, boolean useMobileData, boolean connected, boolean wifiConnected) {
        // Trace: with mobile data chosen, no Wi-Fi, a network up and a pack that does not allow
        // mobile data, the result is msg_waiting_wifi. The same case with no network and a pack
        // that allows it gives msg_waiting_network. With Wi-Fi up, the result is always
        // msg_starting_download.
        int i = R.string.msg_starting_download;
        if (useMobileData) {
            if (!wifiConnected) {
                if (connected) {
                    if (!allowsMobileData) {
                        i = R.string.msg_waiting_wifi;
                    }
                } else if (allowsMobileData) {
                    i = R.string.msg_waiting_network;
                } else {
                    i = R.string.msg_waiting_wifi;
                }
            }
        } else if (!wifiConnected) {
            i = R.string.msg_waiting_wifi;
        }
        return i;
    }

    @Override
    public final synchronized void reload() {
        this.upgradablePacks.clear();
        try {
            // If the listing fails, the exception is dropped and no pack counts as upgradable.
            for (OfflinePackage offlinePackage : (List<OfflinePackage>) this.offlineManager.getPackages(PackageType.TRANSLATE, "25")) {
                this.upgradablePacks.put(offlinePackage.id, Boolean.valueOf(true));
            }
        } catch (OfflineTranslationException e) {
        }
        this.rows.clear();
        this.rowsByPackage.clear();
        // Banner state is reset here because getView fills it again during the next binding.
        this.pendingWifiPacks.clear();
        this.rowPending = false;
        hideWifiBanner();
        this.rows.add(new PackageRow(this.context.getString(R.string.title_offline_downloaded)));
        List installedPacks = this.offlineManager.getInstalledPackages(PackageType.TRANSLATE);
        // The installed list is synced with the manager, then iterated under its own lock, the
        // same lock refreshStatus takes.
        this.offlineManager.syncPackages(installedPacks);
        synchronized (installedPacks) {
            for (OfflinePackage offlinePackage : (List<OfflinePackage>) installedPacks) {
                // Default packs get their own layout, which getView renders with the title only.
                LanguageRow row = new LanguageRow(this, offlinePackage.getDisplayName(this.context, true), offlinePackage.isDefault ? R.layout.offline_default_language_row : R.layout.offline_language_item_row, offlinePackage, getDescription(offlinePackage));
                row.installed = true;
                OfflinePackage clickTarget;
                // For a downloaded pack with an update, the pin acts on the updated package. If
                // that lookup fails, the pack gets no row and no rowsByPackage entry.
                if (offlinePackage.isDownloaded() && offlinePackage.hasUpdate()) {
                    try {
                        clickTarget = this.offlineManager.getUpdatedPackage(offlinePackage);
                    } catch (OfflineTranslationException e) {
                        continue;
                    }
                } else {
                    clickTarget = offlinePackage;
                }
                row.pinClickListener = new InstalledPackageClickListener(clickTarget, this.offlineManager, this.context, this.downloadState, this.refreshTask);
                this.rows.add(row);
                this.rowsByPackage.put(offlinePackage.id, row);
            }
        }
        // Downloadable section: version 25 packs first, then version 02 packs with no version 25
        // entry of the same id. Default and installed packs are skipped, and the rows are sorted
        // by LanguageRow's natural ordering.
        this.rows.add(new PackageRow(this.context.getString(R.string.title_offline_all)));
        List arrayList = new ArrayList();
        try {
            List currentPacks = this.offlineManager.getPackages(PackageType.TRANSLATE, "25");
            List legacyPacks = this.offlineManager.getPackages(PackageType.TRANSLATE, "02");
            Set hashSet = new HashSet();
            for (OfflinePackage offlinePackage : (List<OfflinePackage>) currentPacks) {
                hashSet.add(offlinePackage.id);
                if (!offlinePackage.isDefault && !this.rowsByPackage.containsKey(offlinePackage.id)) {
                    arrayList.add(createRow(offlinePackage));
                }
            }
            for (OfflinePackage offlinePackage : (List<OfflinePackage>) legacyPacks) {
                if (!(hashSet.contains(offlinePackage.id) || offlinePackage.isDefault || this.rowsByPackage.containsKey(offlinePackage.id))) {
                    arrayList.add(createRow(offlinePackage));
                }
            }
        } catch (OfflineTranslationException e) {
        }
        Collections.sort(arrayList);
        this.rows.addAll(arrayList);
        // Tells the ListView to rebind, which runs getView for the visible rows.
        notifyDataSetChanged();
    }

    /**
     * Builds a row for a pack that is not installed. Its pin opens the download dialog through
     * DownloadClickListener2, which receives the raw LanguagePairs.split result rather than the
     * splitLangPair order.
     */
    private final LanguageRow createRow(OfflinePackage offlinePackage) {
        LanguageRow row = new LanguageRow(this, offlinePackage.getDisplayName(this.context, false), R.layout.offline_language_item_row, offlinePackage, getDescription(offlinePackage));
        String packageId = offlinePackage.id;
        String[] langCodes = LanguagePairs.split(packageId);
        row.pinClickListener = new DownloadClickListener2(this, langCodes, packageId);
        return row;
    }

    private final String getDescription(OfflinePackage offlinePackage) {
        // Returns the camera-translation label only for packs that ProfileManagerV3 reports as
        // having a camera profile; otherwise it returns null, and getView then hides the detail.
        return ProfileManagerV3.hasCameraProfile(offlinePackage.id) ? this.context.getString(R.string.label_improves_camera_translation) : null;
    }

    @Override
    public final synchronized void refreshStatus() {
        List installedPacks = this.offlineManager.getInstalledPackages(PackageType.TRANSLATE);
        synchronized (installedPacks) {
            for (OfflinePackage offlinePackage : (List<OfflinePackage>) installedPacks) {
                PackageRow row = (PackageRow) this.rowsByPackage.get(offlinePackage.id);
                if (row != null) {
                    row.offlinePackage = offlinePackage;
                }
            }
        }
        this.useMobileData = OfflinePreferences.get(this.context).prefs.getBoolean("last_use_mobile_data", false);
        NetworkInfo networkInfo = null;
        if (this.connectivityManager != null) {
            networkInfo = this.connectivityManager.getActiveNetworkInfo();
        }
        this.connected = networkInfo != null && networkInfo.isConnected();
        // Type 1 is ConnectivityManager.TYPE_WIFI, so this checks Wi-Fi specifically, whatever
        // network is active.
        networkInfo = this.connectivityManager.getNetworkInfo(1);
        this.wifiConnected = networkInfo != null && networkInfo.isConnected();
        // Lets the next binding decide about the banner afresh.
        this.rowPending = false;
    }

    @Override
    public final void startPolling() {
        ProgressPoller poller = this.downloadManager;
        poller.cancel();
        poller.refresh();
        poller.timer = new Timer();
        poller.timer.scheduleAtFixedRate(new PollTask(poller), 100, 5000);
    }

    @Override
    public final int getCount() {
        return this.rows.size();
    }

    public final PackageRow getRow(int i) {
        return (PackageRow) this.rows.get(i);
    }

    @Override
    public final long getItemId(int i) {
        return (long) i;
    }

    @Override
    public final boolean isEnabled(int i) {
        // Header rows are not clickable; rows with any other layout are.
        return getRow(i).layoutId != R.layout.offline_language_header_row;
    }

    @Override
    public final int getViewTypeCount() {
        return 3;
    }

    @Override
    public final int getItemViewType(int i) {
        PackageRow row = getRow(i);
        // Item rows return 0, default rows 1 and anything else (the headers) 2. This matches the 3
        // from getViewTypeCount, so recycled views keep their layout.
        return row.layoutId == R.layout.offline_language_item_row ? 0 : row.layoutId == R.layout.offline_default_language_row ? 1 : 2;
    }

    @Override
    public final boolean areAllItemsEnabled() {
        // False because header rows are disabled.
        return false;
    }

    // Puts the non-English language first; the second entry is set only for pairs without English.
    static String[] splitLangPair(String str) {
        String[] pair = LanguagePairs.split(str);
        // Example: a split of [x, en] returns [x, null]; [x, y] with neither side English returns
        // [y, x]; an id that does not split returns [id, null].
        return pair == null ? new String[]{str, null} : pair[0].equals("en") ? new String[]{pair[1], null} : pair[1].equals("en") ? new String[]{pair[0], null} : new String[]{pair[1], pair[0]};
    }

    /**
     * Hides the banner and its shadow together, and only if both exist in the root view. reload
     * calls it directly, and getView posts it through HideBannerRunnable.
     */
    final void hideWifiBanner() {
        View findViewById = this.rootView.findViewById(R.id.pending_wifi_banner);
        View findViewById2 = this.rootView.findViewById(R.id.banner_bottom_shadow);
        if (findViewById != null && findViewById2 != null) {
            findViewById.setVisibility(8);
            findViewById2.setVisibility(8);
        }
    }
}
