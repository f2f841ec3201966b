package com.google.android.apps.gsa.shared.io;

import java.nio.ByteBuffer;

/**
 * Gives the buffers that chunks are written into; they are backed by arrays.
 */
public class BufferAllocator {
    /**
     * Heap buffers at position 0; HttpUrlConnectionEngine writes their arrays directly.
     */
    public ByteBuffer allocate(int size) {
        return ByteBuffer.allocate(size);
    }
}
