package com.google.android.libraries.translate.offline;

import com.google.android.libraries.translate.core.Singleton;

/**
 * Language pairs of the package profile: a package's id is its two languages in alphabetical
 * order, e.g. "de-en".
 */
public final class ProfileManagerV3 {

    private ProfileManagerV3() {
    }

    public static String makeLangPair(String from, String to) {
        // The order of the arguments does not matter: ("en", "de") and ("de", "en") both give
        // "de-en". compareTo is case-sensitive.
        return from.compareTo(to) <= 0 ? from + "-" + to : to + "-" + from;
    }

    /** A pair of two languages other than English, translated without going through English. */
    public static boolean isDirectPair(String from, String to) {
        // The same language twice is not a pair.
        return !from.equals(to) && !from.equals("en") && !to.equals("en");
    }

    /** Whether the profile offers a camera (Word Lens) package for the pair. */
    public static boolean hasCameraSupport(String langPair) {
        String[] languages = LanguagePairs.split(langPair);
        // A pair that does not split into two languages counts as unsupported.
        return languages != null && !Singleton.offlineManager.get()
                .getPackages(PackageType.WORD_LENS, languages[0], languages[1]).isEmpty();
    }
}
