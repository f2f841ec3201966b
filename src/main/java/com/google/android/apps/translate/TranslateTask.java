/*
 * Runs one translation off the main thread and hands the outcome to the owning controller's views.
 * The background step stores the source and target languages on a fresh ResultCards and calls
 * fetchTranslation, which subclasses may override. If that throws TranslationException, a saved
 * phrasebook or history entry for the same text stands in. onPostExecute then turns off loading,
 * passes the languages and result to the optional result view, shows the result or the recorded
 * error, and makes these cards the controller's current ones.
 */
package com.google.android.apps.translate;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.google.android.apps.translate.cards.ResultCards;
import com.google.android.libraries.translate.audio.AudioPlayer;
import com.google.android.libraries.translate.core.Entry;
import com.google.android.libraries.translate.core.Singleton;
import com.google.android.libraries.translate.core.TranslationException;
import com.google.android.libraries.translate.core.TranslationResult;
import com.google.android.libraries.translate.core.TranslatorProvider;
import com.google.android.libraries.translate.db.HistoryDatabase;
import com.google.android.libraries.translate.db.PhrasebookDatabase;
import com.google.android.libraries.translate.languages.LanguageLookup;
import com.google.android.libraries.translate.languages.LanguageRegistry;
import com.google.android.libraries.translate.languages.Language;
import com.google.android.libraries.translate.util.BackgroundTask;
import com.google.android.libraries.translate.util.LanguageUtils;
import com.google.android.libraries.translate.util.Typefaces;

import java.util.List;
import java.util.Locale;

/**
 * Asynchronous translate task that hands the end result to {@link
 * TranslationController#progressView}.
 */
class TranslateTask extends BackgroundTask {

  final TranslationController owner;

  /**
   * Created per task and filled during the background work; onPostExecute makes it
   * owner.currentCard.
   */
  private final ResultCards card;

  /**
   * Query parameters to be used for translation logging.
   */
  private final String logParams;

  /**
   * The translation exception thrown during translation attempt, or null.
   */
  private TranslationException error;

  @Override
  protected Object doInBackground(Object[] languages) {
    // Expects the source language at index 0 and the target at index 1.
    return resolveLanguagesAndTranslate((Language[]) languages);
  }

  @Override
  protected void onPostExecute(Object result) {
    TranslationResult translationResult = (TranslationResult) result;
    // showResult gets null when no translation or saved entry was found or the task was cancelled;
    // error is set only if fetchTranslation threw.
    owner.progressView.setLoading(false);
    if(translationResult != null) {
      if(owner.resultView != null) {
        owner.resultView.setResultInformation(card.fromLanguage, card.result);
      }
    }
    owner.progressView.showResult(translationResult, card, owner.savedArgs, error);
    owner.currentCard = card;
  }

  TranslateTask(TranslationController cntlr, String textToTranslate, String params) {
    super();
    owner = cntlr;
    // A context that is not an Activity gives ResultCards a null activity.
    Activity activity = (cntlr.context instanceof Activity ? (Activity) cntlr.context : null);
    card = new ResultCards(activity);
    card.inputText = textToTranslate;
    logParams = params;
  }

  /**
   * Translates the text of the card. If that fails, falls back to a saved entry with the same
   * text and languages. Returns null if there is none or the task was cancelled.
   */
  private TranslationResult resolveLanguagesAndTranslate(Language... langs) {
    card.fromLanguage = langs[0];
    card.toLanguage = langs[1];
    try {
      card.result = fetchTranslation();
    } catch(TranslationException e) {
      // The exception is kept for onPostExecute even if the fallback below finds an entry.
      error = e;
      /*
       * If the source language is automatic, take it from the most recent history or phrasebook
       * entry with the same text and target language.
       */
      Language fromLang = card.fromLanguage;
      Language toLang = card.toLanguage;
      String requestedText = card.inputText;
      Context ctx = owner.context;
      LanguageLookup ll = LanguageRegistry.getInstance().getLookup(ctx, Locale.getDefault());
      // For an auto source, the newest history match (limit 1) must have the same input text and
      // target short name; only if it doesn't is the phrasebook tried the same way. Example:
      // request "hello" to fr with a history entry hello en→fr makes the source en.
      if(LanguageUtils.isAuto(fromLang)) {
        /*
         * First check history.
         */
        List history = HistoryDatabase.getInstance().open(ctx).query(1, requestedText);
        Entry hE = history.isEmpty() ? null : (Entry) history.get(0);
        if(hE == null ||
           !hE.getInputText().equals(requestedText) ||
           toLang == null ||
           !hE.getToLanguageShortName().equals(toLang.getShortName())) {
          List phrasebook = new PhrasebookDatabase().open(ctx).query(1, requestedText);
          Entry pE = phrasebook.isEmpty() ? null : (Entry) phrasebook.get(0);
          if(pE != null &&
             pE.getInputText().equals(requestedText) &&
             toLang != null &&
             pE.getToLanguageShortName().equals(toLang.getShortName())) {
            fromLang = ll.getLanguage(pE.getFromLanguageShortName());
          }
        } else {
          fromLang = ll.getLanguage(hE.getFromLanguageShortName());
        }
      }
      /*
       * Look in the phrasebook before the history database.
       */
      Entry lastUsedTranslation;
      // If the source is still auto here, for example with no matching entry or a null target,
      // there is nothing to look up and the task returns null.
      if(!LanguageUtils.isAuto(fromLang)) {
        Entry lookup = new Entry(fromLang, toLang, requestedText, "");
        lastUsedTranslation = new PhrasebookDatabase().open(ctx).find(lookup);
        if(lastUsedTranslation == null) {
          lastUsedTranslation = HistoryDatabase.getInstance().open(ctx).find(lookup);
        }
      } else {
        lastUsedTranslation = null;
      }
      if(lastUsedTranslation == null) {
        return null;
      }
      card.result = new TranslationResult(lastUsedTranslation);
    }
    // Cards are built on both paths before the cancellation check.
    card.createCards(owner.context);
    TranslationResult translationResult;
    if(isCancelled()) {
      translationResult = null;
    } else {
      // The target typeface is set only when the result is returned.
      card.targetTypeface = Typefaces.lookup(card.toLanguage.getShortName());
      translationResult = card.result;
    }
    return translationResult;
  }

  /**
   * Translates the text of the card, takes over a detected source language and saves the entry.
   */
  protected TranslationResult fetchTranslation() throws TranslationException {
    TranslatorProvider translator = (TranslatorProvider) Singleton.translator.get();
    TranslationResult result = translator.translate(card.inputText, card.fromLanguage, card.toLanguage, logParams, false);
    // A non-empty detected code that maps to a known language replaces the source on the card, so
    // the history entry saved below records it instead of auto.
    String detectedLanguageCode = result.detectedLanguage;
    if(!TextUtils.isEmpty(detectedLanguageCode)) {
      LanguageLookup languageLookup = LanguageRegistry.getInstance().getLookup(owner.context, Locale.getDefault());
      Language detectedLang = languageLookup.getLanguage(detectedLanguageCode);
      if(detectedLang != null) {
        card.fromLanguage = detectedLang;
      }
    }
    // The input is trimmed before saving, and each successful fetch adds a history entry.
    HistoryDatabase.getInstance().add(owner.context, new Entry(card.fromLanguage, card.toLanguage, card.inputText.trim(), result.toString()));
    // The shared player is created with 2.0 on the first successful fetch and acquired on every
    // successful fetch.
    if(TranslationController.sharedPool == null) {
      TranslationController.sharedPool = AudioPlayer.create(2.0);
    }
    TranslationController.sharedPool.acquire();
    return result;
  }
}
