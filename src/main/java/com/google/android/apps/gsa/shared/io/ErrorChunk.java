package com.google.android.apps.gsa.shared.io;

import com.google.android.apps.gsa.shared.exception.GsaIOException;

/**
 * Ends a chunk stream with a failure: reads after the chunks before it fail with the exception.
 */
public final class ErrorChunk {
    /**
     * The same instance is given to every read that fails.
     */
    public final GsaIOException exception;

    public ErrorChunk(GsaIOException exception) {
        this.exception = exception;
    }
}
