/*
 * Runs HTTP requests asynchronously. connect queues a RequestCallable on the executor and returns
 * a ChainedHttpCall at once. That callable later calls executeRequest, which may rewrite the
 * request for offline cache use and builds an AsyncHttpCall. Subclasses supply the transport
 * through createHandle. When the request is offline and cannot be served from cache, a
 * NoOpHttpCall carries a ready failure instead.
 */
package com.google.android.apps.gsa.http.async;

import com.google.android.apps.gsa.shared.exception.GsaIOException;
import com.google.android.apps.gsa.shared.io.BufferAllocator;
import com.google.android.apps.gsa.shared.io.ChunkStream;
import com.google.android.apps.gsa.shared.io.ChunkedByteStream;
import com.google.android.apps.gsa.shared.io.ErrorChunk;
import com.google.android.apps.gsa.shared.io.HttpConnection;
import com.google.android.apps.gsa.shared.io.HttpEngine;
import com.google.android.apps.gsa.shared.io.HttpRequest;
import com.google.android.apps.gsa.shared.io.HttpRequestBuilder;
import com.google.android.apps.gsa.shared.io.NetworkState;
import com.google.android.apps.gsa.shared.io.NetworkStateProvider;
import com.google.android.apps.gsa.shared.io.RequestContext;
import com.google.android.apps.gsa.shared.io.ResponseCache;
import com.google.common.base.Preconditions;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.ListenableFutureTask;

import java.util.concurrent.Executor;

public abstract class AsyncHttpEngine implements HttpEngine {
    public final ResponseCache cacheStore;
    public final BufferAllocator httpClient;
    public final Executor executor;
    private final NetworkStateProvider policyFactory;

    /**
     * Called from executeRequest on the executor thread, with the possibly rewritten request and a
     * context built from the network state.
     */
    protected abstract HttpCallHandle createHandle(HttpRequest request, ChunkStream handler, RequestContext call);

    protected AsyncHttpEngine(Executor executor, ResponseCache cacheStore, NetworkStateProvider policyFactory, BufferAllocator httpClient) {
        this.executor = Preconditions.checkNotNull(executor);
        this.cacheStore = Preconditions.checkNotNull(cacheStore);
        this.policyFactory = Preconditions.checkNotNull(policyFactory);
        this.httpClient = Preconditions.checkNotNull(httpClient);
    }

    @Override
    public final BufferAllocator getBufferAllocator() {
        return this.httpClient;
    }

    @Override
    public final HttpConnection connect(HttpRequest request, ChunkStream handler, NetworkState requestOptions) {
        // The callable's result, an AsyncHttpCall, becomes the value of the future task.
        RequestCallable requestCallable = new RequestCallable(this, request, handler, requestOptions);
        ListenableFutureTask delegate = ListenableFutureTask.create(requestCallable);
        this.executor.execute(delegate);
        // Returned before the task has run, so callers only reach the real call through the
        // chained future.
        return new ChainedHttpCall(this, request, delegate);
    }

    final AsyncHttpCall executeRequest(HttpRequest request, ChunkStream handler, NetworkState requestOptions) {
        // Read once, so both offline checks below use the same answer.
        boolean connected = requestOptions.isConnected();
        HttpRequest effectiveRequest = request;
        if (!connected && effectiveRequest.cacheable) {
            // Without a connection, only a cached (possibly stale) response may be used.
            HttpRequestBuilder builder = new HttpRequestBuilder(effectiveRequest);
            builder.setHeader("Cache-Control", "only-if-cached");
            // Example: with maxStaleSeconds 60 the request carries two Cache-Control values,
            // "only-if-cached" and "max-stale=60". With 0 or a negative value only the first is
            // sent.
            int maxStale = effectiveRequest.maxStaleSeconds;
            if (maxStale > 0) {
                builder.addHeader("Cache-Control", new StringBuilder(21).append("max-stale=").append(maxStale).toString());
            }
            effectiveRequest = builder.build();
            // The rebuilt request must still be cacheable, or it would fall into the failure
            // branch below.
            Preconditions.checkState(effectiveRequest.cacheable);
        }
        RequestContext call = requestOptions.createRequestContext(effectiveRequest);
        HttpCallHandle httpCallHandle;
        // Reached only when offline and the request was never cacheable, so no network or cache
        // attempt is made.
        if (!connected && !effectiveRequest.cacheable) {
            GsaIOException exception = call.createException(262160, null);
            ListenableFuture failedFuture = Futures.immediateFailedFuture(exception);
            // The body also holds the failure, so a reader of the stream sees the same error as
            // the future.
            ChunkedByteStream body = new ChunkedByteStream(this.httpClient);
            body.writeFailure(new ErrorChunk(exception));
            httpCallHandle = new NoOpHttpCall(this, failedFuture, body);
        } else {
            httpCallHandle = createHandle(effectiveRequest, handler, call);
        }
        return new AsyncHttpCall(effectiveRequest, handler, httpCallHandle);
    }

    @Override
    public final NetworkState getNetworkState() {
        // A fresh state is built on every call from the provider's current network info.
        return this.policyFactory.createNetworkState(this.policyFactory.getNetworkInfo());
    }
}
