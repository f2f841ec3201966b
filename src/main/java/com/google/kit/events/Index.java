/*
 * Holds a protobuf message with one optional int field numbered 1, tracked by bit 1 of bitField0_.
 * When mergeFrom reads the field it sets the bit. writeTo and computeSerializedSize include the
 * field exactly when the bit is set, so a parsed zero is written back while an absent field stays
 * absent.
 */
package com.google.kit.events;

import com.google.protobuf.nano.CodedOutputByteBufferNano;

public final class Index extends com.google.protobuf.nano.ExtendableMessageNano {
    private int bitField0_ = 0;
    private int index_ = 0;

    @Override
    public final com.google.protobuf.nano.MessageNano mergeFrom(com.google.protobuf.nano.CodedInputByteBufferNano input) {
        while (true) {
            int tag = input.a();
            switch (tag) {
                case 0:
                    break;
                // 8 is field 1 with the varint wire type; when the field appears more than once,
                // the last value is kept.
                case 8:
                    this.index_ = input.i();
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

    public Index() {
        this.unknownFieldData = null;
        this.cachedSize = -1;
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano codedOutputByteBufferNano) throws CodedOutputByteBufferNano.OutOfSpaceException {
        if ((this.bitField0_ & 1) != 0) {
            codedOutputByteBufferNano.a(1, this.index_);
        }
        super.writeTo(codedOutputByteBufferNano);
    }

    @Override
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        return (this.bitField0_ & 1) != 0 ? size + CodedOutputByteBufferNano.d(1, this.index_) : size;
    }
}
