/*
 * A caller sets the listeners and an optional source parameter, calls start to report state 0,
 * then calls translate. translate shows the ellipsis, runs the translator on a BackgroundTask, and
 * in onPostExecute either clears the view and shows a network-error toast, or hands the result to
 * the result listener and then reports state 1.
 */
package com.google.android.apps.translatf.inputs;

import android.widget.TextView;
import android.widget.Toast;

import com.google.android.apps.translatf.R;
import com.google.android.libraries.translate.core.Singleton;
import com.google.android.libraries.translate.core.TranslationException;
import com.google.android.libraries.translate.core.TranslationResult;
import com.google.android.libraries.translate.languages.Language;
import com.google.android.libraries.translate.util.BackgroundTask;
import com.google.android.libraries.translate.util.Toaster;

/**
 * Translates text for the copy-to-translate card with the app's translator: the target view shows
 * "…" while the translation runs, then the result goes to the result listener.
 */
public final class TranslationRequest {
    /**
     * Either listener may be left null; each is checked before it is called.
     */
    public InputStateListener inputEventListener;
    public TranslationResultListener resultListener;
    private final TextView target;
    private final Language from;
    private final Language to;
    private String sourceParam;

    public TranslationRequest(TextView target, Language from, Language to) {
        this.target = target;
        this.from = from;
        this.to = to;
    }

    /** The request's "source" parameter, e.g. "source=t2t_rd". */
    public void setSourceParam(String sourceParam) {
        this.sourceParam = sourceParam;
    }

    public void start() {
        if (inputEventListener != null) {
            inputEventListener.onStateChanged(0);
        }
    }

    public void translate(final String text) {
        // Null or whitespace-only text is dropped before anything changes: the view keeps its text
        // and no state is reported.
        if (text == null || text.trim().isEmpty()) {
            return;
        }
        target.setText("\u2026");
        new BackgroundTask<Void, Void, TranslationResult>() {
            @Override
            protected TranslationResult doInBackground(Void... unused) {
                try {
                    // The source parameter is sent with an '&' in front, so "source=t2t_rd"
                    // becomes "&source=t2t_rd"; with none set, null is passed.
                    return Singleton.translator.get().translate(text, from, to,
                            sourceParam == null ? null : "&" + sourceParam, false);
                } catch (TranslationException e) {
                    // A failed translation becomes null, which onPostExecute treats as a network
                    // error.
                    return null;
                }
            }

            @Override
            protected void onPostExecute(TranslationResult result) {
                // On failure the ellipsis is cleared and state 1 is never reported.
                if (result == null) {
                    target.setText("");
                    Toaster.show(R.string.msg_network_error, Toast.LENGTH_SHORT);
                    return;
                }
                if (resultListener != null) {
                    resultListener.onResult(result);
                }
                if (inputEventListener != null) {
                    inputEventListener.onStateChanged(1);
                }
            }
        }.start();
    }
}
