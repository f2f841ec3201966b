/*
 * Starts one translation per load call and hands results to a result listener and a progress view.
 * A new load stops speech, clears the views, cancels the previous task and starts either a
 * CachedTranslationTask when the args already contain "output", or a TranslationTask. The task
 * reads lastArgs, resultView and progressView back from this controller, and sets lastCard when it
 * finishes.
 */
package com.google.android.apps.translatf;

import android.content.Context;
import android.os.Bundle;

import com.google.android.apps.translatf.cards.TranslationCard;
import com.google.android.apps.translatf.widget.ProgressView;
import com.google.android.apps.translatf.widget.ResultListener;
import com.google.android.libraries.translate.audio.AudioPlayer;
import com.google.android.libraries.translate.core.Singleton;
import com.google.android.libraries.translate.core.TranslationResult;
import com.google.android.libraries.translate.languages.Language;
import com.google.android.libraries.translate.tts.MyTts;

/**
 * Runs translations and hands their results to the result and progress views.
 */
public final class TranslationController {
    Bundle lastArgs;
    ResultListener resultView;
    ProgressView progressView;
    final Context context;
    /**
     * Set by TranslationTask.onPostExecute; load resets it to null until the new task completes.
     */
    TranslationCard lastCard;
    /**
     * Shared by all controllers and created once, lazily, by TranslationTask.translateRemote.
     */
    static AudioPlayer audioPlayer;

    private TranslationTask task = null;


    public TranslationController(Context context, ResultListener resultView,
                                 ProgressView progressView) {
        this.resultView = resultView;
        this.progressView = progressView;
        this.context = context;
    }

    public final void load(Bundle args) {
        ((MyTts) Singleton.tts.get()).stop();
        lastCard = null;
        lastArgs = args;

        String text = args.getString("input");
        Language from = (Language) args.getSerializable("from");
        Language to = (Language) args.getSerializable("to");
        progressView.showProgress(true);

        if (resultView != null) {
            resultView.clear();
        }

        // The previous task is asked to cancel before the field is overwritten; once replaced,
        // this controller can no longer cancel it.
        cancelTask();

        if (args.containsKey("output")) {
            TranslationResult result =
                    new TranslationResult(args.getString("output"));
            task = new CachedTranslationTask(this, text, result);
        } else {
            // Example: log "a=b" gives "a=b&otf=1"; a missing log gives "&otf=1".
            String otf = args.getString("log", null);
            if (otf == null) {
                otf = "";
            }
            task = new TranslationTask(this, text, otf + "&otf=1");
        }
        task.start(new Language[]{from, to});
    }

    /**
     * Returns null when the language under key is equal in both bundles, otherwise loggingPrefix
     * plus the old short name, e.g. prefix "sl=" with old language en gives "sl=en"; the old
     * bundle must hold a language under key.
     */
    static String changedValue(Bundle oldArgs, Bundle newArgs, String key,
                               String loggingPrefix) {
        Language oldLanguage = (Language) oldArgs.getSerializable(key);
        return oldLanguage.equals(newArgs.getSerializable(key)) ? null
                : loggingPrefix + oldLanguage.getShortName();
    }

    public final void cancelTask() {
        if (task != null) {
            task.cancel(true);
        }
    }
}
