package com.google.android.apps.gsa.shared.io;

import com.google.common.util.concurrent.ListenableFuture;

/**
 * A stream of byte chunks read one future at a time.
 */
public interface ChunkStream {
    /**
     * The future of the next chunk as a ByteBuffer, or of null once the stream has ended; it fails
     * when the stream failed.
     */
    ListenableFuture read();

    /**
     * Bytes that can be read now without waiting.
     */
    int available();

    /**
     * For ChunkedByteStream, closing ends the stream: waiting and later reads get null.
     */
    void close();
}
