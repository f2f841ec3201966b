package com.google.android.libraries.translate.core;

/**
 * Raised when the translation server cannot be reached or gives no usable answer.
 */
public class TranslationException extends Exception {

    public TranslationException(String message, Throwable cause) {
        super(message, cause);
    }
}
