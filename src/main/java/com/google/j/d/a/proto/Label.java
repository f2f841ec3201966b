/*
 * Label is a message with one optional string, value, as field 1. mergeFrom sets it and bit 1 of
 * bitField; writeTo and computeSerializedSize include it only while that bit is set. emptyArray
 * lazily creates one shared zero-length array, which Group uses as the default for its items.
 */
package com.google.j.d.a.proto;

import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano.OutOfSpaceException;

public final class Label extends com.google.protobuf.nano.ExtendableMessageNano {
    /**
     * volatile, so a thread that sees a non-null value on the unlocked fast path also sees a fully
     * built array.
     */
    private static volatile Label[] cachedEmpty;
    private int bitField;
    private String value;

    @Override
    public final com.google.protobuf.nano.MessageNano mergeFrom(com.google.protobuf.nano.CodedInputByteBufferNano input) {
        while (true) {
            int tag = input.a();
            switch (tag) {
                case 0:
                    break;

                // Tag 10 is field 1, wire type 2; a second occurrence overwrites value rather than
                // appending to it.
                case 10:
                    this.value = input.g();
                    this.bitField = this.bitField | 1;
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

    /**
     * Double-checked locking: the unlocked read serves every later call, and the second null check
     * under the shared lock stops two racing first callers from storing different arrays.
     */
    public static Label[] emptyArray() {
        Label[] labelArr;
        if (cachedEmpty != null) {
            return cachedEmpty;
        }
        synchronized (com.google.protobuf.nano.InternalNano.LAZY_INIT_LOCK) {
            if (cachedEmpty == null) {
                cachedEmpty = new Label[0];
            }
            labelArr = cachedEmpty;
        }
        return labelArr;
    }

    /**
     * value starts as "" with bit 1 clear, so a new Label contributes nothing of its own to
     * writeTo.
     */
    public Label() {
        this.bitField = 0;
        this.value = "";
        this.unknownFieldData = null;
        this.cachedSize = -1;
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) throws CodedOutputByteBufferNano.OutOfSpaceException {
        if ((this.bitField & 1) != 0) {
            output.a(1, this.value);
        }
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        int computeSerializedSize = super.computeSerializedSize();
        if ((this.bitField & 1) != 0) {
            // The same bit test as writeTo decides whether the value's size is added.
            return computeSerializedSize + CodedOutputByteBufferNano.b(1, this.value);
        }
        return computeSerializedSize;
    }
}
