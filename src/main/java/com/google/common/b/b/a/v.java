/*
 * Holds a single optional enum-like int (field 1) restricted to 0 through 7, tracked by one
 * presence bit. It converts this to and from protobuf nano form, with any unknown fields written
 * after it.
 */
package com.google.common.b.b.a;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;

public final class v extends ExtendableMessageNano {

    // presence bits of the optional fields
    private int a = 0;
    private int b = 0;

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
        while (true) {
            int tag = input.a();
            switch (tag) {
                case 0:
                    return this;
                case 8: {
                    // Values 0 to 7 are stored and set bit 1. Anything else, such as 8 or -1, is
                    // read and dropped without touching the current value, because the inner
                    // switch has no branch that matches it.
                    int value = input.i();
                    switch (value) {
                        case 0:
                        case 1:
                        case 2:
                        case 3:
                        case 4:
                        case 5:
                        case 6:
                        case 7:
                            this.b = value;
                            this.a |= 1;
                            break;
                    }
                    break;
                }
                default:
                    if (!super.storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    public v() {
        this.unknownFieldData = null;
        this.cachedSize = -1;
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) throws CodedOutputByteBufferNano.OutOfSpaceException {
        if ((this.a & 1) != 0) {
            output.a(1, this.b);
        }
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        // Sized and written only when the bit is set, so a stored 0 that was read is still
        // emitted.
        if ((this.a & 1) != 0) {
            size += CodedOutputByteBufferNano.d(1, this.b);
        }
        return size;
    }

}
