/*
 * Backs the offline languages list. reload builds a flat list of rows: a downloaded-packs header,
 * one row per installed translate pack, an all-packs header, then the sorted available packs not
 * yet installed. refreshStatus swaps fresh package objects into existing rows and samples the
 * network and the mobile-data preference. getView draws each row from that state, choosing the
 * icon, status text, progress and an update, upgrade or error button. While drawing in-flight rows
 * it gathers packs waiting for Wi-Fi in pendingPacks and posts runnables that show or hide the
 * pending-Wi-Fi banner.
 */
package com.google.android.apps.translatf.offline;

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
import com.google.android.libraries.translate.languages.LanguageRegistry;
import com.google.android.libraries.translate.offline.DownloadPolicy;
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
import com.google.android.libraries.translate.offline.ui.ProgressTracker;
import com.google.android.libraries.translate.offline.ui.ProgressUpdateTask;
import com.google.common.collect.Maps;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Timer;

public final class OfflinePackListAdapter extends BaseOfflineAdapter {
  /**
   * Maps a pack id to its row in the downloaded section. reload fills it and refreshStatus updates
   * packs through it. An available pack whose id is already here gets no second row.
   */
  final Map rowsByPackage;
  /**
   * Holds everything getView draws, in display order: headers and pack rows mixed together,
   * indexed by position.
   */
  final List rows;
  /**
   * Holds the ids of version "25" translate packs offered by the manager. It is used only as a
   * set, since every value is true, to decide whether an installed "02" pack shows Upgrade.
   */
  private final Map fullPackIds;
  /**
   * Holds the packs getView found waiting for Wi-Fi while a network was up. The banner text reads
   * it, DownloadOnMobileDataClickListener downloads its packs, and reload clears it.
   */
  final Set pendingPacks;
  final OfflinePackageManager manager;
  final DownloadPolicy downloadPolicy;
  final Context context;
  final ProgressTracker progressTracker;
  final View parentView;
  private final ConnectivityManager connectivityManager;
  private final CharSequence addDescription;
  private final CharSequence removeDescription;
  private final LayoutInflater inflater;
  private final List languageNames;
  private final Runnable refreshRunnable;
  /**
   * Once true, getView stops adding packs to pendingPacks and stops posting the banner; reload and
   * refreshStatus reset it.
   */
  private boolean bannerShown;
  /**
   * Mirrors the last_use_mobile_data preference; refreshStatus reloads it and the banner action
   * sets it.
   */
  boolean useMobileData;
  /**
   * connected means any active network and wifiConnected means the Wi-Fi network specifically.
   * Both are sampled in refreshStatus and feed statusMessageId.
   */
  private boolean connected;
  private boolean wifiConnected;

  @Override
  public final Object getItem(int position)
  {
    return getRow(position);
  }

  public OfflinePackListAdapter(Context context, View parentView)
  {
    this.rowsByPackage = Maps.newHashMap();

    this.rows = new ArrayList();

    this.fullPackIds = Maps.newHashMap();

    // Passed to each InstalledPackageClickListener created in reload; running it calls reload.
    this.refreshRunnable = new RefreshRunnable2(this);

    this.bannerShown = false;

    this.useMobileData = false;
    this.connected = false;
    this.wifiConnected = false;

    this.manager = ((OfflinePackageManager)Singleton.offlineManager.get());

    this.context = context;

    this.downloadPolicy = ((OfflinePackageManager)Singleton.offlineManager.get()).downloadPolicy;

    this.inflater = LayoutInflater.from(this.context);

    this.progressTracker = new ProgressTracker(this.manager, this);

    this.connectivityManager = ((ConnectivityManager)this.context.getSystemService("connectivity"));

    this.parentView = parentView;

    this.pendingPacks = new HashSet();

    this.addDescription = this.context.getString(R.string.description_add_offline_package);
    this.removeDescription = this.context.getString(R.string.description_remove_offline_package);

    this.languageNames = new ArrayList();
    for (Language lang : (List<Language>) LanguageRegistry.getInstance(context).getLanguages(true))
    {
      this.languageNames.add(lang.getShortName());
    }

    Singleton.featureFlags.check("offline_v3_packs");
  }

  @Override
  public final View getView(int position, View convertView, ViewGroup parent)
  {
    PackageRow row = getRow(position);

    // A view is inflated only when none is recycled. getItemViewType makes sure a recycled view
    // comes from a row of the same view type.
    if (convertView == null) {
      convertView = this.inflater.inflate(row.layoutId, null);
    }

    TextView detailView = (TextView)convertView.findViewById(R.id.offline_package_detail);

    // Some layouts may lack a detail view, hence the null check. A null detail hides the line
    // rather than leaving text from a recycled view.
    if (detailView != null) {
      if (row.detail != null) {
        detailView.setText(row.detail);
        detailView.setVisibility(View.VISIBLE);
      } else {
        detailView.setVisibility(  View.GONE);
      }
    }

    MaterialProgressBar packageProgressBar = (MaterialProgressBar)convertView.findViewById(R.id.progress_bar);

    ImageView statusImage = (ImageView)convertView.findViewById(R.id.offline_package_pin_status);

    Context context = convertView.getContext();
    int idleColor = context.getResources().getColor(R.color.offline_pin_idle);

    // The idle tint is set on every bind because a recycled view keeps its previous colour filter.
    if (statusImage != null) {
      statusImage.setColorFilter(idleColor, PorterDuff.Mode.SRC_IN);
    }

    TextView primaryTextView = (TextView)convertView.findViewById(android.R.id.text1);

    primaryTextView.setText(row.title);
    // Header rows and default-pack rows stop here, showing only the title.
    if ((row.pack == null) || (row.pack.isDefault))
    {
      return convertView;
    }

    // The text colour is reset explicitly because an earlier ERROR binding may have turned this
    // recycled view red.
    primaryTextView.setTextColor(convertView.getContext().getResources().getColor(R.color.primary_text));

    OfflinePackage pack = row.pack;

    String languagePack = pack.id;
    String[] language = splitLanguagePair(languagePack);

    String fromLang = language[0];
    String toLang = language[1];

    // All optional widgets start hidden, and each branch below turns on only what its state needs.
    ImageView errorButton = (ImageView)convertView.findViewById(R.id.btn_error);
    errorButton.setVisibility(View.GONE);
    Button updateButton = (Button)convertView.findViewById(R.id.btn_update_upgrade);
    updateButton.setVisibility(View.GONE);
    TextView statusText = (TextView)convertView.findViewById(android.R.id.text2);
    statusText.setVisibility(View.GONE);
    convertView.findViewById(R.id.offline_package_pin_status_click_area).setOnClickListener(
      row.clickListener);
    // A row that is not downloaded shows the download icon with the add description and no
    // progress. Its click area runs the DownloadClickListener2 set in createRow.
    if (!row.downloaded)
    {
      statusImage.setImageResource(R.drawable.quantum_ic_file_download_black_24);

      statusImage.setContentDescription(this.addDescription);

      statusImage.setVisibility(View.VISIBLE);
      packageProgressBar.hide();

      return convertView;
    }

    statusImage.setContentDescription(this.removeDescription);

    // DOWNLOADED and the in-progress default case fall through to the progress bar and stop icon
    // at the end. The other cases return early.
    switch (pack.status)
    {
    // ERROR shows a red title, the delete icon and an error button whose ErrorClickListener
    // receives the pack, manager, context, policy and this adapter.
    case ERROR:
      errorButton.setVisibility(View.VISIBLE);
      errorButton.setOnClickListener(new ErrorClickListener(
        pack, this.manager, this.context, this.downloadPolicy, this));
      packageProgressBar.hide();
      statusImage.setVisibility(View.VISIBLE);
      statusImage.setImageResource(R.drawable.quantum_ic_delete_grey600_24);
      primaryTextView.setTextColor(
        convertView.getContext().getResources().getColor(R.color.quantum_googred500));

      return convertView;
    case DOWNLOADED_POST_PROCESSED:
      statusImage.setImageResource(R.drawable.quantum_ic_delete_grey600_24);
      // The button is chosen by priority. Any WORD_LENS pack gets Update. Otherwise a pack with an
      // update available gets Update. Otherwise a version "02" pack whose id is also in
      // fullPackIds gets Upgrade. If none of these apply, no button is shown.
      if (pack.type == PackageType.WORD_LENS) {

        updateButton.setText(R.string.label_update);
        updateButton.setVisibility(View.VISIBLE);
        updateButton.setOnClickListener(new WordLensUpdateClickListener(this, fromLang, languagePack, toLang));

      }
      else if (pack.isUpdateAvailable())
      {
        updateButton.setText(R.string.label_update);
        updateButton.setVisibility(View.VISIBLE);
        updateButton.setOnClickListener(new PackUpdateClickListener(this, fromLang, languagePack, toLang));

      }
      else if ((pack.version.equals("02")) && (this.fullPackIds.containsKey(pack.id)))
      {
        updateButton.setText(R.string.label_upgrade);
        updateButton.setVisibility(View.VISIBLE);
        updateButton.setOnClickListener(new PackUpgradeClickListener(this, fromLang));
      }
      statusImage.setVisibility(View.VISIBLE);
      packageProgressBar.hide();
      return convertView;
    // DOWNLOADED shows the processing message, then breaks out to the progress-bar tail.
    case DOWNLOADED:

      statusText.setVisibility(View.VISIBLE);
      statusText.setText(R.string.msg_processing);
      break;
    case REMOVED:
      packageProgressBar.hide();
      statusImage.setVisibility(View.VISIBLE);
      statusImage.setImageResource(R.drawable.quantum_ic_file_download_black_24);
      return convertView;
    default:
      // Any other status is treated as a download in progress.
      long bytesDownloaded = pack.getDownloadedBytes();
      long totalBytes = pack.getTotalBytes();
      // Progress in 0..360; e.g. 90 of 360 bytes gives 90. A zero totalBytes gives 0.
      long progress360 = totalBytes > 0 ? 360L * bytesDownloaded / totalBytes : 0L;

      int[] results = getStatusMessageResourceAndProgress(pack, (int) progress360);

      statusText.setVisibility(View.VISIBLE);

      // A zero resource means there is real progress and the pack is not PAUSED. The text then
      // shows the formatted downloaded size and total size joined by "/".
      if (results[0] == 0)
      {
        String file1Size = String.valueOf(Formatter.formatFileSize(this.context, bytesDownloaded));
        String file2Size = String.valueOf(Formatter.formatFileSize(this.context, totalBytes));

        statusText.setText(file1Size + "/" + file2Size);
      }
      else
      {
        statusText.setText(results[0]);
      }

      int resId = results[0];

      // The first row found waiting for Wi-Fi while some network is up adds its pack and posts the
      // banner. Later waiting rows keep adding and posting as long as the flag is false. Any
      // in-progress row with another message sets bannerShown and posts a hide, which blocks
      // further banner posts until refreshStatus or reload resets the flag.
      if ((!this.bannerShown) && (this.connected) && (resId == R.string.msg_waiting_wifi)) {
        this.pendingPacks.add(pack);
        this.parentView.post(new ShowPendingWifiBannerRunnable(this));
        break;
      }

      this.bannerShown = true;
      this.parentView.post(new HideWifiBannerRunnable(this));
    }

    // DOWNLOADED rows and in-progress rows arrive here and show the spinner and the stop icon.
    packageProgressBar.show();
    statusImage.setImageResource(R.drawable.quantum_ic_stop_grey600_18);
    statusImage.setVisibility(View.VISIBLE);

    return convertView;
  }

  // Returns {status message resource or 0 to show the byte counts, progress}.
  private int[] getStatusMessageResourceAndProgress(OfflinePackage pack, int progress360) {
    OfflinePackage.Status status = pack.status;
    boolean canDownload = this.downloadPolicy.isMobileDataAllowed(pack);
    int resId;
    // When no bytes have arrived yet, the message depends on the network and the policy, and
    // negative progress is clamped to 0.
    if (progress360 <= 0)
    {
      resId = statusMessageId(canDownload, this.useMobileData, this.connected, this.wifiConnected);
      progress360 = 0;
    }
    else
    {
      resId = 0;
    }
    // PAUSED overrides even real progress. For example, 180 of 360 with PAUSED still yields a
    // message rather than byte counts.
    if (status == OfflinePackage.Status.PAUSED)
    {
      resId = statusMessageId(canDownload, this.useMobileData, this.connected, this.wifiConnected);
    }

    return new int[] { resId, progress360 };
  }

  /**
   * Starts from msg_starting_download. Without mobile data, only Wi-Fi matters: Wi-Fi off gives
   * msg_waiting_wifi. With mobile data and Wi-Fi off, it depends on the other network. If another
   * network is up, paused false gives msg_waiting_wifi and paused true keeps the starting message.
   * If no network is up, paused true gives msg_waiting_network and paused false gives
   * msg_waiting_wifi. The caller passes isMobileDataAllowed(pack) as paused.
   */
  private static int statusMessageId(boolean paused, boolean useMobileData, boolean connected, boolean wifiConnected) {
    int id = R.string.msg_starting_download;
    if (useMobileData) {
      if (!wifiConnected) {
        if (connected) {
          if (!paused) {
            id = R.string.msg_waiting_wifi;
          }
        }
        else {
          id = paused ? R.string.msg_waiting_network : R.string.msg_waiting_wifi;
        }
      }
    }
    else
    {
      if (!wifiConnected) {
        id = R.string.msg_waiting_wifi;
      }
    }

    return id;
  }

  @Override
  public final synchronized void reload()
  {
    // fullPackIds is rebuilt first so that getView's upgrade check uses this reload's catalog. If
    // the listing throws, the map stays empty and no Upgrade buttons appear.
    this.fullPackIds.clear();
    try {
      for (OfflinePackage pack : (List<OfflinePackage>) this.manager.getAvailablePackages(PackageType.TRANSLATE, "25"))
      {
        this.fullPackIds.put(pack.id, Boolean.valueOf(true));
      }
    } catch (OfflineTranslationException ignore) {
    }
    // Clearing pendingPacks and bannerShown and hiding the banner lets the next getView pass
    // decide the banner afresh.
    this.rows.clear();
    this.rowsByPackage.clear();
    this.pendingPacks.clear();

    this.bannerShown = false;
    hidePendingWifiBanner();

    this.rows.add(new PackageRow(this.context.getString(R.string.title_offline_downloaded)));

    List<OfflinePackage> downloadedPacks = this.manager.getInstalledPackages(PackageType.TRANSLATE);
    // Statuses are updated before rows are built from these package objects.
    this.manager.updateStatuses(downloadedPacks);
    // Iterates while holding the list's own monitor.
    synchronized (downloadedPacks)
    {
      for (OfflinePackage pack : downloadedPacks)
      {
        PackageItemRow row = new PackageItemRow(this, 
          pack.getDisplayName(this.context, true), 
          pack.isDefault ? R.layout.offline_default_language_row : R.layout.offline_language_item_row, pack, 
          cameraHintFor(pack));

        row.downloaded = true;

        // An installed pack with an update gets a listener for the updated package. If fetching
        // that package throws, continue skips rows.add, so the pack gets no row at all.
        if ((!pack.isInstalled()) || (!pack.isUpdateAvailable()))
          row.clickListener = new InstalledPackageClickListener(pack, this.manager, this.context, this.downloadPolicy, this.refreshRunnable);
        else {
          try {
            row.clickListener = new InstalledPackageClickListener(this.manager.getUpdatedPackage(pack), this.manager, this.context, this.downloadPolicy, this.refreshRunnable);
          }
          catch (OfflineTranslationException ignore) {
            continue;
          }
        }
        this.rows.add(row);
        this.rowsByPackage.put(pack.id, row);
      }

    }

    this.rows.add(new PackageRow(
      this.context.getString(R.string.title_offline_all)));

    // Available rows come from version "25" packs first, then from "02" packs whose id has no "25"
    // entry. Both leave out default packs and ids already in the downloaded section, so each id
    // appears once.
    ArrayList rowsForThisSection = new ArrayList();
    try {
      List<OfflinePackage> packs25 = this.manager.getAvailablePackages(PackageType.TRANSLATE, "25");
      List<OfflinePackage> packs02 = this.manager.getAvailablePackages(PackageType.TRANSLATE, "02");
      Set package25Ids = new HashSet();

      for (OfflinePackage pack : packs25) {
        package25Ids.add(pack.id);
        if ((!pack.isDefault) && (!this.rowsByPackage.containsKey(pack.id)))
        {
          rowsForThisSection.add(createRow(pack));
        }

      }

      for (OfflinePackage pack : packs02) {
        if ((!package25Ids.contains(pack.id)) && (!pack.isDefault)) {
          if (!this.rowsByPackage.containsKey(pack.id)) {
            rowsForThisSection.add(createRow(pack));
          }
        }
      }
    } catch (OfflineTranslationException ignore) {
    }
    // If either listing threw, the rows collected before the throw are still sorted, by
    // PackageRow's natural ordering, and shown.
    Collections.sort(rowsForThisSection);

    this.rows.addAll(rowsForThisSection);

    // Tells the list to redraw, which runs getView for the new rows.
    notifyDataSetChanged();
  }

  /**
   * Builds an available-pack row with the not-downloaded form of the display name. Its click
   * listener opens the download dialog; if LanguagePairs.split returns null, that click does
   * nothing.
   */
  private final PackageItemRow createRow(OfflinePackage pack) {
    String translationId = pack.id;
    PackageItemRow row = new PackageItemRow(this, pack
      .getDisplayName(this.context, false), R.layout.offline_language_item_row, pack, 
      cameraHintFor(pack));

    String[] language = LanguagePairs.split(translationId);
    row.clickListener = new DownloadClickListener2(this, language, translationId);
    return row;
  }

  /**
   * Returns the camera-improvement label for packs that ProfileManagerV3 reports as
   * camera-capable, and null otherwise.
   */
  private final String cameraHintFor(OfflinePackage pack) {
    String languagePack = pack.id;
    String desc = null;

    if (ProfileManagerV3.hasCameraSupport(languagePack)) {
      desc = this.context.getString(R.string.label_improves_camera_translation);
    }
    return desc;
  }

  @Override
  public final synchronized void refreshStatus()
  {
    List<OfflinePackage> packs = this.manager.getInstalledPackages(PackageType.TRANSLATE);
    synchronized (packs) {
      for (OfflinePackage pack : packs) {
        // Only rows already built by reload receive the new pack object; installed packs with no
        // row are ignored until the next reload.
        PackageRow rowForPack = (PackageRow)this.rowsByPackage.get(pack.id);
        if (rowForPack != null)
          rowForPack.pack = pack;
      }

    }

    this.useMobileData = OfflinePreferences.get(this.context).prefs.getBoolean("last_use_mobile_data", false);

    NetworkInfo networkInfo = this.connectivityManager != null ? this.connectivityManager.getActiveNetworkInfo() : null;

    this.connected = ((networkInfo != null) && (networkInfo.isConnected()));

    // Type 1 is ConnectivityManager.TYPE_WIFI, so this checks Wi-Fi alone, separately from the
    // active network above.
    networkInfo = this.connectivityManager.getNetworkInfo(1);
    this.wifiConnected = ((networkInfo != null) && (networkInfo.isConnected()));

    // Lets the next getView pass show the banner again under the newly sampled network state.
    this.bannerShown = false;
  }

  @Override
  public final void startProgressUpdates()
  {
    // Stops and resets the tracker before installing a new Timer. The Timer runs
    // ProgressUpdateTask first after 100 ms and then every 5000 ms.
    this.progressTracker.stop();
    this.progressTracker.reset();
    this.progressTracker.timer = new Timer();
    this.progressTracker.timer.scheduleAtFixedRate(new ProgressUpdateTask(this.progressTracker), 100L, 5000L);
  }

  @Override
  public final int getCount()
  {
    return this.rows.size();
  }

  public final PackageRow getRow(int position) {
    return (PackageRow)this.rows.get(position);
  }

  @Override
  public final long getItemId(int position) {
    return position;
  }

  @Override
  public final boolean areAllItemsEnabled() {
    return false;
  }

  /**
   * Header rows are not clickable, which is why areAllItemsEnabled returns false.
   */
  @Override
  public final boolean isEnabled(int position) {
    return getRow(position).layoutId != R.layout.offline_language_header_row;
  }

  /**
   * This must cover every value getItemViewType returns: 0 for pack item rows, 1 for default-pack
   * rows and 2 for anything else, such as headers.
   */
  @Override
  public final int getViewTypeCount() {
    return 3;
  }

  @Override
  public final int getItemViewType(int position) {
    PackageRow row = getRow(position);
    if (row.layoutId == R.layout.offline_language_item_row)
      return 0;
    if (row.layoutId == R.layout.offline_default_language_row) {
      return 1;
    }
    return 2;
  }

  // Returns {language, other language or null}; English is dropped from a pair that contains it.
  static String[] splitLanguagePair(String languagePair)
  {
    // For example, {"en","de"} gives {"de", null} and {"de","en"} gives {"de", null}. {"de","fr"}
    // gives {"fr","de"}, with the order reversed. An id that does not split gives {id, null}.
    String[] language = new String[2];
    String[] split = LanguagePairs.split(languagePair);
    if (split == null)
    {
      language[0] = languagePair;
      language[1] = null;
    }
    else if (split[0].equals("en"))
    {
      language[0] = split[1];
      language[1] = null;
    }
    else if (split[1].equals("en"))
    {
      language[0] = split[0];
      language[1] = null;
    }
    else
    {
      language[0] = split[1];
      language[1] = split[0];
    }
    return language;
  }

  /**
   * Hides the banner and its shadow together, and only when both exist in the parent view.
   */
  final void hidePendingWifiBanner() {
    View pendingBanner = this.parentView.findViewById(R.id.pending_wifi_banner);

    View shadow = this.parentView.findViewById(R.id.banner_bottom_shadow);

    if ((pendingBanner != null) && (shadow != null)) {
      pendingBanner.setVisibility(View.GONE);
      shadow.setVisibility(View.GONE);
    }
  }
}
