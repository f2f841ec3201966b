/*
 * Holds a protobuf message with an optional string field 1 and two optional float fields, 2 and 3,
 * each with its own bit in bitField0_ (1, 2 and 4). mergeFrom stores each parsed value with its
 * bit. writeTo emits the set fields in field order and then unknown fields the base class kept,
 * and computeSerializedSize counts the same fields.
 */
package com.google.kit.events;

import com.google.protobuf.nano.CodedOutputByteBufferNano;

public final class Measurement2 extends com.google.protobuf.nano.ExtendableMessageNano {
    private int bitField0_ = 0;
    private String label_ = "";
    private float minValue_ = 0.0f;
    private float maxValue_ = 0.0f;

    @Override
    public final com.google.protobuf.nano.MessageNano mergeFrom(com.google.protobuf.nano.CodedInputByteBufferNano input) {
        while (true) {
            int tag = input.a();
            switch (tag) {
                case 0:
                    break;
                case 10:
                    this.label_ = input.g();
                    this.bitField0_ |= 1;
                    continue;
                // 21 and 29 are fields 2 and 3 with the 32-bit fixed wire type, (2 << 3) | 5 and
                // (3 << 3) | 5; the int read is reinterpreted bit for bit as a float.
                case 21:
                    this.minValue_ = Float.intBitsToFloat(input.k());
                    this.bitField0_ |= 2;
                    continue;
                case 29:
                    this.maxValue_ = Float.intBitsToFloat(input.k());
                    this.bitField0_ |= 4;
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

    public Measurement2() {
        this.unknownFieldData = null;
        this.cachedSize = -1;
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano codedOutputByteBufferNano) throws CodedOutputByteBufferNano.OutOfSpaceException {
        if ((this.bitField0_ & 1) != 0) {
            codedOutputByteBufferNano.writeString(1, this.label_);
        }
        if ((this.bitField0_ & 2) != 0) {
            codedOutputByteBufferNano.writeFloat(2, this.minValue_);
        }
        if ((this.bitField0_ & 4) != 0) {
            codedOutputByteBufferNano.writeFloat(3, this.maxValue_);
        }
        super.writeTo(codedOutputByteBufferNano);
    }

    @Override
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if ((this.bitField0_ & 1) != 0) {
            size += CodedOutputByteBufferNano.computeStringSize(1, this.label_);
        }
        if ((this.bitField0_ & 2) != 0) {
            // 16 is field 2 shifted left by three, and the 24 below is field 3; each float adds 4
            // fixed bytes whatever its value.
            size += CodedOutputByteBufferNano.e(16) + 4;
        }
        return (this.bitField0_ & 4) != 0 ? size + CodedOutputByteBufferNano.e(24) + 4 : size;
    }
}
