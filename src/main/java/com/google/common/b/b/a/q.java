/*
 * Holds three optional fields, each with a presence bit: a fixed 64-bit value (field 1) and two
 * booleans (fields 2 and 3). It converts them to and from the protobuf nano wire format. It also
 * supplies a lazily created shared empty q array, which p uses as the default for its repeated q
 * field.
 */
package com.google.common.b.b.a;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;

public final class q extends ExtendableMessageNano {

    // shared empty array, created lazily
    private static volatile q[] a;

    // presence bits of the optional fields
    private int b = 0;
    private long c = 0L;
    private boolean d = false;
    private boolean e = false;

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
        while (true) {
            int tag = input.a();
            switch (tag) {
                case 0:
                    return this;
                // Tag 9 is field 1 with the 64-bit wire type, so exactly eight data bytes follow
                // whatever the value.
                case 9: {
                    this.c = input.l();
                    this.b |= 1;
                    break;
                }
                case 16: {
                    this.d = input.f();
                    this.b |= 2;
                    break;
                }
                case 24: {
                    this.e = input.f();
                    this.b |= 4;
                    break;
                }
                default:
                    if (!super.storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    /**
     * Double-checked locking on the library's lazy-init lock creates the zero-length array once.
     * The volatile field makes the finished array visible to other threads, and every caller then
     * receives the same instance.
     */
    public static q[] a() {
        if (a == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (a == null) {
                    a = new q[0];
                }
            }
        }
        return a;
    }

    public q() {
        this.unknownFieldData = null;
        this.cachedSize = -1;
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) throws CodedOutputByteBufferNano.OutOfSpaceException {
        if ((this.b & 1) != 0) {
            output.c(1, this.c);
        }
        if ((this.b & 2) != 0) {
            output.a(2, this.d);
        }
        if ((this.b & 4) != 0) {
            output.a(3, this.e);
        }
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if ((this.b & 1) != 0) {
            // Tag-size term plus the fixed eight data bytes, independent of the value stored.
            size += CodedOutputByteBufferNano.e(8) + 8;
        }
        if ((this.b & 2) != 0) {
            size += CodedOutputByteBufferNano.e(16) + 1;
        }
        if ((this.b & 4) != 0) {
            size += CodedOutputByteBufferNano.e(24) + 1;
        }
        return size;
    }

}
