/*
 * Once the animator ends, passes the stored text to the view's setTranslatedText.
 */
package com.google.android.apps.translatf.copydrop.views;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.libraries.translate.languages.Language;

public final class TranslatedTextAnimListener extends AnimatorListenerAdapter {

    final Language sourceLang;
    final Language targetLang;
    final String text;
    final CopyDropView view;

    public TranslatedTextAnimListener(CopyDropView view, String text) {
        this.view = view;
        this.text = text;
        // The only constructor leaves both languages null, so setTranslatedText always receives
        // null for them from this listener.
        sourceLang = null;
        targetLang = null;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        view.setTranslatedText(text, sourceLang, targetLang);
    }
}
