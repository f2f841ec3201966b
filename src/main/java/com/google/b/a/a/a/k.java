/*
 * A message with one always-written 64-bit field a (number 115) and three optional fields, numbers
 * 116, 117 and the string field 132, whose presence is tracked in the mask c. mergeFrom sets a bit
 * when it reads an optional field, and writeTo and computeSerializedSize check the same bits. a()
 * returns a lazily created, shared empty array of this type.
 */
package com.google.b.a.a.a;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;

public final class k extends ExtendableMessageNano {
    private static volatile k[] b;
    /**
     * Presence bits: 1 for d (field 132), 2 for e (field 116), 4 for f (field 117). Bit order does
     * not follow field order, so match them by value, not by position.
     */
    private int c = 0;
    public long a = 0;
    private String d = "";
    private long e = 0;
    private long f = 0;

    /**
     * Creates one zero-length array under the lock the first time, then returns that same instance
     * on every later call.
     */
    public static k[] a() {
        if (b == null) {
            synchronized (InternalNano.c) {
                if (b == null) {
                    b = new k[0];
                }
            }
        }
        return b;
    }

    public k() {
        this.unknownFieldData = null;
        this.cachedSize = -1;
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) throws CodedOutputByteBufferNano.OutOfSpaceException {
        // Field 115 has no presence bit and is written unconditionally. The optional fields follow
        // in field-number order, even though d, written last, has the lowest bit.
        output.b(115, this.a);
        if ((this.c & 2) != 0) {
            output.b(116, this.e);
        }
        if ((this.c & 4) != 0) {
            output.b(117, this.f);
        }
        if ((this.c & 1) != 0) {
            output.a(132, this.d);
        }
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        // The unconditional field 115 is counted up front, as writeTo writes it every time.
        int size = super.computeSerializedSize() + CodedOutputByteBufferNano.e(115, this.a);
        if ((this.c & 2) != 0) {
            size += CodedOutputByteBufferNano.e(116, this.e);
        }
        if ((this.c & 4) != 0) {
            size += CodedOutputByteBufferNano.e(117, this.f);
        }
        if ((this.c & 1) != 0) {
            return size + CodedOutputByteBufferNano.b(132, this.d);
        }
        return size;
    }

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
        while (true) {
            int tag = input.a();
            switch (tag) {
                case 0:
                    return this;
                // Tags 920, 928 and 936 are fields 115, 116 and 117 as varints (field * 8). 1058 =
                // 132 * 8 + 2 is field 132, length-delimited.
                case 920:
                    this.a = input.j();
                    break;
                case 928:
                    this.e = input.j();
                    this.c |= 2;
                    break;
                case 936:
                    this.f = input.j();
                    this.c |= 4;
                    break;
                case 1058:
                    this.d = input.g();
                    this.c |= 1;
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
