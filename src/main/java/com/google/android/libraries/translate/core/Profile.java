package com.google.android.libraries.translate.core;

import android.content.Context;
import android.preference.PreferenceManager;

import com.google.android.libraries.translate.languages.Language;
import com.google.android.libraries.translate.languages.LanguageLookup;
import com.google.android.libraries.translate.offline.OfflinePackage;
import com.google.android.libraries.translate.offline.PackageProfile;
import com.google.android.libraries.translate.offline.PackageType;
import com.google.android.libraries.translate.offline.ProfileManagerV3;
import com.google.android.libraries.translate.offline.ProfileVersion;

/**
 * The user's choices that the home cards read and write: the selected languages and the cards
 * that were dismissed, kept in the default SharedPreferences.
 */
public final class Profile {

    private Profile() {
    }

    /** The languages selected on the main screen, {from, to}, as the lookup names them. */
    public static Language[] getSelectedLanguages(Context context, LanguageLookup lookup) {
        return new Language[] {
                lookup.fromShortName(MultiprocessProfile.getFromLanguage(context).getShortName()),
                lookup.fromShortName(MultiprocessProfile.getToLanguage(context).getShortName())};
    }

    /**
     * Whether the camera (Word Lens) package of the pair is installed, or its download card was
     * dismissed: either way the card is not offered.
     */
    public static boolean hasWordLensPackage(Context context, String langPair) {
        if (PreferenceManager.getDefaultSharedPreferences(context)
                .getBoolean("key_wl_download_card_dismiss_" + langPair, false)) {
            return true;
        }
        for (OfflinePackage pack : Singleton.offlineManager.get().getInstalledPackages(PackageType.WORD_LENS)) {
            if (pack.id.equals(langPair) && pack.isInstalled()) {
                return true;
            }
        }
        return false;
    }

    /** 1 when the package profile offers camera translation for the pair, else 0. */
    public static int getWordLensSupport(Context context, String from, String to) {
        return ProfileManagerV3.hasCameraSupport(ProfileManagerV3.makeLangPair(from, to)) ? 1 : 0;
    }

    /** Keeps the copy-to-translate promo card away. */
    public static void onTapToTranslateCardDismissed(Context context) {
        PreferenceManager.getDefaultSharedPreferences(context).edit()
                .putBoolean("key_t2t_card_dismissed", true).apply();
    }

    /** Keeps the update cards away until the package profile has a new version or revision. */
    public static void onUpgradeCardDismissed(Context context) {
        PackageProfile profile = Singleton.offlineManager.get().getProfile(PackageType.TRANSLATE);
        if (profile != null) {
            ProfileVersion version = profile.getVersion();
            PreferenceManager.getDefaultSharedPreferences(context).edit()
                    .putBoolean(String.format("key_upgrade_card_dismissed_v_%d_r_%d",
                            version.version, version.revision), true).apply();
        }
    }
}
