/*
 * Writes the two-byte zero header from HeaderWriter, then the payload, for a total of 2 plus the
 * payload length in bytes.
 */
package com.google.android.apps.gsa.protostream;

import com.google.android.apps.gsa.shared.io.ByteBufferWriter;

import java.nio.ByteBuffer;

final class PrefixedBytesWriter implements ByteBufferWriter {
    final byte[] payload;

    PrefixedBytesWriter(byte[] bytes) {
        this.payload = bytes;
    }

    @Override
    public final void writeTo(ByteBuffer byteBuffer) {
        // The order must match the size that HeaderWriter reserved.
        byteBuffer.put(HeaderWriter.HEADER);
        byteBuffer.put(this.payload);
    }
}
