package com.google.android.libraries.handwriting.gui;

/**
 * Told when recognition fails; a positive code is a failure of the recognizer, with its details.
 */
public abstract class RecognizerListener {
    /**
     * errorCode and errorDetails describe one failed recognition.
     */
    public abstract void onError(int errorCode, String errorDetails);
}
