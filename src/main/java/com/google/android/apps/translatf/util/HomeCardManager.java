/*
 * Maintains the ordered list of cards on the home list and tells the cached adapter after each
 * insertion or removal. refreshCards runs a full pass: it scans installed offline packages for
 * upgrades, reads dismissal flags from shared preferences and profile settings, then adds or
 * removes the update, Tap to Translate, download status, error and Word Lens cards. createCard
 * builds a promo card only when its type isn't already shown. addCard and removeCard keep the card
 * list, the set of shown types and the image-card counter in step. The adapter field must be set
 * before any card is added or removed, since both paths call it directly.
 */
package com.google.android.apps.translatf.util;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.support.v4.content.ContextCompat;
import android.text.Html;
import android.text.Spanned;
import android.text.format.Formatter;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.apps.translatf.HomeListAdapter;
import com.google.android.apps.translatf.R;
import com.google.android.apps.translatf.offline.OfflineDownloadReceiver;
import com.google.android.libraries.material.progress.MaterialProgressBar;
import com.google.android.libraries.translate.core.MultiprocessProfile;
import com.google.android.libraries.translate.core.Profile;
import com.google.android.libraries.translate.core.Singleton;
import com.google.android.libraries.translate.languages.Language;
import com.google.android.libraries.translate.languages.LanguageRegistry;
import com.google.android.libraries.translate.logging.Event;
import com.google.android.libraries.translate.logging.Logger;
import com.google.android.libraries.translate.offline.DownloadPolicy;
import com.google.android.libraries.translate.offline.DownloadUtil;
import com.google.android.libraries.translate.offline.OfflinePackage;
import com.google.android.libraries.translate.offline.OfflinePackageManager;
import com.google.android.libraries.translate.offline.OfflinePackageStore;
import com.google.android.libraries.translate.offline.PackageProfile;
import com.google.android.libraries.translate.offline.PackageRecord;
import com.google.android.libraries.translate.offline.PackageType;
import com.google.android.libraries.translate.offline.ProfileManagerV3;
import com.google.android.libraries.translate.offline.ProfileVersion;
import com.google.android.libraries.translate.util.Build2;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * The class that controls card creation, removal and the view manipulation.
 */
public class HomeCardManager {
  public static HomeCardManager instance;
  
  /**
   * Package-private so the click listeners in this package can start activities through it.
   */
  final Context context;

  /**
   * Types of the cards currently in cards. addCard and removeCard keep it in step with the list,
   * so each type appears at most once and lookups by type can return early.
   */
  private final Set<HomeListCardType> shownCardTypes;
  /**
   * Display order: the download status card at index 0 when present, then the image cards, then
   * cards of other types appended in arrival order.
   */
  private final List<HomeListCard> cards;
  /**
   * Attached to every card that createCard builds; the error and status cards built in
   * updateDownloadCards don't get it.
   */
  private final View.OnTouchListener touchListener;
  
  /** Our cached version of the adapter. */
  public HomeListAdapter adapter;

  /**
   * Bytes saved by updating packages to smaller files. Default is 0, which means no update card
   * is shown; -1 shows the newer-files card instead.
   */
  private long updateSizeDelta = 0;
  
  /** Counter for how many image cards have been shown.
   *  This is used for deciding where to put new image cards. */
  private int imageCardCount = 0;

  /**
   * The adapter is not set here. Callers must assign it before refreshCards or any add or remove,
   * because those paths call it without a null check.
   */
  public HomeCardManager(Context context, View.OnTouchListener touchListener) {
    this.context = context;
    shownCardTypes = new HashSet<HomeListCardType>();
    cards = new ArrayList<HomeListCard>();
    this.touchListener = touchListener;
  }
  
  /** Checks offline packages for updates and refreshes the home cards. */
  public final void refreshCards() {

    OfflinePackageManager manager = Singleton.offlineManager.get();
    List<OfflinePackage> packages = manager.getInstalledPackages(PackageType.TRANSLATE);
    
    // Statuses are updated before the scan below reads hasUpgrade and retryCount.
    manager.updateStatuses(packages);

    // Shows the smaller-files card only when updating makes the packages smaller.
    long totalSizeSaving = 0;
    // Holds the list's monitor for the whole scan, so other code synchronizing on the same list
    // waits until it ends.
    synchronized (packages) {
      for (OfflinePackage pkg : packages) {
        // The total ends as a byte count, 0 for nothing to update, or -1 for the newer-files card.
        // A Word Lens package sets -1 only while nothing has been counted yet; otherwise it is
        // skipped.
        if (pkg.type == PackageType.WORD_LENS) {
          if (totalSizeSaving == 0) {
            // Word Lens packages fall back to the newer-files card.
            totalSizeSaving = -1;
          }
          continue;
        }

        // Only upgrades retried fewer than 5 times count toward the saving. An upgrade that isn't
        // smaller (delta 0 or negative) leaves the total unchanged.
        if (pkg.hasUpgrade() && pkg.retryCount < 5) {
          long delta = pkg.getSize() - pkg.upgrade.getSize();
          if (delta > 0) {
            // Example: the total is -1 and the first saving is 300 bytes; delta becomes 301, so
            // the total lands at 300 rather than 299.
            if (totalSizeSaving < 0) {
              // Drop the -1 marker before adding the first saving.
              delta++;
            }
            totalSizeSaving += delta;
          }
        } else if (pkg.hasUpgrade()) {
          // Updates that failed too often fall back to the newer-files card.
          totalSizeSaving = -1;
        }
      }
    }

    // The stored value picks the card below and is also the byte figure in the smaller-files body
    // text. A later positive saving turns -1 back into a plain sum, so the outcome follows package
    // order: a failed upgrade followed by a 300-byte saving ends at 300.
    updateSizeDelta = totalSizeSaving;

    PackageProfile profile = Singleton.offlineManager.get().getProfile(PackageType.TRANSLATE);
    boolean upgradeCardDismissed;
    if (profile != null) {
      ProfileVersion version = profile.getVersion();
      // The key includes the profile version and revision, so a flag stored under one version is
      // not read once the profile reports another. For example, version 3 revision 2 reads
      // key_upgrade_card_dismissed_v_3_r_2.
      String keyUpgradeCardDismissed = String.format("key_upgrade_card_dismissed_v_%d_r_%d",
          version.version, version.revision);
      upgradeCardDismissed = PreferenceManager.getDefaultSharedPreferences(context)
          .getBoolean(keyUpgradeCardDismissed, false);
    } else {
      // With no TRANSLATE profile the card counts as dismissed, so neither update card is created
      // or removed on this pass.
      upgradeCardDismissed = true;
    }

    // When dismissed, any update card already shown is left in place.
    if (!upgradeCardDismissed) {
      // We show the card only when we have found packages to update.
      if (updateSizeDelta > 0) {
        createCard(HomeListCardType.UPDATE_TO_SMALLER_FILES);
        // If the other update card is shown, it is removed with true, which makes removeCard call
        // Profile.onUpgradeCardDismissed.
        removeCard(HomeListCardType.UPDATE_TO_NEWER_FILES, true);
      } else if (updateSizeDelta == -1) {
        createCard(HomeListCardType.UPDATE_TO_NEWER_FILES);
        removeCard(HomeListCardType.UPDATE_TO_SMALLER_FILES, true);
      } else {
        // Nothing to update
        removeCard(HomeListCardType.UPDATE_TO_SMALLER_FILES, true);
        removeCard(HomeListCardType.UPDATE_TO_NEWER_FILES, true);
      }
    }

    boolean copyDropCardDismissed =
        PreferenceManager.getDefaultSharedPreferences(context).getBoolean("key_t2t_card_dismissed",
            false);
    boolean copyDropEnabled = MultiprocessProfile.getBoolean(context, "key_copydrop_enable");
    boolean showCopydropOnboarding =
        MultiprocessProfile.getBoolean(context, "key_show_copydrop_onboarding");
    // Tap to Translate is promoted only while it is not dismissed, not enabled and not waiting on
    // its onboarding. Removal passes true, so Profile.onTapToTranslateCardDismissed runs whenever
    // a shown card is removed here.
    if (copyDropCardDismissed || copyDropEnabled || showCopydropOnboarding) {
      removeCard(HomeListCardType.TAP_TO_TRANSLATE, true);
    } else {
      createCard(HomeListCardType.TAP_TO_TRANSLATE);
    }

    // Status and error cards are handled after the promos. The Word Lens card comes last because
    // its check reads the image cards already placed in the list.
    updateDownloadCards(PackageType.TRANSLATE);
    updateDownloadCards(PackageType.WORD_LENS);

    // true means the Word Lens card is only restored if one was shown for this language pair
    // before.
    updateWordLensCard(true);
  }
  
  /**
   * Updates Word Lens download card
   * @param refreshFirstTime if true, only shows the card again when it has been shown before
   */
  public final void updateWordLensCard(boolean refreshFirstTime) {
    // Takes the source language from index 0 and the target from index 1. The pair string keys
    // both the package check and the preference flags below.
    Language[] langs = Profile.getSelectedLanguages(context, LanguageRegistry.getInstance(context)); 
    String sourceLang = langs[0].getShortName();
    String targetLang = langs[1].getShortName();
    String langPair = ProfileManagerV3.makeLangPair(sourceLang, targetLang);
    
    // If the Word Lens package exists, remove the card and don't add it
    if (Profile.hasWordLensPackage(context, langPair)) {
      // A refresh removes the card once the package is installed. An explicit request returns here
      // with nothing changed.
      if (refreshFirstTime) {
        removeCard(HomeListCardType.WL_DOWNLOAD, false);
      }
      return;
    }

    // The Word Lens card is not shown while an image card other than Tap to Translate is shown.
    boolean hasWlCard = false; // Whether Word Lens card is shown
    boolean hasImageCard = false;
    // The loop stops at the first image card other than Tap to Translate, so hasWlCard only
    // reflects a Word Lens card seen before that point.
    for (HomeListCard card : cards) {
      if (card.getCardType().equals(HomeListCardType.WL_DOWNLOAD)) {
        hasWlCard = true;
      } else if (card.getCardType().isImageCard()
          && card.getCardType() != HomeListCardType.TAP_TO_TRANSLATE) {
        hasImageCard = true;
        break;
      }
    }
    if (hasImageCard) {
      // Removal passes true, so removeCard stores the per-pair dismiss flag in preferences.
      removeCard(HomeListCardType.WL_DOWNLOAD, true);
      return;
    }
    if (hasWlCard) {
      // createCard returns early for a shown type, so the existing card is removed first, without
      // a dismiss flag, letting it be rebuilt for the current pair.
      removeCard(HomeListCardType.WL_DOWNLOAD, false);
    }

    // On refresh the card is rebuilt only if the shown flag for this pair is set. The flag is
    // written only by the explicit path below.
    if (refreshFirstTime) {  
      String keyWlDownloadCardShownFor =
          "key_wl_download_card_shown_" + langPair;
      boolean isFtoCardShownBefore = !Profile.hasWordLensPackage(context, langPair)
          && PreferenceManager.getDefaultSharedPreferences(context)
              .getBoolean(keyWlDownloadCardShownFor, false);
      if (isFtoCardShownBefore) {
        createCard(HomeListCardType.WL_DOWNLOAD);
      }
      return;
    }
    
    // createCard builds nothing when no available store or Word Lens support exists for the pair.
    createCard(HomeListCardType.WL_DOWNLOAD);
    
    SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(context).edit();
    String keyWlDownloadCardShownFor =
        "key_wl_download_card_shown_" + langPair;
    // apply updates the in-memory preferences at once and writes to disk in the background, so the
    // next refresh reads the flag.
    editor.putBoolean(keyWlDownloadCardShownFor, true).apply();
  }
  
  /**
   * @return the current card count
   */
  public final int getCardCount() {
    return cards.size();
  }

  /**
   * @param index of the requested card
   * @return the constructed {@link HomeListCard}
   */
  public final HomeListCard getCard(int index) {
    // Returns null past the end. A negative index still reaches ArrayList.get and throws.
    if (index >= cards.size()) {
      return null;
    }
    
    return cards.get(index);
  }
  
  /**
   * Removes a card at the given position.
   * 
   * @param position The position to remove
   * @param sendEvent true if the dismissal of this card should be recorded
   * @see #removeCard(HomeListCardType, boolean)
   */
  public final void removeCard(int position, boolean sendEvent) {
    // Positions at or past the end are ignored. A negative position is not checked and throws from
    // cards.get.
    if (position >= cards.size()) {
      // The position to remove exceeds the boundary.
      return;
    }
    
    // The type is read before removal because the event handling and bookkeeping below need it.
    HomeListCardType cardType = cards.get(position).getCardType();
    
    cards.remove(position);
    // adapter must be non-null here.
    adapter.onCardRemoved();
    
    // Only these four types record anything. Any other type, such as the status and error cards,
    // is removed without side effects even when sendEvent is true.
    if (sendEvent) {
      if (cardType == HomeListCardType.TAP_TO_TRANSLATE) {
        Profile.onTapToTranslateCardDismissed(context);
      } else if (cardType == HomeListCardType.UPDATE_TO_SMALLER_FILES) {
        Profile.onUpgradeCardDismissed(context);
      }  else if (cardType == HomeListCardType.UPDATE_TO_NEWER_FILES) {
        Profile.onUpgradeCardDismissed(context);
      } else if (cardType == HomeListCardType.WL_DOWNLOAD) {
        // The flag is keyed by the pair selected at removal time, which need not be the pair the
        // card was built for.
        Language[] langs = Profile.getSelectedLanguages(context, LanguageRegistry.getInstance(context)); 
        String sourceLang = langs[0].getShortName();
        String targetLang = langs[1].getShortName();
        String langPair = ProfileManagerV3.makeLangPair(sourceLang, targetLang);
        
        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(context)
            .edit();
        String keyWlDownloadCardDismissFor =
            "key_wl_download_card_dismiss_" + langPair;
        editor.putBoolean(keyWlDownloadCardDismissFor, true).apply();
      }
    }
    
    if (cardType.isImageCard()) {
      // Must drop with each removed image card, because addCard uses the count as the insertion
      // offset for the next image card.
      imageCardCount--;
    }
    shownCardTypes.remove(cardType);
  }

  /**
   * Add a card to the home screen display
   * @param card The card to be added
   */
  private void addCard(HomeListCard card) {
    HomeListCardType cardType = card.getCardType();
    if (shownCardTypes.contains(cardType)) {
      // createCard never gets here with a shown type. Replacement therefore happens only for the
      // status and error cards from updateDownloadCards, whose removal records nothing.
      removeCard(cardType, true);
    }

    if (cardType == HomeListCardType.TAP_TO_TRANSLATE) {
      Singleton.logger.logEvent(Event.T2T_PROMO_SHOWN, null, null);
    } else if (cardType == HomeListCardType.UPDATE_TO_SMALLER_FILES) {
      Singleton.logger.logEvent(Event.UPDATE_TO_SMALLER_FILES_PROMO_SHOWN, null, null);
    }  else if (cardType == HomeListCardType.UPDATE_TO_NEWER_FILES) {
      Singleton.logger.logEvent(Event.UPDATE_TO_NEWER_FILES_PROMO_SHOWN, null, null);
    } else if (cardType == HomeListCardType.WL_DOWNLOAD) {
      Singleton.logger.logEvent(Event.WL_DOWNLOAD_PROMO_SHOWN, null, null);
    } else if (cardType == HomeListCardType.OFFLINE_ERROR) {
      Singleton.logger.logEvent(Event.OFFLINE_ERROR_CARD_SHOWN, null, null);
    } else if (cardType == HomeListCardType.INSTANT_ERROR) {
      Singleton.logger.logEvent(Event.WORDLENS_DOWNLOAD_ERROR_CARD_SHOWN, null, null);
    } else if (cardType == HomeListCardType.DOWNLOAD_STATUS) {
      Singleton.logger.logEvent(Event.DOWNLOAD_STATUS_CARD_SHOWN, null, null);
    }

    // The status card always sits at the top; image cards go right after it.
    boolean hasStatusCard = shownCardTypes.contains(HomeListCardType.DOWNLOAD_STATUS);
    
    // Insert the card in the correct position
    if (card.getCardType().isImageCard()) {
      // Example: with the status card shown and two image cards, the new image card goes to index
      // 3 and imageCardCount becomes 3.
      cards.add(imageCardCount++ + (hasStatusCard ? 1 : 0), card);
    } else if (cardType.equals(HomeListCardType.DOWNLOAD_STATUS)) {
      // Inserting at 0 shifts the image cards down by one, matching the +1 offset used for image
      // cards while the status card is shown.
      cards.add(0, card);
    } else {
      cards.add(card);
    }

    // Tell the adapter new data has come in
    adapter.onCardAdded();
    
    shownCardTypes.add(cardType);
  }
  
  /**
   * Adds a card of the given type to the home screen as long as it's not being shown.
   * @param cardType The card to create and add to the home screen
   */
  private void createCard(HomeListCardType cardType) {
    // Already-shown types are left as they are, so a shown card keeps the text it was built with.
    // For example, the smaller-files byte figure isn't updated when updateSizeDelta changes.
    if (shownCardTypes.contains(cardType)) {
      return;
    }

    HomeListCard card = null;
    // Each promo type uses one shared image-card layout and fills its image, title, body and
    // bottom-label views.
    switch (cardType) {
      case TAP_TO_TRANSLATE:
        card = new HomeListCard(context, R.layout.card_with_img_for_home_list,
            HomeListCardType.TAP_TO_TRANSLATE);
        card.setOnTouchListener(this.touchListener);
        
        // default settings
        ImageView imgCard = (ImageView) card.findViewById(R.id.img_card_image);        
        imgCard.setImageResource(R.drawable.promocard_copy_drop);
        imgCard.setBackgroundColor(
            context.getResources().getColor(R.color.card_tap_to_translate));
        imgCard.setScaleType(ImageView.ScaleType.CENTER_CROP);
        
        // title
        String title =
            context.getResources().getString(R.string.label_copydrop_feature_name);
        TextView txtTitle = (TextView) card.findViewById(R.id.img_card_title_normal);
        txtTitle.setText(formatNewCardTitle(title));

        // body
        TextView txtBody = (TextView) card.findViewById(R.id.img_card_txt_body);
        txtBody.setText(R.string.copydrop_welcome_text);
        
        // bottom
        TextView txtBottom1 = (TextView) card.findViewById(R.id.img_card_txt_bottom1);
        txtBottom1.setText(R.string.label_img_card_take_a_tour);
        
        card.setOnClickListener(new TapToTranslateClickListener(this));
        break;
      case UPDATE_TO_SMALLER_FILES:
        card = new HomeListCard(context, R.layout.card_with_img_for_home_list,
                HomeListCardType.UPDATE_TO_SMALLER_FILES);
        card.setOnTouchListener(this.touchListener);
        
        // default settings
        ImageView imgUpdateCard = (ImageView) card.findViewById(R.id.img_card_image);
        
        imgUpdateCard.setImageResource(R.drawable.promocard_update_to_smaller_files);
        
        imgUpdateCard.setBackgroundColor(
            ContextCompat.getColor(
                context, R.color.card_update_pkg));
        
        // title
        String smallerTitle =
            context.getResources().getString(
                R.string.label_update_to_smaller_files_card_title);
        TextView txtUpdateCardTitle = (TextView) card.findViewById(R.id.img_card_title_normal);
        txtUpdateCardTitle.setText(formatNewCardTitle(smallerTitle));

        // body
        String bodyText = context.getString(R.string.label_update_to_smaller_files_card_body,
            Formatter.formatShortFileSize(context, updateSizeDelta));
        // The body embeds updateSizeDelta formatted by Formatter.formatShortFileSize, so
        // refreshCards must set it before this card is created.
        TextView txtUpdateCardBody = (TextView) card.findViewById(
            R.id.img_card_txt_body);
        txtUpdateCardBody.setText(bodyText);
        
        // bottom
        TextView txtBottom21 = (TextView) card.findViewById(R.id.img_card_txt_bottom1);
        txtBottom21.setText(R.string.label_img_card_update_btn);
        
        card.setOnClickListener(new UpdateToSmallerFilesClickListener(this));
        break;
      case UPDATE_TO_NEWER_FILES:
        card = new HomeListCard(context, R.layout.card_with_img_for_home_list,
            HomeListCardType.UPDATE_TO_NEWER_FILES);
        
        card.setOnTouchListener(this.touchListener);
        
        // default settings
        ImageView imgUpdateCard2 = (ImageView) card.findViewById(R.id.img_card_image);
        
        imgUpdateCard2.setImageResource(R.drawable.promocard_update_to_newer_files);
        
        imgUpdateCard2.setBackgroundColor(
            ContextCompat.getColor(
                context, R.color.card_update_pkg));
        
        // title
        card.findViewById(R.id.img_card_title_normal).setVisibility(View.GONE);
        
        // body
        String newerFilesBodyText = context.getString(
            R.string.label_update_to_newer_files_card_body);
        // This card hides its title and shows a fixed body without a size figure.
        TextView txtUpdateCardBody2 = (TextView) card.findViewById(
            R.id.img_card_txt_body);
        txtUpdateCardBody2.setText(newerFilesBodyText);
        
        // bottom
        TextView txtBottom22 = (TextView) card.findViewById(R.id.img_card_txt_bottom1);
        txtBottom22.setText(R.string.label_img_card_update_btn);
        card.setOnClickListener(new UpdateToNewerFilesClickListener(this));
        break;
      case WL_DOWNLOAD: {
        Language[] langs = Profile.getSelectedLanguages(context, LanguageRegistry.getInstance(context)); 
        String sourceLang = langs[0].getShortName();
        String targetLang = langs[1].getShortName();
        
        // The null check comes first, so isAvailable and getDownloadLabel are never called on a
        // null store. Without an available store and Word Lens support, card stays null.
        OfflinePackageStore packageStore = Singleton.offlineManager.get()
            .getStoreForPair(sourceLang, targetLang);
        
        // Only show WL_DOWNLOAD if a Word Lens package is available for this language pair
        if (packageStore != null 
            && packageStore.isAvailable()
            && Profile.getWordLensSupport(context, sourceLang, targetLang) > 0) {
          card = new HomeListCard(context, R.layout.card_with_img_for_home_list,
              HomeListCardType.WL_DOWNLOAD);
          card.setOnTouchListener(this.touchListener);
          
          // default settings
          ImageView imgFTOCard = (ImageView) card.findViewById(R.id.img_card_image);
          
          imgFTOCard.setImageResource(R.drawable.promocard_word_lens);
          imgFTOCard.setBackgroundColor(
              ContextCompat.getColor(
                  context, R.color.card_wl_download));
          imgFTOCard.setScaleType(ImageView.ScaleType.CENTER_CROP);
          
          // title
          card.findViewById(R.id.img_card_title_normal).setVisibility(View.GONE);

          // body
          TextView txtFTOCardBody = (TextView) card.findViewById(R.id.img_card_txt_body);
          txtFTOCardBody.setText(R.string.msg_instant_pkg);
          
          // bottom 
          TextView txtFTOCardBottom1 = (TextView) card.findViewById(R.id.img_card_txt_bottom1);
          // The bottom label shows the store's download label with a download icon drawn to its
          // left.
          txtFTOCardBottom1.setText(packageStore.getDownloadLabel(context));
          txtFTOCardBottom1.setCompoundDrawablesWithIntrinsicBounds(
              context.getResources().getDrawable(
                  R.drawable.quantum_ic_get_app_googblue_24), null, null, null);

          // The listener keeps the pair this card was built for.
          card.setOnClickListener(new WordLensDownloadClickListener(this, sourceLang, targetLang));
        }
        break;
      }
      default:
        // Any other type, including the status and error types, is logged and no card is added.
        Logger.log(5, HomeCardManager.class.getSimpleName(),
            "Card type not recognized: " + cardType);
        break;
    }
    
    // card is null for an unrecognized type or an unavailable Word Lens package.
    if (card != null) {
      addCard(card);
    }
  }
  
  /**
   * Removes a card of the given type from the view. Note that this will only get the first card
   * of that type and remove it. Calling again will fetch subsequent cards of that type. The first
   * card found will match the order in which the cards were added. There should only be one of each
   * kind anyways.
   *
   * @param cardType The type of the card to remove
   * @param sendEvent Whether the dismissal of this card should be recorded
   */
  final void removeCard(HomeListCardType cardType, boolean sendEvent) {
    // The shown-type set allows an early return without a scan. Because addCard keeps one card per
    // type, the first match is the only one.
    if (!shownCardTypes.contains(cardType)) {
      return;
    }
    
    for (int i = 0; i < cards.size(); i++) {
      if (cards.get(i).getCardType() == cardType) {
        // Delegates to the positional overload, which notifies the adapter and updates the
        // bookkeeping.
        removeCard(i, sendEvent);
        return;
      }
    }
  }
  
  /** Add a "new" label before the title. **/
  private Spanned formatNewCardTitle(String title) {
    String isNew = context.getResources().getString(R.string.label_img_card_is_new);
    // 46 is the length of the fixed markup appended, so the builder needs no resize. The title
    // goes in without escaping, so any markup in it is parsed too.
    String formattedTitle = new StringBuilder(46 + String.valueOf(isNew).length()
      + String.valueOf(title).length())
      .append("<font color=red><b><small>")
      .append(isNew)
      .append("</small></b></font> ")
      .append(title)
      .toString();

    // Html.fromHtml turns the font, bold and small tags into spans the TextView can show.
    return Html.fromHtml(formattedTitle);
  }

  /**
   * Sets the error cards and the download status card according to the state of the packages.
   */
  private void updateDownloadCards(PackageType packageType) {
    List<OfflinePackage> packages;
    int numErrors = 0;
    int numDownloading = 0;
    int numPendingNetwork = 0;
    int numPendingOnWifi = 0;
    // Each first* variable ends as the last matching package in the loop. It is read only when its
    // matching count is 1, where first and last are the same package.
    OfflinePackage firstError = null;
    OfflinePackage firstDownloading = null;
    OfflinePackage firstPendingNetwork = null;
    OfflinePackage firstPendingOnWifi = null;

    // Connectivity is read once, so every package in this pass is classified against the same
    // state.
    boolean online = Build2.isOnline(context);
    boolean onWifi = Build2.isOnWifi(context);

    DownloadPolicy policy = Singleton.offlineManager.get().downloadPolicy;
    OfflinePackageManager manager = Singleton.offlineManager.get();
    packages = manager.getInstalledPackages(packageType);
    
    manager.updateStatuses(packages);

    synchronized (packages) {
      for (OfflinePackage pkg : packages) {
        // The status is refreshed again per package before the switch reads it.
        pkg.refreshStatus();
        switch (pkg.status) {
          case ERROR:
            // Errors count only after 5 or more retries; a package with fewer retries is not
            // counted.
            if (pkg.retryCount >= 5) {
              numErrors++;
              firstError = pkg;
            }
            break;
          case PAUSED:
          case INPROGRESS:
            boolean hasDownloadId = false;
            // A package with any record whose download is still active is counted in no category.
            for (PackageRecord record : pkg.records) {
              hasDownloadId = record.hasDownloadId() 
                  && DownloadUtil.isDownloadActive(record.downloadId);
              if (hasDownloadId) {
                // Active package
                break;
              }
            }
            if (!hasDownloadId) {
              // Online on Wi-Fi, or online with mobile data allowed, counts as downloading; online
              // without that permission waits for Wi-Fi. Offline counts as waiting for a network
              // when mobile data is allowed, otherwise as waiting for Wi-Fi.
              if (online) {
                if (onWifi) {
                  numDownloading++;
                  firstDownloading = pkg;
                } else if (policy.isMobileDataAllowed(pkg)) {
                  numDownloading++;
                  firstDownloading = pkg;
                } else {
                  numPendingOnWifi++;
                  firstPendingOnWifi = pkg;
                }
              } else if (policy.isMobileDataAllowed(pkg)) {
                numPendingNetwork++;
                firstPendingNetwork = pkg;
              } else {
                numPendingOnWifi++;
                firstPendingOnWifi = pkg;
              }
            }
            break;
          default:
            break;
        }
      }
    }

    switch (packageType) {
      case TRANSLATE:
        if (numErrors > 0) {
          HomeListCard errorCard = null;
          // Built only when none is shown. An existing error card is left as is, errorCard stays
          // null, and its title keeps its old count.
          if (!shownCardTypes.contains(HomeListCardType.OFFLINE_ERROR)) {
            errorCard = new HomeListCard(context, R.layout.card_offline_download_error,
                HomeListCardType.OFFLINE_ERROR);
            addCard(errorCard);

            Intent intent = OfflineDownloadReceiver.createManagerIntent(context);
            errorCard.setOnClickListener(new IntentClickListener(intent,
                Event.OFFLINE_ERROR_CARD_CLICKED));
          }
          if (errorCard != null) {
            TextView title = (TextView) errorCard.findViewById(android.R.id.text1);
            // firstError is non-null here because it is set with every increment of numErrors.
            if (numErrors > 1) {
              title.setText(context.getString(R.string.title_multiple_offline_pkg_failed, numErrors));
            } else {
              title.setText(context.getString(R.string.title_offline_pkg_failed,
                  firstError.getDisplayName(context, false)));
            }
          }
        } else if (shownCardTypes.contains(HomeListCardType.OFFLINE_ERROR)) {
          // sendEvent has no effect for error cards, because removeCard records only the four
          // promo types.
          removeCard(HomeListCardType.OFFLINE_ERROR, true);
        }

        // A new status card is built on every pass and addCard replaces any shown one, so the text
        // reflects this pass. When every count is zero the new card is dropped.
        HomeListCard card = new HomeListCard(context, R.layout.card_download_status,
            HomeListCardType.DOWNLOAD_STATUS);
        card.setOnClickListener(new DownloadStatusClickListener(this));

        // Locate views.
        TextView statusText = (TextView) card.findViewById(R.id.download_status_primary);
        TextView reasonText = (TextView) card.findViewById(R.id.download_status_secondary);
        ImageView icon = (ImageView) card.findViewById(R.id.download_status_icon);
        MaterialProgressBar progressBar = (MaterialProgressBar) card.findViewById(R.id.progress_bar);

        // The progress bar is only shown while downloading.
        progressBar.hide();

        // Configure below according to which fields were observed being non-zero.
        if (numDownloading > 0) {
          // Downloading beats pending network, which beats pending Wi-Fi, and only one state
          // shows. For example, 2 downloading and 3 waiting for Wi-Fi shows the downloading text
          // with a count of 2.
          statusText.setText(R.string.download_status_primary_downloading);
          reasonText.setText(numDownloading == 1
              ? context.getString(R.string.download_status_secondary_single_package,
                  firstDownloading.getDisplayName(context, false))
              : context.getString(R.string.download_status_secondary_multiple_packages,
                  numDownloading));
          // INVISIBLE rather than GONE, so the icon keeps its layout space while the progress bar
          // shows.
          icon.setVisibility(View.INVISIBLE);
          progressBar.show();
          addCard(card);
        } else if (numPendingNetwork > 0) {
          statusText.setText(R.string.download_status_primary_pending_network);
          reasonText.setText(numPendingNetwork == 1
              ? context.getString(R.string.download_status_secondary_single_package,
              firstPendingNetwork.getDisplayName(context, false))
              : context.getString(R.string.download_status_secondary_multiple_packages,
              numPendingNetwork));
          icon.setImageResource(R.drawable.quantum_ic_signal_cellular_connected_no_internet_0_bar_grey600_24);
          addCard(card);
        } else if (numPendingOnWifi > 0) {
          statusText.setText(R.string.download_status_primary_pending_wifi);
          reasonText.setText(numPendingOnWifi == 1
              ? context.getString(R.string.download_status_secondary_single_package,
                  firstPendingOnWifi.getDisplayName(context, false))
              : context.getString(R.string.download_status_secondary_multiple_packages,
                  numPendingOnWifi));
          icon.setImageResource(R.drawable.quantum_ic_signal_wifi_statusbar_connected_no_internet_grey600_26x24);
          addCard(card);
        } else if (shownCardTypes.contains(HomeListCardType.DOWNLOAD_STATUS)) {
          removeCard(HomeListCardType.DOWNLOAD_STATUS, true);
        }
        break;

      case WORD_LENS:
        if (numErrors > 0) {
          // Unlike the translate error card, a new Word Lens error card is built each pass and
          // replaces any shown one, so its title follows the current count.
          HomeListCard errorCard = new HomeListCard(context, R.layout.card_offline_download_error,
              HomeListCardType.INSTANT_ERROR);
          addCard(errorCard);

          Intent intent = OfflineDownloadReceiver.createManagerIntent(context);
          errorCard.setOnClickListener(new IntentClickListener(intent,
              Event.WORDLENS_DOWNLOAD_ERROR_CARD_CLICKED));

          TextView title = (TextView) errorCard.findViewById(android.R.id.text1);
          title.setText(numErrors > 1
              ? context.getString(R.string.title_multiple_instant_pkg_failed, numErrors)
              : context.getString(R.string.title_instant_pkg_failed,
                  firstError.getDisplayName(context, false)));
        } else {
          // removeCard returns at once when no such card is shown.
          removeCard(HomeListCardType.INSTANT_ERROR, true);
        }
        break;

      default:
        // not using other package types
        break;
    }
  }
}
