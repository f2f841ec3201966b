package com.google.android.apps.gsa.shared.io;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.SettableFuture;

import java.nio.ByteBuffer;
import java.util.ArrayDeque;

/**
 * A chunk stream that one side writes and the other reads: chunks are kept in order until read,
 * and a read waits for the next chunk. Closing ends the stream; chunks written after that are
 * dropped.
 */
public class ChunkedByteStream extends AbstractChunkStream {
    private final BufferAllocator allocator;
    private final ArrayDeque<ByteBuffer> chunks = new ArrayDeque<ByteBuffer>();
    /**
     * Reads made while no chunk was queued; later writes, a close or a failure serve them in
     * order.
     */
    private final ArrayDeque<SettableFuture> pendingReads = new ArrayDeque<SettableFuture>();
    private ErrorChunk failure;
    private boolean closed;

    public ChunkedByteStream(BufferAllocator allocator) {
        this.allocator = allocator;
    }

    /**
     * Writes a chunk of exactly length bytes, filled by the writer.
     */
    public final synchronized void writeChunk(int length, ByteBufferWriter writer) {
        // Writes after close or failure are dropped without calling the writer.
        if (this.closed || this.failure != null) {
            return;
        }
        ByteBuffer buffer = this.allocator.allocate(length);
        writer.writeTo(buffer);
        // Turns the filled buffer for reading from position 0 up to what the writer put.
        buffer.flip();
        // A waiting read takes the chunk directly, so queued chunks and waiting reads are never
        // both present.
        if (this.pendingReads.isEmpty()) {
            this.chunks.add(buffer);
        } else {
            this.pendingReads.poll().set(buffer);
        }
    }

    /**
     * Ends the stream with the error; reads past the chunks already written fail with it.
     */
    public final synchronized void writeFailure(ErrorChunk errorChunk) {
        // Only the first failure counts, and a closed stream can no longer fail.
        if (this.closed || this.failure != null) {
            return;
        }
        this.failure = errorChunk;
        while (!this.pendingReads.isEmpty()) {
            this.pendingReads.poll().setException(errorChunk.exception);
        }
    }

    @Override
    public final synchronized ListenableFuture read() {
        SettableFuture next = SettableFuture.create();
        // Chunks written before a failure or close are still read first.
        if (!this.chunks.isEmpty()) {
            next.set(this.chunks.poll());
        } else if (this.failure != null) {
            next.setException(this.failure.exception);
        } else if (this.closed) {
            next.set(null);
        } else {
            this.pendingReads.add(next);
        }
        return next;
    }

    @Override
    public final synchronized int available() {
        int bytes = 0;
        for (ByteBuffer chunk : this.chunks) {
            bytes += chunk.remaining();
        }
        return bytes;
    }

    @Override
    public final synchronized void close() {
        // Queued chunks stay readable after close; only the waiting reads end with null.
        this.closed = true;
        while (!this.pendingReads.isEmpty()) {
            this.pendingReads.poll().set(null);
        }
    }
}
