package com.google.android.libraries.translate.offline;

/**
 * Language pairs are written as two language codes joined by "-", e.g. "de-en".
 */
public final class LanguagePairs {

    private LanguagePairs() {
    }

    /** The two languages of a pair, or null when the text is not a pair. */
    public static String[] split(String pair) {
        // Every '-' splits: "de-en" gives two parts; "a-b-c", "de-" and "-en" give null.
        String[] languages = pair == null ? null : pair.split("-");
        if (languages == null || languages.length != 2 || languages[0].isEmpty() || languages[1].isEmpty()) {
            return null;
        }
        return languages;
    }
}
