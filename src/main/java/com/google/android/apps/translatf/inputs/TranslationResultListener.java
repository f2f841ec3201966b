package com.google.android.apps.translatf.inputs;

import com.google.android.libraries.translate.core.TranslationResult;

/**
 * Receives the result of a translation request.
 */
public interface TranslationResultListener {

    /**
     * TranslationRequest calls this only with a non-null result.
     */
    void onResult(TranslationResult result);
}
