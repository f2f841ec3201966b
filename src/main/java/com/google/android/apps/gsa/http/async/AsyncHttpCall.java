/*
 * Wraps one started HTTP exchange. The handle's future passes through an HttpResponseCallback into
 * the result future, and the handle's body stream is exposed through a DelegatingHttpCall wrapper
 * whose close disconnects this call. disconnect runs its work at most once: it executes the
 * handle, then closes the wrapper and the caller's handler.
 */
package com.google.android.apps.gsa.http.async;

import com.google.android.apps.gsa.shared.io.ChunkStream;
import com.google.android.apps.gsa.shared.io.HttpConnection;
import com.google.android.apps.gsa.shared.io.HttpRequest;
import com.google.common.base.Preconditions;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.MoreExecutors;
import com.google.common.util.concurrent.SettableFuture;

import java.util.concurrent.atomic.AtomicBoolean;

public final class AsyncHttpCall implements HttpConnection {
    /**
     * Set by the first disconnect, so later calls, including the re-entrant one from the wrapper's
     * close, return at once.
     */
    private final AtomicBoolean cancelled = new AtomicBoolean(false);
    private final ChunkStream delegate;
    private volatile RuntimeException failure = null;
    private final HttpCallHandle handle;
    private final HttpRequest request;
    private final ListenableFuture resultFuture;
    private final ChunkStream wrapper;

    public AsyncHttpCall(HttpRequest request, ChunkStream handler, HttpCallHandle handle) {
        this.request = Preconditions.checkNotNull(request);
        this.delegate = Preconditions.checkNotNull(handler);
        this.handle = Preconditions.checkNotNull(handle);
        // Closing this wrapper calls back into disconnect, so either side can end the call.
        this.wrapper = new DelegatingHttpCall(this, this.handle.handler);
        SettableFuture resultSink = SettableFuture.create();
        // The callback runs on whichever thread completes the handle's future, and it fills
        // resultSink with a result or a failure.
        Futures.addCallback(this.handle.future, new HttpResponseCallback(this.request, this.wrapper, resultSink), MoreExecutors.directExecutor());
        this.resultFuture = resultSink;
    }

    @Override
    public final ListenableFuture responseFuture() {
        return this.resultFuture;
    }

    @Override
    public final void disconnect() {
        // Trace of a disconnect: it sets the flag and executes the handle. It then closes the
        // wrapper, whose close calls disconnect again, and that call returns here.
        if (this.cancelled.getAndSet(true)) {
            return;
        }
        // The handle is executed before the streams are closed.
        this.handle.execute();
        this.wrapper.close();
        this.delegate.close();
    }

    @Override
    protected final void finalize() throws Throwable {
        super.finalize();
    }
}
