package com.google.android.apps.gsa.shared.io;

import com.google.android.apps.gsa.shared.exception.GsaIOException;

/**
 * One request under the network state it was made in; makes the errors that the request ends
 * with.
 */
public class RequestContext {
    private final HttpRequest request;
    private final NetworkState networkState;

    public RequestContext(HttpRequest request, NetworkState networkState) {
        this.request = request;
        this.networkState = networkState;
    }

    public GsaIOException createException(int errorCode, Throwable cause) {
        // When offline the message ends in " (offline)"; the state is the one the request was made
        // in, not the one at failure.
        String message = new StringBuilder().append("Request to ").append(this.request.url).append(" failed")
            .append(this.networkState.isConnected() ? "" : " (offline)").toString();
        return new GsaIOException(message, cause, errorCode);
    }
}
