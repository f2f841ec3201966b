package com.google.android.apps.gsa.shared.io;

/**
 * Whether the device was online when a call was made.
 */
public class NetworkState {
    private final boolean connected;

    public NetworkState(boolean connected) {
        this.connected = connected;
    }

    public boolean isConnected() {
        return this.connected;
    }

    /**
     * Each call gives a new context tied to this state, which its error messages report.
     */
    public RequestContext createRequestContext(HttpRequest request) {
        return new RequestContext(request, this);
    }
}
