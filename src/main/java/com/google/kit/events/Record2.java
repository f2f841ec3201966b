/*
 * Holds a protobuf message with two optional strings, fields 1 and 2, and an optional boolean,
 * field 3, with presence bits 1, 2 and 4 in bitField0_. mergeFrom stores each parsed value with
 * its bit. writeTo emits the set fields in field order and then unknown fields the base class
 * kept, and computeSerializedSize counts the same fields. emptyArray gives EntryList2 its shared
 * zero-length starting array.
 */
package com.google.kit.events;

import com.google.protobuf.nano.CodedOutputByteBufferNano;

public final class Record2 extends com.google.protobuf.nano.ExtendableMessageNano {
    private static volatile Record2[] _emptyArray;
    private int bitField0_ = 0;
    private String name_ = "";
    private String value_ = "";
    private boolean ok_ = false;

    @Override
    public final com.google.protobuf.nano.MessageNano mergeFrom(com.google.protobuf.nano.CodedInputByteBufferNano input) {
        while (true) {
            int tag = input.a();
            switch (tag) {
                case 0:
                    break;
                // 10 and 18 are fields 1 and 2, length-delimited; 24 is field 3 as a varint.
                case 10:
                    this.name_ = input.g();
                    this.bitField0_ |= 1;
                    continue;
                case 18:
                    this.value_ = input.g();
                    this.bitField0_ |= 2;
                    continue;
                case 24:
                    this.ok_ = input.f();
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

    public static Record2[] emptyArray() {
        // Double-checked lazy creation under a lock, with the volatile field publishing the one
        // shared zero-length array to all threads.
        if (_emptyArray == null) {
            synchronized (com.google.protobuf.nano.InternalNano.c) {
                if (_emptyArray == null) {
                    _emptyArray = new Record2[0];
                }
            }
        }
        return _emptyArray;
    }

    public Record2() {
        this.unknownFieldData = null;
        this.cachedSize = -1;
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano codedOutputByteBufferNano) throws CodedOutputByteBufferNano.OutOfSpaceException {
        if ((this.bitField0_ & 1) != 0) {
            codedOutputByteBufferNano.writeString(1, this.name_);
        }
        if ((this.bitField0_ & 2) != 0) {
            codedOutputByteBufferNano.writeString(2, this.value_);
        }
        if ((this.bitField0_ & 4) != 0) {
            codedOutputByteBufferNano.writeBool(3, this.ok_);
        }
        super.writeTo(codedOutputByteBufferNano);
    }

    @Override
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if ((this.bitField0_ & 1) != 0) {
            size += CodedOutputByteBufferNano.computeStringSize(1, this.name_);
        }
        if ((this.bitField0_ & 2) != 0) {
            size += CodedOutputByteBufferNano.computeStringSize(2, this.value_);
        }
        // 24 is field 3 shifted left by three; the added 1 is the single byte of a boolean.
        return (this.bitField0_ & 4) != 0 ? size + CodedOutputByteBufferNano.e(24) + 1 : size;
    }
}
