/*
 * Encodes and decodes a protobuf nano message with one optional nested Metrics message as field 1,
 * whose presence is a non-null reference rather than a bit. Sizing and writing use the nested
 * message's length-prefixed encoding, and unknown fields are kept and written after it.
 */
package com.google.cache.proto2;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;
import java.io.IOException;

public final class WrapperMessage extends ExtendableMessageNano {
    public Metrics metrics;

    public WrapperMessage() {
        this.metrics = null;
        this.unknownFieldData = null;
        this.cachedSize = -1;
    }

    @Override
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (this.metrics != null) {
            // computeMessageSize counts the key, the length prefix and the nested message's own
            // size.
            return size + CodedOutputByteBufferNano.computeMessageSize(1, this.metrics);
        }
        return size;
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) throws CodedOutputByteBufferNano.OutOfSpaceException {
        if (this.metrics != null) {
            output.writeMessage(1, this.metrics);
        }
        super.writeTo(output);
    }

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                case 10:
                    // A second field-1 entry is read into the existing Metrics object instead of a
                    // new one, so both entries pass through that object's mergeFrom.
                    if (this.metrics == null) {
                        this.metrics = new Metrics();
                    }
                    input.readMessage(this.metrics);
                    break;
                default:
                    // Unknown tags are stored. A false result ends the parse.
                    if (!super.storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }
}
