/*
 * Connects the card's source and target language pickers to the card: a pick on either one ends in
 * the same single call on the card.
 */
package com.google.android.apps.translatf.copydrop.views;

import android.content.Context;

import com.google.android.apps.translatf.widget.LangSpinner;
import com.google.android.apps.translatf.widget.SpinnerHandler;
import com.google.android.libraries.translate.languages.Language;

/**
 * Takes a language picked on the card's source or target picker to the card.
 */
final class LangSpinnerHandler implements SpinnerHandler {
    final CopyDropView view;
    final Context context;
    final LangSpinner sourceSpinner;
    final LangSpinner targetSpinner;

    LangSpinnerHandler(CopyDropView view, Context context, LangSpinner sourceSpinner, LangSpinner targetSpinner) {
        this.view = view;
        this.context = context;
        this.sourceSpinner = sourceSpinner;
        this.targetSpinner = targetSpinner;
    }

    @Override
    public final void onLanguageSelected(LangSpinner spinner, Language language) {
        // Neither the spinner nor the picked language is passed on, so the card gets the same
        // notice for a source pick and a target pick.
        view.onLanguageChanged();
    }
}
