/*
 * Checks the English-named language list from LanguageRegistry: lookup by short code, and the
 * source and target lists.
 */
package com.google.android.libraries.translate.languages;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.Locale;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LanguageRegistryTest {

    /**
     * JUnit makes a new instance for each test, so each test gets its own lookup.
     */
    private final LanguageLookup lookup = LanguageRegistry.getInstance()
            .getLanguages(RuntimeEnvironment.getApplication(), Locale.ENGLISH);

    @Test
    public void languagesAreFoundByShortName() {
        assertEquals("German", lookup.fromShortName("de").getLongName());
        assertTrue(lookup.fromShortName("auto").isAutoDetect());
        // An unknown code gives null rather than an exception.
        assertNull(lookup.fromShortName("xx"));
        // Equality ignores the second name: "Deutsch" here equals the entry named "German".
        assertEquals(new Language("de", "Deutsch"), lookup.fromShortName("de"));
    }

    @Test
    public void onlySourcesOfferAutoDetect() {
        // The source list (true) starts with the auto-detect entry.
        assertTrue(lookup.getLanguages(true).get(0).isAutoDetect());
        for (Language language : lookup.getLanguages(false)) {
            assertFalse(language.isAutoDetect());
        }
        // Together with the loop, this shows the source list is the target list plus exactly one
        // auto-detect entry.
        assertEquals(lookup.getLanguages(true).size() - 1, lookup.getLanguages(false).size());
    }
}
