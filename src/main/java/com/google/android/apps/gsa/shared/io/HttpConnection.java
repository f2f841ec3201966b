package com.google.android.apps.gsa.shared.io;

import com.google.common.util.concurrent.ListenableFuture;

/**
 * A running HTTP call.
 */
public interface HttpConnection {
    /**
     * The future of the call's HttpResponseResult.
     */
    ListenableFuture responseFuture();

    /**
     * RecognitionSession calls it from cancel(), on any thread and possibly more than once.
     */
    void disconnect();
}
