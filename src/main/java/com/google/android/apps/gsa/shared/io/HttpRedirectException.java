package com.google.android.apps.gsa.shared.io;

/**
 * A 301 or 302 response, with the address it points to.
 */
public class HttpRedirectException extends HttpException {
    /**
     * The target address as passed in, not read from the response's headers.
     */
    public final String location;

    public HttpRedirectException(HttpResponse response, String location) {
        super(response);
        this.location = location;
    }
}
