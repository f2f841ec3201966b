/*
 * Forwards a deferred disconnect to the inner connection once the chained task finishes. A failed
 * task leaves nothing to disconnect, so the failure is only logged.
 */
package com.google.android.apps.gsa.http.async;

import com.google.android.apps.gsa.shared.io.HttpConnection;
import com.google.android.apps.gsa.shared.util.common.L;
import com.google.common.util.concurrent.FutureCallback;

final class DisconnectCallback implements FutureCallback {
    final ChainedHttpCall call;

    DisconnectCallback(ChainedHttpCall chainedHttpCall) {
        this.call = chainedHttpCall;
    }

    @Override
    public final void onSuccess(Object input) {
        ((HttpConnection) input).disconnect();
    }

    @Override
    public final void onFailure(Throwable throwable) {
        // The throwable is the task's failure, and nothing is rethrown.
        L.log("AsyncHttpEngine", throwable, "Ignoring a call to disconnect().");
    }
}
