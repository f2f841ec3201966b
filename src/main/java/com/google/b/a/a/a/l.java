/*
 * A message of three fields with no presence tracking: ints at 81 and 83 and a long at 82. All
 * three are written and sized on every call, so a zero value still costs its tag and value bytes.
 * a() returns a lazily created, shared empty array of this type.
 */
package com.google.b.a.a.a;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;

public final class l extends ExtendableMessageNano {
    /**
     * Shared empty array, created once under the lock in a() and made visible to unlocked readers
     * because it is volatile.
     */
    private static volatile l[] d;
    public int a = 0;
    public long b = 0;
    public int c = 0;

    public static l[] a() {
        if (d == null) {
            synchronized (InternalNano.c) {
                if (d == null) {
                    d = new l[0];
                }
            }
        }
        return d;
    }

    public l() {
        this.unknownFieldData = null;
        this.cachedSize = -1;
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) throws CodedOutputByteBufferNano.OutOfSpaceException {
        output.a(81, this.a);
        output.b(82, this.b);
        output.a(83, this.c);
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        // Adds the superclass size and all three fields without conditions, in step with writeTo,
        // which writes all three every time.
        return ((super.computeSerializedSize() + CodedOutputByteBufferNano.d(81, this.a)) + CodedOutputByteBufferNano.e(82, this.b)) + CodedOutputByteBufferNano.d(83, this.c);
    }

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
        while (true) {
            int tag = input.a();
            switch (tag) {
                case 0:
                    return this;
                // 648, 656 and 664 are fields 81, 82 and 83 shifted left three bits, with wire
                // type 0. A field that appears twice simply overwrites its earlier value.
                case 648:
                    this.a = input.i();
                    break;
                case 656:
                    this.b = input.j();
                    break;
                case 664:
                    this.c = input.i();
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
