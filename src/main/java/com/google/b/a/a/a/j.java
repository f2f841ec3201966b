/*
 * A message with one 64-bit field, number 77, written on every call even when it is zero, because
 * no presence bit guards it; a() returns one shared empty array of this type.
 */
package com.google.b.a.a.a;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;

public final class j extends ExtendableMessageNano {
    /**
     * Volatile, so the array assigned under the lock in a() is visible to threads that read it
     * without locking.
     */
    private static volatile j[] b;
    public long a = 0;

    /**
     * Double-checked lazy init: the outer null check skips the lock once the array exists. The
     * inner check stops two threads that both saw null from each assigning a new array.
     */
    public static j[] a() {
        if (b == null) {
            synchronized (InternalNano.c) {
                if (b == null) {
                    b = new j[0];
                }
            }
        }
        return b;
    }

    public j() {
        this.unknownFieldData = null;
        this.cachedSize = -1;
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) throws CodedOutputByteBufferNano.OutOfSpaceException {
        output.b(77, this.a);
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        return super.computeSerializedSize() + CodedOutputByteBufferNano.e(77, this.a);
    }

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
        while (true) {
            int tag = input.a();
            switch (tag) {
                case 0:
                    return this;
                // 616 = 77 * 8 + 0, which is field 77 as a varint.
                case 616:
                    this.a = input.j();
                    break;
                default:
                    if (!super.storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }
}
