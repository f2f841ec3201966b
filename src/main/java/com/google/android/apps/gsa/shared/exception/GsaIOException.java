package com.google.android.apps.gsa.shared.exception;

import java.io.IOException;

/**
 * An IOException that carries one of the app's error codes, e.g. 262160 for a request made while
 * offline.
 */
public class GsaIOException extends IOException {
    private final int errorCode;

    public GsaIOException(String message, Throwable cause, int errorCode) {
        super(message, cause);
        this.errorCode = errorCode;
    }

    /**
     * RecognitionSession reads it to keep the code when wrapping the error.
     */
    public final int getErrorCode() {
        return this.errorCode;
    }
}
