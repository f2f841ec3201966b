package com.google.android.apps.gsa.http.async;

import com.google.android.apps.gsa.shared.io.ChunkStream;
import com.google.common.util.concurrent.ah;

/**
 * Pairs a response future with its body stream; execute is called on disconnect.
 */
public abstract class HttpCallHandle {
    final ah future;
    final ChunkStream handler;

    public HttpCallHandle(ah future, ChunkStream handler) {
        this.future = future;
        this.handler = handler;
    }

    public abstract void execute();
}
