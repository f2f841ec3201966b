package com.google.android.apps.translatf.inputs;

/**
 * Told of a translation request's state: 0 when it starts, 1 when its result is shown.
 */
public interface InputStateListener {

    /**
     * TranslationRequest sends 0 from start and 1 after a result has been shown.
     */
    void onStateChanged(int newState);
}
