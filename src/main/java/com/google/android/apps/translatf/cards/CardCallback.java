package com.google.android.apps.translatf.cards;

/**
 * Told when a dictionary definition of a translation is available.
 */
public interface CardCallback {

    /**
     * definition is the text found; card is the translation it belongs to.
     */
    void onDictionaryLoaded(String definition, TranslationCard card);
}
