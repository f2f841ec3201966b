/*
 * Callable queued by AsyncHttpEngine.connect. It holds the request, the handler and the network
 * state until the executor runs it.
 */
package com.google.android.apps.gsa.http.async;

import com.google.android.apps.gsa.shared.io.ChunkStream;
import com.google.android.apps.gsa.shared.io.HttpRequest;
import com.google.android.apps.gsa.shared.io.NetworkState;

import java.util.concurrent.Callable;

final class RequestCallable implements Callable {
    final AsyncHttpEngine engine;
    final ChunkStream handler;
    final HttpRequest request;
    final NetworkState requestOptions;

    RequestCallable(AsyncHttpEngine engine, HttpRequest request, ChunkStream handler, NetworkState requestOptions) {
        this.engine = engine;
        this.request = request;
        this.handler = handler;
        this.requestOptions = requestOptions;
    }

    @Override
    public final Object call() {
        // Runs on the executor thread. The returned AsyncHttpCall becomes the value of the
        // ListenableFutureTask that ChainedHttpCall waits on.
        return this.engine.executeRequest(this.request, this.handler, this.requestOptions);
    }
}
