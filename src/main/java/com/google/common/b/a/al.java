/*
 * Holds four optional integer fields numbered 1 to 4, with presence kept in a, and converts them
 * to and from the protobuf wire format. Field 1 is an enumerated value restricted to 0 to 12,
 * while the other three take any int. writeTo and computeSerializedSize test the same bits in the
 * same order, so the computed size matches the bytes written.
 */
package com.google.common.b.a;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;

public final class al extends ExtendableMessageNano {
    /**
     * Presence mask: 1=b (field 1), 2=c (field 2), 4=d (field 3), 8=e (field 4).
     */
    private int a = 0;
    private int b = 0;
    private int c = 0;
    private int d = 0;
    private int e = 0;

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
        while (true) {
            int tag = input.a();
            switch (tag) {
                case 0:
                    return this;
                case 8:
                    int value = input.i();
                    // Only 0 to 12 are stored. Any other value, such as 13 or -1, is read and
                    // discarded, leaving b and bit 1 unchanged. Because it is not passed to
                    // storeUnknownField, it is lost when the message is written again.
                    switch (value) {
                        case 0:
                        case 1:
                        case 2:
                        case 3:
                        case 4:
                        case 5:
                        case 6:
                        case 7:
                        case 8:
                        case 9:
                        case 10:
                        case 11:
                        case 12:
                            this.b = value;
                            this.a |= 1;
                            break;
                        default:
                            break;
                    }
                    break;
                // Fields 2 to 4 have no range check, so any int read is kept.
                case 16:
                    this.c = input.i();
                    this.a |= 2;
                    break;
                case 24:
                    this.d = input.i();
                    this.a |= 4;
                    break;
                case 32:
                    this.e = input.i();
                    this.a |= 8;
                    break;
                default:
                    if (!super.storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    public al() {
        this.unknownFieldData = null;
        this.cachedSize = -1;
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano codedOutputByteBufferNano) throws CodedOutputByteBufferNano.OutOfSpaceException {
        if ((this.a & 1) != 0) {
            codedOutputByteBufferNano.a(1, this.b);
        }
        if ((this.a & 2) != 0) {
            codedOutputByteBufferNano.a(2, this.c);
        }
        if ((this.a & 4) != 0) {
            codedOutputByteBufferNano.a(3, this.d);
        }
        if ((this.a & 8) != 0) {
            codedOutputByteBufferNano.a(4, this.e);
        }
        super.writeTo(codedOutputByteBufferNano);
    }

    @Override
    protected final int computeSerializedSize() {
        int computeSerializedSize = super.computeSerializedSize();
        if ((this.a & 1) != 0) {
            computeSerializedSize += CodedOutputByteBufferNano.d(1, this.b);
        }
        if ((this.a & 2) != 0) {
            computeSerializedSize += CodedOutputByteBufferNano.d(2, this.c);
        }
        if ((this.a & 4) != 0) {
            computeSerializedSize += CodedOutputByteBufferNano.d(3, this.d);
        }
        // Field 4 is added last, matching the order in writeTo.
        return (this.a & 8) != 0 ? computeSerializedSize + CodedOutputByteBufferNano.d(4, this.e) : computeSerializedSize;
    }
}
