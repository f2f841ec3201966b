/*
 * Holds two optional strings as fields 1 and 2, whose presence is tracked in bits 1 and 2 of a,
 * and converts them to and from the protobuf wire format. A string is written only after mergeFrom
 * has set its bit, so an empty string read from input is still emitted.
 */
package com.google.common.b.a;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;

public final class ak extends ExtendableMessageNano {
    /**
     * Presence mask: bit 1 for b, bit 2 for c. Nothing in this class clears a bit once it is set.
     */
    private int a = 0;
    private String b = "";
    private String c = "";

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
        while (true) {
            int tag = input.a();
            switch (tag) {
                case 0:
                    return this;
                case 10:
                    this.b = input.g();
                    this.a |= 1;
                    break;
                // Tag 18 is field 2 with wire type 2; a later occurrence overwrites c rather than
                // appending to it.
                case 18:
                    this.c = input.g();
                    this.a |= 2;
                    break;
                default:
                    if (!super.storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    public ak() {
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
        super.writeTo(codedOutputByteBufferNano);
    }

    @Override
    protected final int computeSerializedSize() {
        int computeSerializedSize = super.computeSerializedSize();
        if ((this.a & 1) != 0) {
            computeSerializedSize += CodedOutputByteBufferNano.b(1, this.b);
        }
        // Field 2 is counted only under bit 2, the same test writeTo uses.
        return (this.a & 2) != 0 ? computeSerializedSize + CodedOutputByteBufferNano.b(2, this.c) : computeSerializedSize;
    }
}
