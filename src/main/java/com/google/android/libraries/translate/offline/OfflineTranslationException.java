package com.google.android.libraries.translate.offline;

/**
 * Thrown when offline packages or their storage cannot be reached, e.g. before the package
 * profile is loaded.
 */
public class OfflineTranslationException extends Exception {

    /**
     * Carries only a message, without a cause.
     */
    public OfflineTranslationException(String message) {
        super(message);
    }
}
