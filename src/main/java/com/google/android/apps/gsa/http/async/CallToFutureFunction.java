/*
 * Flattens the chained call: it maps the inner HttpConnection produced by the queued task to that
 * connection's own response future.
 */
package com.google.android.apps.gsa.http.async;

import com.google.android.apps.gsa.shared.io.HttpConnection;
import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.ListenableFuture;

final class CallToFutureFunction implements AsyncFunction {
    final ChainedHttpCall call;

    CallToFutureFunction(ChainedHttpCall chainedHttpCall) {
        this.call = chainedHttpCall;
    }

    @Override
    public final ListenableFuture apply(Object input) {
        // The input is the AsyncHttpCall from executeRequest. Returning its future makes the outer
        // future complete with the real response.
        return ((HttpConnection) input).responseFuture();
    }
}
