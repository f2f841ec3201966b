package com.google.android.apps.gsa.shared.io;

import java.nio.ByteBuffer;

/**
 * Fills a chunk's buffer.
 */
public interface ByteBufferWriter {
    /**
     * Called once with a buffer of exactly the chunk's length; the stream flips it afterwards.
     */
    void writeTo(ByteBuffer byteBuffer);
}
