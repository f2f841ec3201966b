package com.google.android.libraries.translate.offline;

/**
 * Thrown when a profile's data cannot be parsed.
 */
public class OfflineDataProfileException extends Exception {

    /**
     * The cause keeps the parser's error, e.g. the JSONException.
     */
    public OfflineDataProfileException(String message, Throwable cause) {
        super(message, cause);
    }
}
