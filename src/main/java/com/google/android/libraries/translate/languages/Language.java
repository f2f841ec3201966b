package com.google.android.libraries.translate.languages;

import java.io.Serializable;

/**
 * A language that text is translated from or to, by its short name (e.g. "de") and the name shown
 * for it (e.g. "German"). The short name "auto" stands for detecting the source language.
 */
public class Language implements Serializable {

    private static final long serialVersionUID = 1L;

    private static final Language NULL_LANGUAGE = new Language("", "");

    private final String shortName;
    private final String longName;

    public Language(String shortName, String longName) {
        this.shortName = shortName;
        this.longName = longName;
    }

    /** A language with empty names, standing for none. */
    public static Language getNullLanguage() {
        return NULL_LANGUAGE;
    }

    public String getShortName() {
        return shortName;
    }

    public String getLongName() {
        return longName;
    }

    public boolean isAutoDetect() {
        return "auto".equals(shortName);
    }

    /** Languages are equal when their short names are. */
    @Override
    public boolean equals(Object other) {
        return other instanceof Language && shortName.equals(((Language) other).shortName);
    }

    @Override
    public int hashCode() {
        return shortName.hashCode();
    }

    /**
     * Whether picking other as target in place of this source swaps the two: the same language,
     * where the Chinese variants count as one.
     */
    public boolean equalForThePurposeOfSwap(Language other) {
        return equals(other) || (shortName.startsWith("zh") && other.shortName.startsWith("zh"));
    }

    /** The long name, as the language pickers show it. */
    @Override
    public String toString() {
        return longName;
    }
}
