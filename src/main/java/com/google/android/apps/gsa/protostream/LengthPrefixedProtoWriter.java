/*
 * Writes a protobuf message as a four-byte length followed by its serialized bytes. The caller
 * supplies the length, which must equal the message's serialized size.
 */
package com.google.android.apps.gsa.protostream;

import com.google.android.apps.gsa.shared.io.ByteBufferWriter;
import com.google.protobuf.nano.MessageNano;
import com.google.j.e.proto.FlagSettings;

import java.nio.ByteBuffer;

public final class LengthPrefixedProtoWriter implements ByteBufferWriter {
    final HeaderWriter header;
    final int length;
    final FlagSettings message;

    public LengthPrefixedProtoWriter(HeaderWriter headerWriter, int length, FlagSettings flagSettings) {
        this.header = headerWriter;
        this.length = length;
        this.message = flagSettings;
    }

    @Override
    public final void writeTo(ByteBuffer byteBuffer) {
        // The length is written with the buffer's byte order.
        byteBuffer.putInt(this.length);
        // Serializes straight into the buffer's backing array, then advances past the written bytes.
        MessageNano.toByteArray(this.message, byteBuffer.array(), byteBuffer.arrayOffset() + byteBuffer.position(), this.length);
        // Serializing into the array does not move the buffer, so the position is advanced by
        // hand.
        byteBuffer.position(byteBuffer.position() + this.length);
    }
}
