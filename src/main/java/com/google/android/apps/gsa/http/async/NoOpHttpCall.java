/*
 * HttpCallHandle for a request that never starts. It carries a prebuilt future and body, so
 * execute has nothing to stop.
 */
package com.google.android.apps.gsa.http.async;

import com.google.android.apps.gsa.shared.io.ChunkStream;
import com.google.common.util.concurrent.ListenableFuture;

final class NoOpHttpCall extends HttpCallHandle {
    final AsyncHttpEngine engine;

    NoOpHttpCall(AsyncHttpEngine engine, ListenableFuture future, ChunkStream handler) {
        super(future, handler);
        this.engine = engine;
    }

    /**
     * No transport was started, so disconnect has nothing to cancel here.
     */
    @Override
    public final void execute() {
    }
}
