/*
 * A two-field message, an int at field 107 and a long at field 108, both written and sized on
 * every call with no presence mask. a() returns a lazily created, shared empty array of this type.
 */
package com.google.b.a.a.a;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;

public final class m extends ExtendableMessageNano {
    /**
     * Volatile, so the array assigned inside the synchronized block is seen by readers of a() that
     * skip the lock.
     */
    private static volatile m[] c;
    public int a = 0;
    public long b = 0;

    public static m[] a() {
        if (c == null) {
            synchronized (InternalNano.c) {
                if (c == null) {
                    c = new m[0];
                }
            }
        }
        return c;
    }

    public m() {
        this.unknownFieldData = null;
        this.cachedSize = -1;
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) throws CodedOutputByteBufferNano.OutOfSpaceException {
        output.a(107, this.a);
        output.b(108, this.b);
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        // Must stay in step with writeTo: both count fields 107 and 108 unconditionally, plus
        // whatever the superclass holds.
        return (super.computeSerializedSize() + CodedOutputByteBufferNano.d(107, this.a)) + CodedOutputByteBufferNano.e(108, this.b);
    }

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
        while (true) {
            int tag = input.a();
            switch (tag) {
                case 0:
                    return this;
                // 856 = 107 * 8 and 864 = 108 * 8, both wire type 0; every other tag falls to the
                // superclass.
                case 856:
                    this.a = input.i();
                    break;
                case 864:
                    this.b = input.j();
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
