package com.google.android.apps.gsa.shared.io;

import com.google.common.util.concurrent.ah;

/**
 * A running HTTP call.
 */
public interface HttpConnection {
    /**
     * The future of the call's HttpResponseResult.
     */
    ah responseFuture();

    void disconnect();
}
