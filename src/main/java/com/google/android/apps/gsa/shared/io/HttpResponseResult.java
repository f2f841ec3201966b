package com.google.android.apps.gsa.shared.io;

import com.google.android.apps.gsa.shared.exception.GsaIOException;

import java.io.IOException;

/**
 * What an HTTP call gave: an accepted response with its body, or the error that ended it.
 */
public final class HttpResponseResult {
    public final HttpResponse response;
    public final ChunkStream body;
    public final IOException exception;

    public HttpResponseResult(HttpResponse response, ChunkStream body) {
        this.response = response;
        this.body = body;
        this.exception = null;
    }

    /**
     * A failed call with neither response nor body.
     */
    public HttpResponseResult(GsaIOException exception) {
        this.response = null;
        this.body = null;
        this.exception = exception;
    }

    /**
     * A rejected status keeps its response, so status and headers stay readable, but there is no
     * body.
     */
    public HttpResponseResult(HttpException exception) {
        this.response = exception.response;
        this.body = null;
        this.exception = exception;
    }
}
