package com.google.android.libraries.translate.languages;

import java.util.List;

/**
 * The source and target languages of one locale, found by short name.
 */
public class LanguageLookup {

    /**
     * Source languages in resource order, auto-detect included; getFromLanguage falls back to the
     * first entry, so this list must not be empty.
     */
    private final List<Language> fromLanguages;
    private final List<Language> toLanguages;

    LanguageLookup(List<Language> fromLanguages, List<Language> toLanguages) {
        this.fromLanguages = fromLanguages;
        this.toLanguages = toLanguages;
    }

    /** The source languages (auto-detect first) when fromSide is true, else the targets. */
    public List<Language> getLanguages(boolean fromSide) {
        return fromSide ? fromLanguages : toLanguages;
    }

    /** The language with this short name, or null when there is none. */
    public Language fromShortName(String shortName) {
        // LanguageRegistry puts every item in the source list, so every target is found here too.
        for (Language language : fromLanguages) {
            if (language.getShortName().equals(shortName)) {
                return language;
            }
        }
        return null;
    }

    /** The source language with this short name, else auto-detect. */
    public Language getFromLanguage(String shortName) {
        Language language = fromShortName(shortName);
        return language != null ? language : fromLanguages.get(0);
    }

    /** The target language with this short name, else the default one. */
    public Language getToLanguage(String shortName) {
        for (Language language : toLanguages) {
            if (language.getShortName().equals(shortName)) {
                return language;
            }
        }
        // An unknown or null short name gives the default rather than null.
        return getDefaultLanguage();
    }

    /** The default target: English. */
    public Language getDefaultLanguage() {
        Language english = fromShortName("en");
        // Without English, the first target stands in; get(0) on an empty target list throws.
        return english != null ? english : toLanguages.get(0);
    }
}
