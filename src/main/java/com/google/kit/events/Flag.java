/*
 * Holds a protobuf message with an enum-like int field 1, which accepts just the value 1, and a
 * boolean field 2, each tracked by its own bit in bitField0_. mergeFrom drops any other value for
 * field 1 without setting its bit or keeping it as unknown, so that value is not written back out.
 * emptyArray hands out one shared zero-length array for callers that need an empty Flag[].
 */
package com.google.kit.events;

import com.google.protobuf.nano.CodedOutputByteBufferNano;

public final class Flag extends com.google.protobuf.nano.ExtendableMessageNano {
    private static volatile Flag[] _emptyArray;
    private int bitField0_ = 0;
    /**
     * Defaults to 1, the one accepted value, so an unset field reads the same as one set to 1 but
     * is not written.
     */
    private int flag_ = 1;
    private boolean count_ = false;

    @Override
    public final com.google.protobuf.nano.MessageNano mergeFrom(com.google.protobuf.nano.CodedInputByteBufferNano input) {
        while (true) {
            int tag = input.a();
            switch (tag) {
                case 0:
                    break;
                case 8:
                    int value = input.i();
                    // Values other than the known one are ignored
                    switch (value) {
                        case 1:
                            this.flag_ = value;
                            this.bitField0_ |= 1;
                            continue;
                        default:
                            continue;
                    }
                // 16 is field 2 with the varint wire type, which is how a boolean is carried.
                case 16:
                    this.count_ = input.f();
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

    public static Flag[] emptyArray() {
        // Double-checked lazy creation: the volatile field makes the array visible to other
        // threads once written, and the second check under the lock keeps two threads from each
        // creating one.
        if (_emptyArray == null) {
            synchronized (com.google.protobuf.nano.InternalNano.c) {
                if (_emptyArray == null) {
                    _emptyArray = new Flag[0];
                }
            }
        }
        return _emptyArray;
    }

    public Flag() {
        this.unknownFieldData = null;
        this.cachedSize = -1;
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano codedOutputByteBufferNano) throws CodedOutputByteBufferNano.OutOfSpaceException {
        if ((this.bitField0_ & 1) != 0) {
            codedOutputByteBufferNano.a(1, this.flag_);
        }
        if ((this.bitField0_ & 2) != 0) {
            codedOutputByteBufferNano.writeBool(2, this.count_);
        }
        super.writeTo(codedOutputByteBufferNano);
    }

    @Override
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if ((this.bitField0_ & 1) != 0) {
            size += CodedOutputByteBufferNano.d(1, this.flag_);
        }
        // 16 is field 2 shifted left by three; the added 1 is the single byte a boolean value
        // takes.
        return (this.bitField0_ & 2) != 0 ? size + CodedOutputByteBufferNano.e(16) + 1 : size;
    }
}
