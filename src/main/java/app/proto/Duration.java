/*
 * Holds one optional 64-bit elapsed value as field 1, read and written through the nano runtime.
 * The presence bit, set only by mergeFrom, decides whether the field is written and counted in the
 * size, so a parsed value of 0 is still emitted.
 */
package app.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano.OutOfSpaceException;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;

public final class Duration extends ExtendableMessageNano {
    private int presence = 0;
    private long elapsed = 0;

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
        while (true) {
            int tag = input.a();
            switch (tag) {
                case 0:
                    return this;
                // Tag 8 is field 1 with the varint wire type, and a later occurrence overwrites an
                // earlier one.
                case 8:
                    this.elapsed = input.j();
                    this.presence |= 1;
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

    public Duration() {
        this.unknownFieldData = null;
        this.cachedSize = -1;
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano nano) throws OutOfSpaceException {
        if ((this.presence & 1) != 0) {
            nano.b(1, this.elapsed);
        }
        super.writeTo(nano);
    }

    @Override
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        return (this.presence & 1) != 0 ? size + CodedOutputByteBufferNano.e(1, this.elapsed) : size;
    }
}
