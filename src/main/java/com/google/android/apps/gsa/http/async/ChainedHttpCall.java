package com.google.android.apps.gsa.http.async;

import com.google.android.apps.gsa.shared.io.HttpConnection;
import com.google.android.apps.gsa.shared.io.HttpRequest;
import com.google.common.util.concurrent.ah;
import com.google.common.util.concurrent.w;

/**
 * Connection whose real call arrives later through the future.
 */
final class ChainedHttpCall implements HttpConnection {
    final AsyncHttpEngine engine;
    private final ah future;
    private final HttpRequest request;

    ChainedHttpCall(AsyncHttpEngine engine, HttpRequest request, ah future) {
        this.engine = engine;
        this.request = request;
        this.future = future;
    }

    @Override
    public final ah responseFuture() {
        // Each call builds a new chained future over the inner call's response.
        return w.a(this.future, new CallToFutureFunction(this));
    }

    @Override
    public final void disconnect() {
        // Disconnect is deferred until the inner call exists.
        w.a(this.future, new DisconnectCallback(this));
    }
}
