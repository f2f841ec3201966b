/*
 * Appends a loaded dictionary definition to the text card inside a translation card and logs that
 * a dictionary entry was loaded.
 */
package com.google.android.apps.translatf;

import com.google.android.apps.translatf.cards.CardCallback;
import com.google.android.apps.translatf.cards.TranslatedTextCard;
import com.google.android.apps.translatf.cards.TranslationCard;
import com.google.android.libraries.translate.core.Singleton;
import com.google.android.libraries.translate.logging.Event;

/**
 * Receives a call when a dictionary definition becomes available for the result string.
 */
final class DictionaryCardCallback implements CardCallback {
    @Override
    public void onDictionaryLoaded(String def, TranslationCard dictCard) {
        // Requires dictCard.cards to hold a TranslatedTextCard at index 1; a shorter list or
        // another card type throws.
        TranslatedTextCard textCard = (TranslatedTextCard) dictCard.cards.get(1);
        textCard.addText(def, "source=dict");
        Singleton.logger.logEvent(Event.RESULT_DICTIONARY_ENTRY_LOADED, null, null);
    }
}
