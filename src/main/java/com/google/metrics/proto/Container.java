/*
 * Reads, writes and sizes a message holding one optional nested TextLabel as field 1, in protobuf
 * nano wire format. Presence is tracked by inner being non-null rather than by bits.
 */
package com.google.metrics.proto;

import java.io.IOException;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.MessageNano;

/**
 * 一个简单的容器.
 */
public final class Container extends com.google.protobuf.nano.ExtendableMessageNano {
    /**
     * optional TextLabel inner = 1;
     */
    public TextLabel inner = null;

    @Override
    public final MessageNano mergeFrom(final CodedInputByteBufferNano input)
            throws IOException {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
            case 0:
                return this;
            default: {
                if (!super.storeUnknownField(input, tag)) {
                    return this;
                }
                break;
            }
            // Tag 10 is field 1, length-delimited. A second occurrence merges into the existing
            // TextLabel instead of replacing it, because the instance is reused.
            case 10: {
                if (inner == null) {
                    inner = new TextLabel();
                }
                input.readMessage(inner);
                break;
            }
            }
        }
    }

    public Container() {
        unknownFieldData = null;
        cachedSize = -1;
    }

    @Override
    public final void writeTo(final CodedOutputByteBufferNano output)
            throws CodedOutputByteBufferNano.OutOfSpaceException {
        // An inner set to an empty TextLabel is still written, as a tag plus a zero length.
        if (inner != null) {
            output.writeMessage(1, inner);
        }
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (inner != null) {
            // computeMessageSize counts the tag, the length prefix and the nested message's own
            // size.
            size += CodedOutputByteBufferNano.computeMessageSize(1, inner);
        }
        return size;
    }
}
