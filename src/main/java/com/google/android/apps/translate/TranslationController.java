package com.google.android.apps.translate;

import android.content.Context;
import android.os.Bundle;

import com.google.android.apps.translate.cards.ResultCards;
import com.google.android.apps.translate.widget.HandwritingResultCallback;
import com.google.android.apps.translate.widget.ResultPanel;
import com.google.android.libraries.translate.audio.AudioPlayer;
import com.google.android.libraries.translate.core.Singleton;
import com.google.android.libraries.translate.core.TranslationResult;
import com.google.android.libraries.translate.languages.Language;
import com.google.android.libraries.translate.tts.MyTts;

/**
 * Controller linking various aspects of the view with the model and running calls to translate
 * text.
 */
public final class TranslationController {

  /**
   * Context in which the activity lives.
   */
  final Context context;

  /**
   * Receives the result information, if set.
   */
  HandwritingResultCallback resultView;

  /**
   * Shows the progress and the translation result.
   */
  ResultPanel progressView;

  /**
   * The current translation.
   */
  ResultCards currentCard;

  /**
   * The current in-progress translate task.
   */
  private TranslateTask translateTask = null;

  /**
   * The latest request parameters received.
   */
  Bundle savedArgs = null;

  /**
   * Shared instance, created on first use by a translate task.
   */
  static AudioPlayer sharedPool;

  /**
   * Constructs a translation controller for a given context.
   */
  public TranslationController(Context context, HandwritingResultCallback resultView, ResultPanel progressView) {
    this.resultView = resultView;
    this.progressView = progressView;
    this.context = context;
  }

  /**
   * Translates the given bundle, by creating an appropriate translation task.
   */
  public final void translate(Bundle args) {
    MyTts tts = (MyTts) Singleton.tts.get();
    // Any speech from the previous result is stopped before new text is requested.
    tts.stop();
    currentCard = null;
    // These args are kept so that onPostExecute can pass the request that produced the result to
    // showResult.
    savedArgs = args;
    String requestedText = args.getString("input");
    Language fromLanguage = (Language) args.getSerializable("from");
    Language toLanguage = (Language) args.getSerializable("to");
    progressView.setLoading(true);
    if(resultView != null) {
      resultView.clear();
    }
    // Any earlier task is cancelled before it is replaced, so a slow older result cannot overwrite
    // this one.
    cancelTask();
    // If the bundle already holds an "output" translation, the translator is skipped.
    if(args.containsKey("output")) {
      TranslationResult tr = new TranslationResult(args.getString("output"));
      translateTask = new PrecomputedTranslationTask(this, requestedText, tr);
    } else {
      String s = args.getString("log", null);
      String extra = s == null ? "" : s;
      // If "log" is absent it is treated as empty. For example, "&sl=en" becomes "&sl=en&otf=1".
      translateTask = new TranslateTask(this, requestedText, String.valueOf(extra).concat("&otf=1"));
    }
    // The array order is fixed: source first, then target. resolveLanguagesAndTranslate reads it
    // in that order.
    translateTask.start(new Language[] { fromLanguage, toLanguage });
  }

  /**
   * Returns the query parameter followed by the language's short name if the language stored under
   * the given key differs between the last bundle and the new one, or null if it doesn't.
   */
  static String changedLanguageParam(Bundle lastBundle, Bundle newBundle,
                                     String serializableLanguage, String queryParam) {
    // The last bundle must hold a language under this key, otherwise equals() fails on null.
    Language lang = (Language) lastBundle.getSerializable(serializableLanguage);
    String langQuery = null;
    if(!lang.equals(newBundle.getSerializable(serializableLanguage))) {
      String s = String.valueOf(queryParam);
      String s1 = String.valueOf(lang.getShortName());
      // If the short name is empty, only the parameter itself is returned. For example, "sl=" with
      // "de" gives "sl=de".
      langQuery = s1.length() == 0 ? new String(s) : s.concat(s1);
    }
    return langQuery;
  }

  /**
   * Make sure any task currently under way doesn't continue.
   */
  public final void cancelTask() {
    if(translateTask != null) {
      translateTask.cancel(true);
    }
  }
}
