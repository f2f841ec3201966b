package com.google.android.libraries.translate.languages;

import java.util.Locale;

/**
 * Languages of the device.
 */
public final class LanguageUtil {

    private LanguageUtil() {
    }

    /** The code of the device's language, e.g. "en". */
    public static String getDefaultLanguage() {
        // Only the language part: "en" for both en_US and en_GB.
        return Locale.getDefault().getLanguage();
    }
}
