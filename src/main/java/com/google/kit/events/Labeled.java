/*
 * Holds a protobuf message with two optional strings, fields 1 and 2, and an optional int, field
 * 3, each with its own presence bit in bitField0_ (1, 2 and 4). mergeFrom stores each value with
 * its bit. writeTo emits the set fields in field order, followed by unknown fields the base class
 * kept, and computeSerializedSize counts the same set fields.
 */
package com.google.kit.events;

import com.google.protobuf.nano.CodedOutputByteBufferNano;

public final class Labeled extends com.google.protobuf.nano.ExtendableMessageNano {
    private int bitField0_ = 0;
    /**
     * Empty string until parsed; a clear bit keeps the field off the wire.
     */
    private String title_ = "";
    private String subtitle_ = "";
    private int count_ = 0;

    @Override
    public final com.google.protobuf.nano.MessageNano mergeFrom(com.google.protobuf.nano.CodedInputByteBufferNano input) {
        while (true) {
            int tag = input.a();
            switch (tag) {
                case 0:
                    break;
                // 10 and 18 are fields 1 and 2 with the length-delimited wire type; 24 is field 3
                // as a varint.
                case 10:
                    this.title_ = input.g();
                    this.bitField0_ |= 1;
                    continue;
                case 18:
                    this.subtitle_ = input.g();
                    this.bitField0_ |= 2;
                    continue;
                case 24:
                    this.count_ = input.i();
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

    public Labeled() {
        this.unknownFieldData = null;
        this.cachedSize = -1;
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano codedOutputByteBufferNano) throws CodedOutputByteBufferNano.OutOfSpaceException {
        if ((this.bitField0_ & 1) != 0) {
            codedOutputByteBufferNano.writeString(1, this.title_);
        }
        if ((this.bitField0_ & 2) != 0) {
            codedOutputByteBufferNano.writeString(2, this.subtitle_);
        }
        if ((this.bitField0_ & 4) != 0) {
            codedOutputByteBufferNano.a(3, this.count_);
        }
        super.writeTo(codedOutputByteBufferNano);
    }

    @Override
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if ((this.bitField0_ & 1) != 0) {
            size += CodedOutputByteBufferNano.computeStringSize(1, this.title_);
        }
        if ((this.bitField0_ & 2) != 0) {
            size += CodedOutputByteBufferNano.computeStringSize(2, this.subtitle_);
        }
        return (this.bitField0_ & 4) != 0 ? size + CodedOutputByteBufferNano.d(3, this.count_) : size;
    }
}
