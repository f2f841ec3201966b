package com.google.android.apps.translatf;

import com.google.android.libraries.translate.core.TranslationResult;

/**
 * Translation task that uses an already known {@link TranslationResult} instead of asking the
 * translator.
 */
final class CachedTranslationTask extends TranslationTask {

    /**
     * Task that returns a stored result instead of calling the translator.
     */
    final TranslationController controller2;
    final TranslationResult result;

    CachedTranslationTask(TranslationController controller,
                          String text, TranslationResult result) {
        // No url is passed because translateRemote never reaches the translator.
        super(controller, text, null);
        this.controller2 = controller;
        this.result = result;
    }

    /**
     * Skips the translator, history write and audio setup of the base class.
     */
    @Override protected final TranslationResult translateRemote() {
        return result;
    }
}
