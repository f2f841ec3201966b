package com.google.android.apps.translatf.widget;

import com.google.android.libraries.translate.languages.Language;

/**
 * Told by a language picker of the language that the user picked.
 */
public interface SpinnerHandler {

    /**
     * Called with the picker that changed and the language now picked in it.
     */
    void onLanguageSelected(LangSpinner spinner, Language language);
}
