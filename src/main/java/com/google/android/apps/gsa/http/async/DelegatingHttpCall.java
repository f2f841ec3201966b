/*
 * Chunk stream that forwards reads to the handle's body stream and ties closing it to
 * disconnecting the owning AsyncHttpCall, with a flag so the close work runs once.
 */
package com.google.android.apps.gsa.http.async;

import com.google.android.apps.gsa.shared.io.AbstractChunkStream;
import com.google.android.apps.gsa.shared.io.ChunkStream;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.atomic.AtomicBoolean;

final class DelegatingHttpCall extends AbstractChunkStream {
    /**
     * Guards against the recursion in which owner.disconnect closes this wrapper again.
     */
    private final AtomicBoolean disconnected = new AtomicBoolean(false);
    private final ChunkStream delegate;
    private final AsyncHttpCall owner;

    DelegatingHttpCall(AsyncHttpCall asyncHttpCall, ChunkStream stream) {
        this.owner = asyncHttpCall;
        this.delegate = stream;
    }

    @Override
    public final ListenableFuture read() {
        return this.delegate.read();
    }

    @Override
    public final int available() {
        return this.delegate.available();
    }

    @Override
    public final void close() {
        // The flag is set before the owner is disconnected. When the owner calls close here again,
        // this check returns at once.
        if (this.disconnected.getAndSet(true)) {
            return;
        }
        // Closing the body also disconnects the owning call.
        this.owner.disconnect();
        // The underlying stream is closed only after the owner has executed its handle.
        this.delegate.close();
    }
}
