/*
 * Holds a protobuf message with an optional string field 1 and an optional boolean field 2, each
 * with a presence bit in bitField0_. mergeFrom stores each parsed value with its bit. writeTo and
 * computeSerializedSize both act on exactly the fields whose bit is set, followed by unknown
 * fields the base class kept.
 */
package com.google.kit.events;

import com.google.protobuf.nano.CodedOutputByteBufferNano;

public final class Option extends com.google.protobuf.nano.ExtendableMessageNano {
    private int bitField0_ = 0;
    private String name_ = "";
    private boolean ok_ = false;

    @Override
    public final com.google.protobuf.nano.MessageNano mergeFrom(com.google.protobuf.nano.CodedInputByteBufferNano input) {
        while (true) {
            int tag = input.a();
            switch (tag) {
                case 0:
                    break;
                case 10:
                    this.name_ = input.g();
                    this.bitField0_ |= 1;
                    continue;
                // 16 is field 2 with the varint wire type, which is how a boolean is carried.
                case 16:
                    this.ok_ = input.f();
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

    public Option() {
        this.unknownFieldData = null;
        this.cachedSize = -1;
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano codedOutputByteBufferNano) throws CodedOutputByteBufferNano.OutOfSpaceException {
        if ((this.bitField0_ & 1) != 0) {
            codedOutputByteBufferNano.writeString(1, this.name_);
        }
        if ((this.bitField0_ & 2) != 0) {
            codedOutputByteBufferNano.writeBool(2, this.ok_);
        }
        super.writeTo(codedOutputByteBufferNano);
    }

    @Override
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if ((this.bitField0_ & 1) != 0) {
            size += CodedOutputByteBufferNano.computeStringSize(1, this.name_);
        }
        // The added 1 is the one byte a boolean value takes; 16 is field 2 shifted left by three.
        return (this.bitField0_ & 2) != 0 ? size + CodedOutputByteBufferNano.e(16) + 1 : size;
    }
}
