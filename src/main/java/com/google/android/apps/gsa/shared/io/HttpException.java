package com.google.android.apps.gsa.shared.io;

import java.io.IOException;

/**
 * A response whose status the request does not accept.
 */
public class HttpException extends IOException {
    public final HttpResponse response;

    public HttpException(HttpResponse response) {
        // The message is only the status, e.g. "HTTP 503".
        super(new StringBuilder(16).append("HTTP ").append(response.statusCode).toString());
        this.response = response;
    }
}
