/*
 * Holds an optional fixed 64-bit stamp and an optional label string as fields 1 and 2, parsed and
 * written through the nano runtime. Presence bits set by mergeFrom decide which fields writeTo
 * emits and computeSerializedSize counts. Span and Entry2 each embed a Sample as their field 1.
 */
package app.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano.OutOfSpaceException;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;

public final class Sample extends ExtendableMessageNano {
    private int presence = 0;
    private long stamp = 0;
    private String label = "";

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
        while (true) {
            int tag = input.a();
            switch (tag) {
                case 0:
                    return this;
                // Tag 9 is field 1 with wire type 1, a fixed eight-byte value, and tag 18 is field
                // 2, length-delimited.
                case 9:
                    this.stamp = input.l();
                    this.presence |= 1;
                    break;
                case 18:
                    this.label = input.readString();
                    this.presence |= 2;
                    break;
                default:
                    if (super.storeUnknownField(input, tag)) {
                        break;
                    } else {
                        return this;
                    }
            }
        }
    }

    public Sample() {
        this.unknownFieldData = null;
        this.cachedSize = -1;
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano nano) throws OutOfSpaceException {
        if ((this.presence & 1) != 0) {
            // Written fixed-width to match tag 9, which is why its size is a constant eight bytes
            // plus the tag.
            nano.c(1, this.stamp);
        }
        if ((this.presence & 2) != 0) {
            nano.writeString(2, this.label);
        }
        super.writeTo(nano);
    }

    @Override
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if ((this.presence & 1) != 0) {
            // tag of field 1 plus eight fixed bytes
            size += CodedOutputByteBufferNano.e(8) + 8;
        }
        return (this.presence & 2) != 0 ? size + CodedOutputByteBufferNano.computeStringSize(2, this.label) : size;
    }
}
