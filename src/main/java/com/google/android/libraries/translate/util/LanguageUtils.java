/*
 * isAutoDetect answers false for a null language instead of throwing, and otherwise asks the
 * language itself.
 */
package com.google.android.libraries.translate.util;

import com.google.android.libraries.translate.languages.Language;

/**
 * Checks on languages that allow null.
 */
public final class LanguageUtils {

    private LanguageUtils() {
    }

    public static boolean isAutoDetect(Language language) {
        return language != null && language.isAutoDetect();
    }
}
