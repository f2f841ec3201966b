package com.google.android.libraries.translate.core;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.libraries.translate.languages.Language;
import com.google.android.libraries.translate.languages.LanguageLookup;
import com.google.android.libraries.translate.languages.LanguageRegistry;

import java.util.Locale;

/**
 * Settings that every process of the app reads, kept in SharedPreferences. The language to
 * translate from is stored under "pref_translation_language" and the user's own language, the one
 * to translate into, under "pref_primary_language".
 */
public final class MultiprocessProfile {

    private static final String PREFS_NAME = "multiprocess_profile";

    private MultiprocessProfile() {
    }

    @SuppressWarnings("deprecation")
    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_MULTI_PROCESS);
    }

    public static void putString(Context context, String key, String value) {
        prefs(context).edit().putString(key, value).apply();
    }

    /** The stored source language, auto-detect by default. */
    public static Language getFromLanguage(Context context) {
        return getLanguage(context, "pref_translation_language", "auto");
    }

    /** The stored target language, by default the language of the device if it is known. */
    public static Language getToLanguage(Context context) {
        return getLanguage(context, "pref_primary_language", Locale.getDefault().getLanguage());
    }

    /** The source language that copy-to-translate keeps for itself, auto-detect by default. */
    public static Language getAlternateFromLanguage(Context context) {
        return getLanguage(context, "t2t_translate_from_lang", "auto");
    }

    /** The target to fall back on: the language of the device, else English. */
    public static Language getFallbackTargetLanguage(Context context) {
        return getLanguage(context, "", Locale.getDefault().getLanguage());
    }

    private static Language getLanguage(Context context, String key, String defaultShortName) {
        LanguageLookup lookup = LanguageRegistry.getInstance().getLanguages(context, Locale.getDefault());
        Language language = lookup.fromShortName(prefs(context).getString(key, defaultShortName));
        if (language == null) {
            language = lookup.fromShortName("en");
        }
        return language;
    }

    public static boolean getBoolean(Context context, String key) {
        return prefs(context).getBoolean(key, false);
    }

    public static void putBoolean(Context context, String key, boolean value) {
        prefs(context).edit().putBoolean(key, value).apply();
    }
}
