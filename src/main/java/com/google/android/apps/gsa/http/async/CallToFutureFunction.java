package com.google.android.apps.gsa.http.async;

import com.google.android.apps.gsa.shared.io.HttpConnection;
import com.google.common.util.concurrent.ah;
import com.google.common.util.concurrent.p;

/**
 * Flattens the future-of-connection into its response future.
 */
final class CallToFutureFunction implements p {
    final ChainedHttpCall call;

    CallToFutureFunction(ChainedHttpCall chainedHttpCall) {
        this.call = chainedHttpCall;
    }

    @Override
    public final ah a(Object input) {
        return ((HttpConnection) input).responseFuture();
    }
}
