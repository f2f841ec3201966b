/*
 * Translates text off the main thread and delivers the result to its TranslationController.
 * doInBackground calls translate, which calls translateRemote to query the translator, apply a
 * language detected by the server, write history and acquire the shared audio player. When
 * translateRemote throws, translate tries stored phrasebook and history entries instead, first
 * guessing an auto-detected source language from them. onPostExecute then updates the controller's
 * views and sets lastCard. The TranslationCard carries the languages, text, result and typeface
 * between these steps.
 */
package com.google.android.apps.translatf;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.google.android.apps.translatf.cards.TranslationCard;
import com.google.android.libraries.translate.audio.AudioPlayer;
import com.google.android.libraries.translate.core.Entry;
import com.google.android.libraries.translate.core.Singleton;
import com.google.android.libraries.translate.core.TranslationException;
import com.google.android.libraries.translate.core.TranslationResult;
import com.google.android.libraries.translate.core.TranslatorProvider;
import com.google.android.libraries.translate.db.HistoryDatabase;
import com.google.android.libraries.translate.db.PhrasebookDatabase;
import com.google.android.libraries.translate.languages.Language;
import com.google.android.libraries.translate.languages.LanguageLookup;
import com.google.android.libraries.translate.languages.LanguageRegistry;
import com.google.android.libraries.translate.util.BackgroundTask;
import com.google.android.libraries.translate.util.LanguageUtils;
import com.google.android.libraries.translate.util.Typefaces;

import java.util.List;
import java.util.Locale;

/**
 * Performs translation asynchronously.
 */
class TranslationTask extends BackgroundTask {
    final TranslationController controller;
    private final TranslationCard card;
    /**
     * Extra request string passed as the fourth argument to the translator; CachedTranslationTask
     * passes null.
     */
    private final String inputText;
    /**
     * Set only when translateRemote throws; it still reaches showResult when a stored entry
     * replaces the result.
     */
    private TranslationException exception;

    TranslationTask(TranslationController controller, String text,
                    String url) {
        this.controller = controller;
        card = new TranslationCard(controller.context instanceof Activity ?
                ((Activity) controller.context) : null);
        card.sourceText = text;
        this.inputText = url;
    }

    @Override protected Object doInBackground(Object... params) {
        // Params must be a {from, to} Language array, as TranslationController.load passes them.
        return translate((Language[]) params);
    }

    @SuppressWarnings("unchecked") @Override protected void onPostExecute(Object o) {
        TranslationResult result = (TranslationResult) o;
        controller.progressView.showProgress(false);
        // The result listener is optional, but progressView must be set.
        if ((result != null) && (controller.resultView != null)) {
            controller.resultView.setResultInformation(card.fromLanguage, card.result);
        }
        controller.progressView.showResult(result, card,
                controller.lastArgs, exception);
        // lastCard is set even when the result is null.
        controller.lastCard = card;
    }

    private TranslationResult translate(Language... params) {
        // The card holds the languages so translateRemote and the fallback can read and overwrite
        // them.
        card.fromLanguage = params[0];
        card.toLanguage = params[1];
        try {
            card.result = translateRemote();
        } catch (TranslationException e) {
            exception = e;
            Language detectedLanguage = card.fromLanguage;
            Language toLanguage = card.toLanguage;
            String text = card.sourceText;
            Context context = controller.context;

            LanguageLookup lookup = LanguageRegistry.getInstance().getLanguages(context, Locale.getDefault());

            // Only an auto-detect source needs a guess: the first entry from history, or failing
            // that from the phrasebook, is used only if its input text and target language both
            // match.
            if (LanguageUtils.isAutoDetect(detectedLanguage)) {
                // Take the source language from a matching history entry
                List<Entry> entryList = HistoryDatabase.getInstance().open(context).query(1, text);
                Entry entry = entryList.isEmpty() ? null : entryList.get(0);
                if (entry != null && entry.getInputText().equals(text) && toLanguage != null
                        && entry.getToLanguageShortName().equals(toLanguage.getShortName())) {
                    detectedLanguage =
                            lookup.fromShortName(entry.getFromLanguageShortName());
                } else {
                    // If not found in history check the phrasebook
                    List<Entry> entries = new PhrasebookDatabase().open(context).query(1, text);
                    Entry phraseBookEntry = entries.isEmpty() ? null : entries.get(0);
                    if (phraseBookEntry != null) {
                        if (phraseBookEntry.getInputText().equals(text) &&
                                toLanguage != null &&
                                phraseBookEntry.getToLanguageShortName()
                                        .equals(toLanguage.getShortName())) {
                            detectedLanguage = lookup.fromShortName(
                                    phraseBookEntry.getFromLanguageShortName());
                        }
                    }
                }
            }


            // With a known source, the phrasebook is checked before history, using an Entry with
            // an empty translation as the lookup key.
            Entry entry = null;
            if (!LanguageUtils.isAutoDetect(detectedLanguage)) {
                Entry cloudEntry = new Entry(detectedLanguage, toLanguage, text, "");
                entry = new PhrasebookDatabase().open(context).lookup(cloudEntry);
                if (entry == null) {
                    entry = HistoryDatabase.getInstance().open(context).lookup(cloudEntry);
                }
            }

            // If the source is still auto-detect or no entry is found, the task yields null and
            // the exception reaches showResult.
            if (entry == null) {
                return null;
            }
            card.result = new TranslationResult(entry);
        }
        // prepare runs for both remote and stored results.
        card.prepare(controller.context);

        // When cancelled after prepare, null is returned and no typeface is loaded.
        if (isCancelled()) {
            return null;
        }

        // Needs a non-null target language on the card.
        card.typeface = Typefaces.load(card.toLanguage.getShortName());

        return card.result;
    }

    protected TranslationResult translateRemote() throws TranslationException {
        TranslatorProvider translatorProvider = (TranslatorProvider) Singleton.translator.get();
        TranslationResult result = translatorProvider.translate(card.sourceText, card.fromLanguage,
                card.toLanguage, inputText, false);

        // Example: with auto-detect as source and a server answer of "fr", the card's source
        // becomes the registry's fr language if it has one, before history is written.
        String detectedLanguageCodeByServer = result.detectedLanguage;
        if (!TextUtils.isEmpty(detectedLanguageCodeByServer)) {
            Language lang = LanguageRegistry.getInstance().getLanguages(
                    controller.context, Locale.getDefault())
                    .fromShortName(detectedLanguageCodeByServer);
            if (lang != null) {
                card.fromLanguage = lang;
            }
        }

        // History stores the trimmed input; the card keeps the original text.
        HistoryDatabase.getInstance().add(controller.context, new Entry(card.fromLanguage,
                card.toLanguage, card.sourceText.trim(), result.toString()));

        // Created once with 2.0 and kept in the static field; each successful remote translation
        // calls acquire on it.
        if (TranslationController.audioPlayer == null) {
            TranslationController.audioPlayer = AudioPlayer.create(2.0);
        }
        TranslationController.audioPlayer.acquire();
        return result;
    }
}
