/*
 * Maintains the ordered list of promo, update, error and download-status cards for the home list
 * and tells an adapter about each insertion and removal. refreshCards is the entry point. It sums
 * the savings of pending TRANSLATE package updates into pendingUpdateSize and reads dismissal and
 * feature preferences. It then calls updateOfflineCards for both package types and finally
 * updateWordLensCard. Every insertion goes through addCard and every removal through removeCard,
 * and together these keep cards, cardTypes and imageCardCount consistent. The adapter field must
 * be set before any card is added or removed, because both paths call it without a null check.
 */
package com.google.android.apps.translate.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.preference.PreferenceManager;
import android.support.v4.content.ContextCompat;
import android.text.Html;
import android.text.Spanned;
import android.text.format.Formatter;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.apps.translate.HomeListAdapter;
import com.google.android.apps.translate.offline.OfflineDownloadReceiver;
import com.google.android.apps.translatf.R;
import com.google.android.libraries.material.progress.MaterialProgressBar;
import com.google.android.libraries.translate.core.MultiprocessProfile;
import com.google.android.libraries.translate.core.Singleton;
import com.google.android.libraries.translate.core.TranslatePreferences;
import com.google.android.libraries.translate.languages.Language;
import com.google.android.libraries.translate.languages.LanguageRegistry;
import com.google.android.libraries.translate.logging.Event;
import com.google.android.libraries.translate.logging.LogUtil;
import com.google.android.libraries.translate.offline.DownloadPolicy;
import com.google.android.libraries.translate.offline.OfflinePackage;
import com.google.android.libraries.translate.offline.OfflinePackageManager;
import com.google.android.libraries.translate.offline.OfflinePackageStore;
import com.google.android.libraries.translate.offline.OfflineProfile;
import com.google.android.libraries.translate.offline.PackageRecord;
import com.google.android.libraries.translate.offline.PackageType;
import com.google.android.libraries.translate.offline.PackageUrls;
import com.google.android.libraries.translate.offline.PackageVersion;
import com.google.android.libraries.translate.offline.ProfileManagerV3;
import com.google.android.libraries.translate.util.NetworkUtil;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class HomeCardManager {
  public static HomeCardManager instance;

  /**
   * Package-private so the click listener classes can start activities with it; it is also used
   * for preferences, resources and view inflation.
   */
  final Context context;

  // Cards to be shown; image cards come first, after the download status card.
  private final List<HomeListCard> cards;

  // Types of cards that are shown. A card of each type can only be shown once.
  private final Set<HomeListCardType> cardTypes;
  /**
   * Receives onCardAdded and onCardRemoved after every change to cards.
   */
  public HomeListAdapter adapter;
  /**
   * Attached to every promo image card that createCard builds.
   */
  private final View.OnTouchListener touchListener;
  /**
   * Written by refreshCards before createCard reads it to format the body of the smaller-files
   * card.
   */
  private long pendingUpdateSize = 0;
  /**
   * Number of image cards in cards. They form a contiguous block right after an optional status
   * card, so this count is also the insertion offset for the next image card.
   */
  private int imageCardCount = 0;

  public HomeCardManager(Context context, View.OnTouchListener touchListener) {
    super();
    this.context = context;
    this.cardTypes = new HashSet<>();
    this.cards = new ArrayList<>();
    this.touchListener = touchListener;
  }

  /**
   * Recomputes update savings, then adds or removes each card type from current package state and
   * preferences. The calls are ordered so the Word Lens check runs after every other image card is
   * in place.
   */
  public void refreshCards() {
    OfflinePackageManager packageManager = (OfflinePackageManager) Singleton.offlinePackageManager.get();
    List<OfflinePackage> packages = packageManager.getPackages(PackageType.TRANSLATE);
    // Packages are refreshed before they are read, so hasUpdate, failureCount and oldPackage
    // reflect the manager's current state.
    packageManager.refreshPackages(packages);

    // Update package cards
    long pendingUpdateSize = 0;
    // Iteration holds the list's own monitor, the same lock that updateOfflineCards takes on its
    // list.
    synchronized (packages) {
      for (OfflinePackage offlinePackage : packages) {
        // A Word Lens package only turns 0 into -1. It leaves an existing positive sum or -1
        // unchanged.
        if (offlinePackage.packageType == PackageType.WORD_LENS) {
          if (pendingUpdateSize == 0) {
            pendingUpdateSize = -1;
          }
        } else {
          if (offlinePackage.hasUpdate()) {
           if (offlinePackage.failureCount < 5) {
              // Only positive savings are summed. An update that grows a package or keeps its size
              // adds nothing to the total.
              long newSizeDiff = offlinePackage.oldPackage.getSize() - offlinePackage.getSize();
              if (newSizeDiff > 0) {
                // A -1 left by an earlier package is cleared before adding. A package with five
                // failures followed by one saving 2 MB ends at 2 MB, while the reverse order ends
                // at -1.
                if (pendingUpdateSize < 0) {
                  pendingUpdateSize = 0;
                }
                pendingUpdateSize = pendingUpdateSize + newSizeDiff;
              } else {
                String.format("New package is larger than old package. " + "Old pkg size: %d, " + "new package size: %d", offlinePackage.getSize(),
                    offlinePackage.oldPackage.getSize());
              }
            } else {
              pendingUpdateSize = -1;
            }
          }
        }
      }
    }
    // Sign convention: a positive value is the total number of bytes the pending updates save; -1
    // means some update cannot be sized that way or has failed five or more times; 0 means there
    // is nothing to report. For example, updates shrinking two packages by 3 MB and 2 MB give 5 MB.
    this.pendingUpdateSize = pendingUpdateSize;

    // Show update cards unless the card for the current profile version was dismissed
    boolean upgradeCardDismissed;
    // With no TRANSLATE profile, the value is treated as dismissed and the update cards are
    // neither added nor removed.
    OfflineProfile profile = ((OfflinePackageManager) Singleton.offlinePackageManager.get()).getProfile(PackageType.TRANSLATE);
    if (profile != null) {
      PackageVersion version = profile.getVersion();
      // The key is scoped to the profile version and revision, so version 3 revision 1 reads
      // key_upgrade_card_dismissed_v_3_r_1. A dismissal therefore stops applying once the profile
      // moves on.
      String upgradeCardDismissKey = String.format("key_upgrade_card_dismissed_v_%d_r_%d", version.version, version.revision);
      upgradeCardDismissed = PreferenceManager.getDefaultSharedPreferences(context).getBoolean(upgradeCardDismissKey, false);
    } else {
      upgradeCardDismissed = true;
    }
    if (!upgradeCardDismissed) {
      // createCard does nothing for a type already shown, so an existing smaller-files card keeps
      // the size text it was built with. The removals below pass true, so removeCard runs its
      // dismissal bookkeeping for any card actually removed.
      if (pendingUpdateSize > 0) {
        createCard(HomeListCardType.UPDATE_TO_SMALLER_FILES);
        removeCardOfType(HomeListCardType.UPDATE_TO_NEWER_FILES, true);
      } else if (pendingUpdateSize == -1) {
        createCard(HomeListCardType.UPDATE_TO_NEWER_FILES);
        removeCardOfType(HomeListCardType.UPDATE_TO_SMALLER_FILES, true);
      } else {
        removeCardOfType(HomeListCardType.UPDATE_TO_SMALLER_FILES, true);
        removeCardOfType(HomeListCardType.UPDATE_TO_NEWER_FILES, true);
      }
    }

    boolean t2tCardDismissed = PreferenceManager.getDefaultSharedPreferences(context).getBoolean("key_t2t_card_dismissed", false);
    boolean copydropEnabled = MultiprocessProfile.getBoolean(context, "key_copydrop_enable");
    boolean showCopydropOnboarding = MultiprocessProfile.getBoolean(context, "key_show_copydrop_onboarding");
    // The promo appears only while it is undismissed, the feature is off and onboarding is not
    // pending. Any other combination removes it through removeCard's dismissal path.
    if (!t2tCardDismissed && !copydropEnabled && !showCopydropOnboarding) {
      createCard(HomeListCardType.TAP_TO_TRANSLATE);
    } else {
      removeCardOfType(HomeListCardType.TAP_TO_TRANSLATE, true);
    }


    // TRANSLATE runs first because only that branch builds the download status and offline error
    // cards.
    updateOfflineCards(PackageType.TRANSLATE);
    updateOfflineCards(PackageType.WORD_LENS);

    // Creates word lens download card
    updateWordLensCard(true);
  }

  /**
   * Shows or removes the word lens download card for the current language pair.
   * @param checkShown Whether to show the card only if it has been shown before.
   */
  public void updateWordLensCard(boolean checkShown) {
    // Index 0 is treated as the source language and index 1 as the target, matching how createCard
    // passes them to the package lookup and click listener.
    Language[] langs = TranslatePreferences.getSelectedLanguages(context, LanguageRegistry.getInstance(context));
    String langPair = ProfileManagerV3.getPairKey(langs[0].getShortName(), langs[1].getShortName());
    if (!TranslatePreferences.isWordLensCardDismissed(context, langPair)) {
      boolean wlCardExists = false;
      boolean otherUiCardExists = false;

      // The scan stops at the first image card other than Word Lens or tap-to-translate.
      // wlCardExists is only used when the scan finishes, so an early break never leaves it stale
      // where it matters.
      for (HomeListCard existingCard : cards) {
        if (existingCard.getCardType().equals(HomeListCardType.WL_DOWNLOAD)) {
          wlCardExists = true;
        } else if (existingCard.getCardType().isImageCard() &&
            existingCard.getCardType() != HomeListCardType.TAP_TO_TRANSLATE) {
          otherUiCardExists = true;
          break;
        }
      }

      // The card is shown only when no other promo image card is on screen. Tap-to-translate does
      // not count.
      if (!otherUiCardExists) {
        if (wlCardExists) {
           // The old card is removed without recording a dismissal so createCard can rebuild it
           // for the current pair, since createCard skips types already present.
           removeCardOfType(HomeListCardType.WL_DOWNLOAD, false);
        }

        // With checkShown true, the card is shown only if an earlier call with checkShown false
        // recorded it as shown for this pair.
        if (checkShown) {
          boolean wasShown = true;
          if (!TranslatePreferences.isWordLensCardDismissed(context, langPair)) {
            String wlDlCardShownKey = "key_wl_download_card_shown_" + langPair;
            SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
            if (!sharedPreferences.getBoolean(wlDlCardShownKey, false)) {
              wasShown = false;
            }
          } else {
            wasShown = false;
          }
          if (wasShown) {
            createCard(HomeListCardType.WL_DOWNLOAD);
          }
        } else {
          // The shown flag is written even when createCard adds nothing because the package is
          // missing or unavailable.
          createCard(HomeListCardType.WL_DOWNLOAD);
          String wlDlCardShownKey = "key_wl_download_card_shown_" + langPair;
          SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
          sharedPreferences.edit().putBoolean(wlDlCardShownKey, true).apply();
        }
      } else {
        // Passing true makes removeCard write the dismiss key for the currently selected pair.
        removeCardOfType(HomeListCardType.WL_DOWNLOAD, true);
      }
    } else if (checkShown) {
      removeCardOfType(HomeListCardType.WL_DOWNLOAD, false);
    }
  }

  public int getCardCount() {
    // Holds every card, including the download status card at index 0 when one is shown.
    return cards.size();
  }

  /**
   * Get the card at the specified position in the item list of the list view.
   * @param positionInView The position of the card in the list view.
   * @return The card item if exists, otherwise, null.
   */
  public HomeListCard getCard(int positionInView) {
    // Only the upper bound is checked. A negative position reaches cards.get and throws
    // IndexOutOfBoundsException.
    if (positionInView >= cards.size()) {
      return null;
    }
    return cards.get(positionInView);
  }

  /**
   * Remove and dismiss the card at the specified position in the list.
   * @param position The position of the card to remove from the list.
   * @param logDismissEvent Whether to remember the card as dismissed.
   */
  public void removeCard(int position, boolean logDismissEvent) {
    // An out-of-range position returns without changing anything; a negative one throws from
    // cards.get.
    if (position >= cards.size()) {
      String.format(
          "The position to remove exceeds the boundary: " + "%d", position);
      return;
    }
    // The type is read before removal because it is needed afterwards for dismissal and
    // bookkeeping.
    HomeListCardType cardType = cards.get(position).getCardType();
    cards.remove(position);
    adapter.onCardRemoved();

    // Both update card types share one dismissal call. Other types, such as the status and error
    // cards, record nothing here.
    if (logDismissEvent) {
      if (cardType == HomeListCardType.TAP_TO_TRANSLATE) {
        TranslatePreferences.dismissTapToTranslateCard(context);
      } else if (cardType == HomeListCardType.UPDATE_TO_SMALLER_FILES) {
        TranslatePreferences.dismissUpgradeCard(context);
      } else if (cardType == HomeListCardType.UPDATE_TO_NEWER_FILES) {
        TranslatePreferences.dismissUpgradeCard(context);
      } else if (cardType == HomeListCardType.WL_DOWNLOAD) {
        // The Word Lens dismissal is keyed by the pair selected at removal time, not by the pair
        // the card was built for.
        Language[] langs = TranslatePreferences.getSelectedLanguages(context, LanguageRegistry.getInstance(context));
        String langPair = ProfileManagerV3.getPairKey(langs[0].getShortName(), langs[1].getShortName());
        String wlDlCardDismissKey = "key_wl_download_card_dismiss_" + langPair;
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        sharedPreferences.edit().putBoolean(wlDlCardDismissKey, true).apply();
      }
    }
    // Decrementing keeps the image block offset correct. Clearing the type lets addCard and
    // createCard accept the type again.
    if (cardType.isImageCard()) {
      imageCardCount--;
    }
    cardTypes.remove(cardType);
  }

  /**
   * Inserts a card, replacing any existing card of the same type, logs the matching shown event
   * and updates the adapter and bookkeeping.
   */
  private void addCard(HomeListCard cardView) {
    // Remove any existing card of the same type.
    final HomeListCardType cardType = cardView.getCardType();
    if (cardTypes.contains(cardType)) {
      // The replacement goes through removeCardOfType with true, so removeCard's dismissal
      // bookkeeping also runs for the replaced card.
      removeCardOfType(cardType, true);
    }
    if (cardType == HomeListCardType.TAP_TO_TRANSLATE) {
      Singleton.logger.log(Event.T2T_PROMO_SHOWN, null, null);
    } else if (cardType == HomeListCardType.UPDATE_TO_SMALLER_FILES) {
      Singleton.logger.log(Event.UPDATE_TO_SMALLER_FILES_PROMO_SHOWN, null, null);
    } else if (cardType == HomeListCardType.UPDATE_TO_NEWER_FILES) {
      Singleton.logger.log(Event.UPDATE_TO_NEWER_FILES_PROMO_SHOWN, null, null);
    } else if (cardType == HomeListCardType.WL_DOWNLOAD) {
      Singleton.logger.log(Event.WL_DOWNLOAD_PROMO_SHOWN, null, null);
    } else if (cardType == HomeListCardType.OFFLINE_ERROR) {
      Singleton.logger.log(Event.OFFLINE_ERROR_CARD_SHOWN, null, null);
    } else if (cardType == HomeListCardType.INSTANT_ERROR) {
      Singleton.logger.log(Event.WORDLENS_DOWNLOAD_ERROR_CARD_SHOWN, null, null);
    } else if (cardType == HomeListCardType.DOWNLOAD_STATUS) {
      Singleton.logger.log(Event.DOWNLOAD_STATUS_CARD_SHOWN, null, null);
    }

    // Get offset to guarantee we always keep download status cards on top. If a download card is existing, new image card must be inserted after that card.
    int offsetCount = cardTypes.contains(HomeListCardType.DOWNLOAD_STATUS) ? 1 : 0;

    // Image cards go at imageCardCount plus offset before the count is incremented. With a status
    // card and two image cards, the new card lands at index 3 and the count becomes 3.
    if (cardView.getCardType().isImageCard()) {
      // An image card, add it to the end of the image card list.
      cards.add(imageCardCount++ + offsetCount, cardView);
    } else if (cardType.equals(HomeListCardType.DOWNLOAD_STATUS)) {
      // Download status card always appears top on the list.
      cards.add(0, cardView);
    } else {
      // Cards that are neither image nor status cards, such as the error cards, are appended after
      // every other card.
      cards.add(cardView);
    }
    adapter.onCardAdded();
    // The type is recorded last, and the invariant of at most one card per type relies on this
    // set.
    cardTypes.add(cardType);
  }

  /**
   * Builds the view for a promo card type and hands it to addCard. It does nothing when the type
   * is already present or when no view was built.
   */
  private void createCard(HomeListCardType cardType) {
    if (!cardTypes.contains(cardType)) {
      HomeListCard cardView = null;
      switch (cardType) {
        case UPDATE_TO_SMALLER_FILES:
          // Create a update package card for small files packages.
          cardView = new HomeListCard(context, R.layout.card_with_img_for_home_list, HomeListCardType.UPDATE_TO_SMALLER_FILES);
          cardView.setOnTouchListener(touchListener);
          ImageView updatePackageImage = (ImageView) cardView.findViewById(R.id.img_card_image);
          updatePackageImage.setImageResource(R.drawable.promocard_update_to_smaller_files);
          updatePackageImage.setBackgroundColor(ContextCompat.getColor(context, R.color.card_update_pkg));

          String updatePackageTitle = context.getResources().getString(R.string.label_update_to_smaller_files_card_title);
          TextView updatePackageTitleView = (TextView) cardView.findViewById(R.id.img_card_title_normal);
          updatePackageTitleView.setText(buildNewBadgeTitle(updatePackageTitle));
          // This relies on refreshCards having stored a positive pendingUpdateSize first; the size
          // is formatted with Formatter.formatShortFileSize.
          String updatePackageBody = context.getString(R.string.label_update_to_smaller_files_card_body, Formatter.formatShortFileSize(context, pendingUpdateSize));
          TextView updatePackageBodyView = (TextView) cardView.findViewById(R.id.img_card_txt_body);
          updatePackageBodyView.setText(updatePackageBody);
          TextView updatePkgActionView = (TextView) cardView.findViewById(R.id.img_card_txt_bottom1);
          updatePkgActionView.setText(R.string.label_img_card_update_btn);
          cardView.setOnClickListener(new UpdateSmallerFilesClickListener(this));
          break;
        case UPDATE_TO_NEWER_FILES:
          // Create a update package card for newer files packages.
          cardView = new HomeListCard(context, R.layout.card_with_img_for_home_list, HomeListCardType.UPDATE_TO_NEWER_FILES);
          cardView.setOnTouchListener(touchListener);
          ImageView newerImage = (ImageView) cardView.findViewById(R.id.img_card_image);
          newerImage.setImageResource(R.drawable.promocard_update_to_newer_files);
          newerImage.setBackgroundColor(ContextCompat.getColor(context, R.color.card_update_pkg));

          // The newer-files card has no title, so the title view is hidden and only the body and
          // action text remain.
          View newerFileBadge = cardView.findViewById(R.id.img_card_title_normal);
          newerFileBadge.setVisibility(View.GONE);
          String hightlightTitle = context.getString(R.string.label_update_to_newer_files_card_body);
          TextView updateToNewerFilesBodyView = (TextView) cardView.findViewById(R.id.img_card_txt_body);
          updateToNewerFilesBodyView.setText(hightlightTitle);
          TextView updateToNewerFilesActionView = ((TextView) cardView.findViewById(R.id.img_card_txt_bottom1));
          updateToNewerFilesActionView.setText(R.string.label_img_card_update_btn);
          cardView.setOnClickListener(new UpdateNewerFilesClickListener(this));
          break;
        case TAP_TO_TRANSLATE:
          // Create a promo card for tap to translate.
          cardView = new HomeListCard(context, R.layout.card_with_img_for_home_list, HomeListCardType.TAP_TO_TRANSLATE);
          cardView.setOnTouchListener(touchListener);
          ImageView img = (ImageView) cardView.findViewById(R.id.img_card_image);
          img.setImageResource(R.drawable.promocard_copy_drop);
          img.setBackgroundColor(context.getResources().getColor(R.color.card_tap_to_translate));
          img.setScaleType(ImageView.ScaleType.CENTER_CROP);
          String copydropTitle = context.getResources().getString(R.string.label_copydrop_feature_name);
          TextView title= (TextView) cardView.findViewById(R.id.img_card_title_normal);
          title.setText(buildNewBadgeTitle(copydropTitle));
          TextView copydropbodyView = (TextView) cardView.findViewById(R.id.img_card_txt_body);
          copydropbodyView.setText(R.string.copydrop_welcome_text);
          TextView copydropActionView = (TextView) cardView.findViewById(R.id.img_card_txt_bottom1);
          copydropActionView.setText(R.string.label_img_card_take_a_tour);
          cardView.setOnClickListener(new TapToTranslateClickListener(this));
          break;
        case WL_DOWNLOAD:
          Language[] langs = TranslatePreferences.getSelectedLanguages(context, LanguageRegistry.getInstance(context));
          String srcCode = langs[0].getShortName();
          String dstCode = langs[1].getShortName();
          OfflinePackageStore wlPkg = ((OfflinePackageManager) Singleton.offlinePackageManager.get()).getWordLensPackage(srcCode, dstCode);
          // A view is built only when the pair has a package that reports itself available and the
          // stored card state is positive. Otherwise cardView stays null and nothing is added.
          if (!(wlPkg == null || !wlPkg.isAvailable() || TranslatePreferences.getWordLensCardState(context, srcCode, dstCode) <= 0)) {
            cardView = new HomeListCard(context, R.layout.card_with_img_for_home_list, HomeListCardType.WL_DOWNLOAD);
            cardView.setOnTouchListener(touchListener);
            ImageView wlImg = (ImageView) cardView.findViewById(R.id.img_card_image);
            wlImg.setImageResource(R.drawable.promocard_word_lens);
            wlImg.setBackgroundColor(ContextCompat.getColor(context, R.color.card_wl_download));
            wlImg.setScaleType(ImageView.ScaleType.CENTER_CROP);
            View wlTitleVisible = cardView.findViewById(R.id.img_card_title_normal);
            wlTitleVisible.setVisibility(View.GONE);
            TextView wlBody = (TextView) cardView.findViewById(R.id.img_card_txt_body);
            wlBody.setText(R.string.msg_instant_pkg);
            TextView wlAction = (TextView) cardView.findViewById(R.id.img_card_txt_bottom1);
            wlAction.setText(wlPkg.getDownloadLabel(context));
            Resources res = context.getResources();
            // The download icon is drawn at the start of the action text.
            wlAction.setCompoundDrawablesWithIntrinsicBounds(res.getDrawable(R.drawable.quantum_ic_get_app_googblue_24), null, null, null);
            // The listener receives the language codes resolved here, so a click acts on the pair
            // that was selected when the card was built.
            cardView.setOnClickListener(new WordLensDownloadClickListener(this, srcCode, dstCode));
          }
          break;
         // Types with no branch here, such as the status and error cards, are only logged. Those
         // cards are built in updateOfflineCards.
         default:
          LogUtil.log(5, HomeCardManager.class.getSimpleName(),
              "Card type not recognized: " + cardType);
          break;
      }
      if (cardView != null) {
        addCard(cardView);
      }
    }
  }

  /**
   * Removes the first card of the given type. The set lookup skips the scan when the type is
   * absent, and the one-card-per-type invariant means the first match is the only one.
   */
  void removeCardOfType(HomeListCardType cardType, boolean logDismissEvent) {
    if (cardTypes.contains(cardType)) {
      for (int i = 0; i < cards.size(); i++) {
        if (cards.get(i).getCardType() == cardType) {
          removeCard(i, logDismissEvent);
          break;
        }
      }
    }
  }

  /**
   * Build a Spanned which has a red "NEW" label before the origin text.
   * @param originText original text
   * @return a Spanned that contains the "NEW" label before the text
   */
  private Spanned buildNewBadgeTitle(String originText) {
    String isNew = context.getResources().getString(R.string.label_img_card_is_new);
    // originText is concatenated into the markup unescaped, so any HTML in it is interpreted by
    // Html.fromHtml.
    return Html.fromHtml("<font color=red><b><small>" + isNew + "</small></b></font> " + originText);
  }

  /**
   * Counts failed, downloading and waiting packages of one type, then shows, replaces or removes
   * the status card (TRANSLATE only) and the error card for that type.
   */
  private void updateOfflineCards(PackageType packageType) {
    int downloadCount = 0;
    int pendingWifiCount = 0;
    int pendingNetworkCount = 0;
    OfflinePackage downloadPackage = null;
    OfflinePackage pendingWifiPackage = null;
    OfflinePackage pendingNetworkPackage = null;
    int errorCount = 0;
    OfflinePackage errorPackage = null;
    // Connectivity is sampled once, so every package in this pass is judged against the same
    // network state.
    boolean networkConnected = NetworkUtil.isConnected(context);
    boolean wifiConnected = NetworkUtil.isWifiConnected(context);

    DownloadPolicy downloadPolicy = ((OfflinePackageManager) Singleton.offlinePackageManager.get()).downloadPolicy;
    OfflinePackageManager packageManager = (OfflinePackageManager) Singleton.offlinePackageManager.get();
    List<OfflinePackage> packages = packageManager.getPackages(packageType);
    packageManager.refreshPackages(packages);

    synchronized (packages) {
      for (OfflinePackage pkg : packages) {
        // The status is refreshed before the switch reads it.
        pkg.refreshStatus();
        switch (pkg.status) {
          case ERROR:
            // Only errors with five or more failures count. errorPackage is the last such package
            // and is named only when the count is exactly one.
            if (pkg.failureCount >= 5) {
              errorCount++;
              errorPackage = pkg;
            }
            break;
          case PAUSED:
          case INPROGRESS:
            boolean isOfflineUrl = false;
            for (PackageRecord packageRecord : pkg.records) {
              // A package with an active record on an offline URL is skipped for status counting.
              if (packageRecord.isActive() && PackageUrls.isOfflineUrl(packageRecord.url)) {
                isOfflineUrl = true;
                break;
              }
            }
            if (!isOfflineUrl) {
              // With no connection nothing is downloading. The package waits for any network if
              // the policy allows mobile data, and for wifi otherwise.
              if (!networkConnected) {
                // Without a connection the package waits for any network or for wifi.
                if (downloadPolicy.allowsMobileData(pkg)) {
                  pendingNetworkCount++;
                  pendingNetworkPackage = pkg;
                } else {
                  pendingWifiCount++;
                  pendingWifiPackage = pkg;
                }
                downloadCount = 0;
                downloadPackage = null;
              } else if (wifiConnected) {
                pendingNetworkCount = 0;
                pendingWifiCount = 0;
                pendingNetworkPackage = null;
                pendingWifiPackage = null;
                downloadCount++;
                downloadPackage = pkg;
              } else if (downloadPolicy.allowsMobileData(pkg)) {
                pendingNetworkCount = 0;
                pendingNetworkPackage = null;
                downloadCount++;
                downloadPackage = pkg;
              } else {
                pendingWifiCount++;
                pendingWifiPackage = pkg;
                pendingNetworkCount = 0;
                pendingNetworkPackage = null;
              }
            }
            break;
          default:
            break;
        }
      }
    }

    // Each branch ends with break, so the status card shows at most one state. Priority runs
    // downloading, then pending network, then pending wifi.
    switch (packageType) {
      case TRANSLATE:
        if (errorCount > 0) {
          HomeListCard cardView = null;
          // The error card is built only when absent, so an existing card keeps its text. cardView
          // then stays null and the text update below is skipped.
          if (!cardTypes.contains(HomeListCardType.OFFLINE_ERROR)) {
            cardView = new HomeListCard(context,
                R.layout.card_offline_download_error,
                HomeListCardType.OFFLINE_ERROR);
            addCard(cardView);
            cardView.setOnClickListener(new LoggingIntentClickListener(OfflineDownloadReceiver.intentFor(context), Event.OFFLINE_ERROR_CARD_CLICKED));
          }
          if (cardView != null) {
            TextView primaryText = (TextView) cardView.findViewById(android.R.id.text1);
            // More than one failure shows a count; exactly one names errorPackage.
            if (errorCount > 1) {
              primaryText.setText(context.getString(R.string.title_multiple_offline_pkg_failed, errorCount));
            } else {
              primaryText.setText(context.getString(R.string.title_offline_pkg_failed, errorPackage.getDisplayName(context, false)));
            }
          }
        } else {
          removeCardOfType(HomeListCardType.OFFLINE_ERROR, true);
        }

        // A fresh status card is built on every call. addCard replaces the previous one and puts
        // it at index 0.
        HomeListCard statusCardView = new HomeListCard(context, R.layout.card_download_status, HomeListCardType.DOWNLOAD_STATUS);
        statusCardView.setOnClickListener(new DownloadStatusClickListener(this));
        TextView statusPrimaryView = (TextView) statusCardView.findViewById(R.id.download_status_primary);
        TextView statusSecondaryView = (TextView) statusCardView.findViewById(R.id.download_status_secondary);
        ImageView statusIconView = (ImageView) statusCardView.findViewById(R.id.download_status_icon);
        MaterialProgressBar statusProgressBar = (MaterialProgressBar) statusCardView.findViewById(R.id.progress_bar);
        // The progress bar is hidden by default and shown only in the downloading state, where the
        // icon is made invisible instead.
        statusProgressBar.hide();
        if (downloadCount > 0) {
          statusPrimaryView.setText((int) R.string.download_status_primary_downloading);
          if (downloadCount > 1) {
            statusSecondaryView.setText(context.getString(R.string.download_status_secondary_multiple_packages,
                 Integer.valueOf(downloadCount)));
          } else {
            statusSecondaryView.setText(context.getString(R.string.download_status_secondary_single_package,
                 downloadPackage.getDisplayName(context, false)));
          }
          statusIconView.setVisibility(View.INVISIBLE);
          statusProgressBar.show();
          addCard(statusCardView);
          break;
        }
        if (pendingNetworkCount > 0) {
          statusPrimaryView.setText((int) R.string.download_status_primary_pending_network);
          if (pendingNetworkCount > 1) {
            statusSecondaryView.setText(
                context.getString(R.string.download_status_secondary_multiple_packages,
                    Integer.valueOf(pendingNetworkCount)));
          } else {
            statusSecondaryView.setText(context.getString(R.string.download_status_secondary_single_package,
               pendingNetworkPackage.getDisplayName(context, false)));
          }
          statusIconView.setImageResource(R.drawable.quantum_ic_signal_cellular_connected_no_internet_0_bar_grey600_24);
          addCard(statusCardView);
          break;
        }
        if (pendingWifiCount > 0) {
          statusPrimaryView.setText((int) R.string.download_status_primary_pending_wifi);
          if (pendingWifiCount > 1) {
            statusSecondaryView.setText(
                context.getString(R.string.download_status_secondary_multiple_packages,
                    Integer.valueOf(pendingWifiCount)));
          } else {
            statusSecondaryView.setText(
                context.getString(R.string.download_status_secondary_single_package,
                    pendingWifiPackage.getDisplayName(context, false)));
          }
          statusIconView.setImageResource(R.drawable.quantum_ic_signal_wifi_statusbar_connected_no_internet_grey600_26x24);
          addCard(statusCardView);
          break;
        }
        // Nothing is downloading or waiting, so the status card is removed.
        removeCardOfType(HomeListCardType.DOWNLOAD_STATUS, true);
        break;
      case WORD_LENS:
        if (errorCount > 0) {
          // Unlike the TRANSLATE branch, the Word Lens error card is rebuilt on every call, and
          // addCard replaces the previous one.
          HomeListCard instantErrorcardView = new HomeListCard(context,
              R.layout.card_offline_download_error,
              HomeListCardType.INSTANT_ERROR);
          addCard(instantErrorcardView);
          instantErrorcardView.setOnClickListener(new LoggingIntentClickListener(OfflineDownloadReceiver.intentFor(context), Event.WORDLENS_DOWNLOAD_ERROR_CARD_CLICKED));
          TextView errorTextView = (TextView) instantErrorcardView.findViewById(android.R.id.text1);
          if (errorCount > 1) {
            errorTextView.setText(context.getString(R.string.title_multiple_instant_pkg_failed, errorCount));
          } else {
            errorTextView.setText(context.getString(R.string.title_instant_pkg_failed, errorPackage.getDisplayName(context, false)));
          }
        } else {
          removeCardOfType(HomeListCardType.INSTANT_ERROR, true);
        }
        break;
      default:
         break;
    }
  }

}
