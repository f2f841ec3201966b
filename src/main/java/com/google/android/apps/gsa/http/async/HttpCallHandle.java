/*
 * Pairs the future of a started exchange with its response body stream, and adds a hook that
 * AsyncHttpCall runs on disconnect.
 */
package com.google.android.apps.gsa.http.async;

import com.google.android.apps.gsa.shared.io.ChunkStream;
import com.google.common.util.concurrent.ListenableFuture;

public abstract class HttpCallHandle {
    final ListenableFuture future;
    final ChunkStream handler;

    public HttpCallHandle(ListenableFuture future, ChunkStream handler) {
        this.future = future;
        this.handler = handler;
    }

    /**
     * Called once from AsyncHttpCall.disconnect, before the streams are closed.
     */
    public abstract void execute();
}
