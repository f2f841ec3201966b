/*
 * Holds a protobuf message with one enum-like int field 1 that accepts values 1 through 8 and
 * defaults to 1, with presence kept in bit 1 of bitField0_. mergeFrom keeps an in-range value and
 * sets the bit; any other value is dropped without being stored as unknown. writeTo and
 * computeSerializedSize include the field when the bit is set. emptyArray supplies one shared
 * zero-length Level[].
 */
package com.google.kit.events;

import com.google.protobuf.nano.CodedOutputByteBufferNano;

public final class Level extends com.google.protobuf.nano.ExtendableMessageNano {
    private static volatile Level[] _emptyArray;
    private int bitField0_ = 0;
    private int level_ = 1;

    @Override
    public final com.google.protobuf.nano.MessageNano mergeFrom(com.google.protobuf.nano.CodedInputByteBufferNano input) {
        while (true) {
            int tag = input.a();
            switch (tag) {
                case 0:
                    break;
                // 8 is field 1 with the varint wire type. A value such as 0 or 9 hits the default
                // branch, leaving level_ and the bit as they were.
                case 8:
                    int value = input.i();
                    // Values outside the known range are ignored
                    switch (value) {
                        case 1:
                        case 2:
                        case 3:
                        case 4:
                        case 5:
                        case 6:
                        case 7:
                        case 8:
                            this.level_ = value;
                            this.bitField0_ |= 1;
                            continue;
                        default:
                            continue;
                    }
                default:
                    if (!super.storeUnknownField(input, tag)) {
                        break;
                    }
                    continue;
            }
            return this;
        }
    }

    public static Level[] emptyArray() {
        // Volatile plus a second check inside the lock means one array is created and every later
        // call returns that same instance.
        if (_emptyArray == null) {
            synchronized (com.google.protobuf.nano.InternalNano.c) {
                if (_emptyArray == null) {
                    _emptyArray = new Level[0];
                }
            }
        }
        return _emptyArray;
    }

    public Level() {
        this.unknownFieldData = null;
        this.cachedSize = -1;
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano codedOutputByteBufferNano) throws CodedOutputByteBufferNano.OutOfSpaceException {
        if ((this.bitField0_ & 1) != 0) {
            codedOutputByteBufferNano.a(1, this.level_);
        }
        super.writeTo(codedOutputByteBufferNano);
    }

    @Override
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        return (this.bitField0_ & 1) != 0 ? size + CodedOutputByteBufferNano.d(1, this.level_) : size;
    }
}
