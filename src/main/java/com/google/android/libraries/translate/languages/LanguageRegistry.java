/*
 * Builds and caches the source and target language lists for each locale. The string array is read
 * in a context set to that locale, so long names come in its wording. Each call with an equal
 * locale returns the same cached object. The method is synchronized, so two threads asking for a
 * new locale at once build it only once.
 */
package com.google.android.libraries.translate.languages;

import android.content.Context;
import android.content.res.Configuration;

import com.google.android.libraries.translate.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Reads the language list from the resource array {@code languages}, whose items are
 * "shortName|longName", once for each locale.
 */
public final class LanguageRegistry {

    private static final LanguageRegistry INSTANCE = new LanguageRegistry();

    private final Map<Locale, LanguageLookup> lookups = new HashMap<Locale, LanguageLookup>();

    public static LanguageRegistry getInstance() {
        return INSTANCE;
    }

    /** The languages with their names in the default locale. */
    public static LanguageLookup getInstance(Context context) {
        return INSTANCE.getLanguages(context, Locale.getDefault());
    }

    /** The languages with their names in the given locale. */
    public synchronized LanguageLookup getLanguages(Context context, Locale locale) {
        LanguageLookup lookup = lookups.get(locale);
        if (lookup == null) {
            // Copies the app's configuration before setting the locale, so the app's own resources
            // keep their current locale.
            Configuration configuration = new Configuration(context.getResources().getConfiguration());
            configuration.setLocale(locale);
            String[] items = context.createConfigurationContext(configuration).getResources()
                    .getStringArray(R.array.languages);
            List<Language> from = new ArrayList<Language>();
            List<Language> to = new ArrayList<Language>();
            for (String item : items) {
                // Each item must hold a '|'. For "de|German" the separator index is 2, giving
                // short name "de" and long name "German". A later '|' stays in the long name.
                int separator = item.indexOf('|');
                Language language = new Language(item.substring(0, separator), item.substring(separator + 1));
                from.add(language);
                // Every language enters the source list in array order, but auto-detect never
                // becomes a target.
                if (!language.isAutoDetect()) {
                    to.add(language);
                }
            }
            lookup = new LanguageLookup(from, to);
            lookups.put(locale, lookup);
        }
        return lookup;
    }
}
