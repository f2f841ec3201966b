/*
 * Holds a protobuf message with two optional float fields, 1 and 2, whose presence sits in bits 1
 * and 2 of bitField0_. mergeFrom reinterprets each 32-bit value as a float and sets its bit.
 * writeTo and computeSerializedSize include each float only when its bit is set.
 */
package com.google.kit.events;

import com.google.protobuf.nano.CodedOutputByteBufferNano;

public final class Range extends com.google.protobuf.nano.ExtendableMessageNano {
    private int bitField0_ = 0;
    private float minValue_ = 0.0f;
    private float maxValue_ = 0.0f;

    @Override
    public final com.google.protobuf.nano.MessageNano mergeFrom(com.google.protobuf.nano.CodedInputByteBufferNano input) {
        while (true) {
            int tag = input.a();
            switch (tag) {
                case 0:
                    break;
                // 13 and 21 are fields 1 and 2 with the 32-bit fixed wire type, (1 << 3) | 5 and
                // (2 << 3) | 5.
                case 13:
                    this.minValue_ = Float.intBitsToFloat(input.k());
                    this.bitField0_ |= 1;
                    continue;
                case 21:
                    this.maxValue_ = Float.intBitsToFloat(input.k());
                    this.bitField0_ |= 2;
                    continue;
                default:
                    if (!super.storeUnknownField(input, tag)) {
                        break;
                    }
                    continue;
            }
            return this;
        }
    }

    public Range() {
        this.unknownFieldData = null;
        this.cachedSize = -1;
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano codedOutputByteBufferNano) throws CodedOutputByteBufferNano.OutOfSpaceException {
        if ((this.bitField0_ & 1) != 0) {
            codedOutputByteBufferNano.writeFloat(1, this.minValue_);
        }
        if ((this.bitField0_ & 2) != 0) {
            codedOutputByteBufferNano.writeFloat(2, this.maxValue_);
        }
        super.writeTo(codedOutputByteBufferNano);
    }

    @Override
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if ((this.bitField0_ & 1) != 0) {
            // 8 is field 1 shifted left by three; a float always takes 4 bytes, so the value
            // itself needs no sizing.
            size += CodedOutputByteBufferNano.e(8) + 4;
        }
        return (this.bitField0_ & 2) != 0 ? size + CodedOutputByteBufferNano.e(16) + 4 : size;
    }
}
