/*
 * When a dictionary entry finishes loading, hands its text to the result's translated-text card
 * with the "source=dict" marker, then logs that a dictionary entry was loaded.
 */
package com.google.android.apps.translate;

import com.google.android.apps.translate.cards.OnDictionaryLoadedListener;
import com.google.android.apps.translate.cards.ResultCards;
import com.google.android.apps.translate.cards.TranslatedTextCard;
import com.google.android.libraries.translate.core.Singleton;
import com.google.android.libraries.translate.logging.Event;

final class DictionaryEntryListener implements OnDictionaryLoadedListener {
  @Override
  public final void onDictionaryLoaded(String s, ResultCards resultCards) {
    // The translated text card is the second card of the result.
    ((TranslatedTextCard) resultCards.cards.get(1)).setDictionary(s, "source=dict");
    Singleton.logger.logEvent(Event.RESULT_DICTIONARY_ENTRY_LOADED, null, null);
  }
}
