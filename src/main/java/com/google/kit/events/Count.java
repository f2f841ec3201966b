/*
 * Holds a protobuf message with one optional int field numbered 1, using bit 1 of bitField0_ to
 * record whether it was set. mergeFrom stores the value and sets the bit. writeTo and
 * computeSerializedSize act on the field only when the bit is set, so a parsed zero is still
 * written while an absent field is not.
 */
package com.google.kit.events;

import com.google.protobuf.nano.CodedOutputByteBufferNano;

public final class Count extends com.google.protobuf.nano.ExtendableMessageNano {
    private int bitField0_ = 0;
    private int count_ = 0;

    @Override
    public final com.google.protobuf.nano.MessageNano mergeFrom(com.google.protobuf.nano.CodedInputByteBufferNano input) {
        while (true) {
            int tag = input.a();
            switch (tag) {
                case 0:
                    break;
                // 8 is field 1 with the varint wire type, (1 << 3) | 0.
                case 8:
                    this.count_ = input.i();
                    this.bitField0_ |= 1;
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

    public Count() {
        this.unknownFieldData = null;
        this.cachedSize = -1;
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano codedOutputByteBufferNano) throws CodedOutputByteBufferNano.OutOfSpaceException {
        if ((this.bitField0_ & 1) != 0) {
            codedOutputByteBufferNano.a(1, this.count_);
        }
        super.writeTo(codedOutputByteBufferNano);
    }

    @Override
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        return (this.bitField0_ & 1) != 0 ? size + CodedOutputByteBufferNano.d(1, this.count_) : size;
    }
}
