/*
 * Stands for a call whose real connection is still being created on the engine's executor. Both
 * methods wait on that task's future. responseFuture chains through to the inner call's result,
 * and disconnect forwards to the inner call once it exists.
 */
package com.google.android.apps.gsa.http.async;

import com.google.android.apps.gsa.shared.io.HttpConnection;
import com.google.android.apps.gsa.shared.io.HttpRequest;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.MoreExecutors;

final class ChainedHttpCall implements HttpConnection {
    final AsyncHttpEngine engine;
    private final ListenableFuture future;
    private final HttpRequest request;

    ChainedHttpCall(AsyncHttpEngine engine, HttpRequest request, ListenableFuture future) {
        this.engine = engine;
        this.request = request;
        this.future = future;
    }

    @Override
    public final ListenableFuture responseFuture() {
        // A new transformed future is built on each call. If the task failed, that failure passes
        // straight through.
        return Futures.transformAsync(this.future, new CallToFutureFunction(this), MoreExecutors.directExecutor());
    }

    @Override
    public final void disconnect() {
        // Disconnect is deferred until the inner call exists. If the task failed, the callback
        // only logs.
        Futures.addCallback(this.future, new DisconnectCallback(this), MoreExecutors.directExecutor());
    }
}
