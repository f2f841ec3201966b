/*
 * Holds a message of two nested messages (fields 1 and 2) and nine scalar fields (3 to 11), and
 * converts it to and from the wire format. mergeFrom records each scalar it reads as a bit in d,
 * from 0x1 for field 3 up to 0x100 for field 11, while the nested messages count as present when
 * non-null. writeTo and computeSerializedSize test the same conditions in the same field order.
 * writeTo appends the superclass's unknown fields last, and computeSerializedSize starts from
 * their count. a() returns one shared empty array of this type.
 */
package com.google.common.b.a;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;

public final class u extends ExtendableMessageNano {

    /**
     * Shared empty array built once by a() and returned on every later call.
     */
    private static volatile u[] c;
    public az a;
    public b_2 b;
    /**
     * Bit n of d marks field n + 3 as read. Only marked scalars are written or counted.
     */
    private int d;
    private long e;
    private int f;
    private boolean g_2;
    private int h;
    private boolean i;
    private int j;
    private int k;
    private int l;
    private String m;

    public u() {
        d = 0;
        a = null;
        b = null;
        e = 0L;
        f = 0;
        g_2 = false;
        h = 0;
        i = false;
        j = 0;
        k = 0;
        l = 0;
        m = "";
        unknownFieldData = null;
        cachedSize = -1;
    }

    /**
     * Checked again under the lock, so two threads racing past the first test still create only
     * one array.
     */
    public static u[] a() {
        if (c == null) {
            synchronized (InternalNano.c) {
                if (c == null) {
                    c = new u[0];
                }
            }
        }
        return c;
    }

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
        for (; ; ) {
            int i = input.a();
            // Cases are wire tags, the field number times eight plus the wire type. So 10 and 18
            // are fields 1 and 2 as embedded messages, and 90 is field 11 as a length-delimited
            // string.
            switch (i) {
                default:
                    // If the superclass does not keep an unrecognised tag, control falls through
                    // to case 0 and parsing ends there.
                    if (super.storeUnknownField(input, i)) {
                        continue;
                    }
                case 0: // '\000'
                    return this;
                case 10: // '\n'
                    // An existing nested object is reused, so repeated tags 10 or 18 read into the
                    // same instance rather than a fresh one.
                    if (a == null) {
                        a = new az();
                    }
                    input.a(a);
                    break;
                case 18: // '\022'
                    if (b == null) {
                        b = new b_2();
                    }
                    input.a(b);
                    break;
                case 24: // '\030'
                    e = input.j();
                    d = d | 0x1;
                    break;
                case 32: // ' '
                    f = input.i();
                    d = d | 0x2;
                    break;
                case 40: // '('
                    g_2 = input.f();
                    d = d | 0x4;
                    break;
                case 48: // '0'
                    h = input.i();
                    d = d | 0x8;
                    break;
                case 56: // '8'
                    // The local tag variable i shadows field 7, so the field is reached through
                    // this.
                    this.i = input.f();
                    d = d | 0x10;
                    break;
                case 64: // '@'
                    j = input.i();
                    d = d | 0x20;
                    break;
                case 72: // 'H'
                    k = input.i();
                    d = d | 0x40;
                    break;
                case 80: // 'P'
                    l = input.i();
                    d = d | 0x80;
                    break;
                case 90: // 'Z'
                    m = input.g();
                    d = d | 0x100;
                    break;
            }
        }
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano codedoutputbytebuffernano) throws CodedOutputByteBufferNano.OutOfSpaceException {
        if (a != null) {
            codedoutputbytebuffernano.b(1, a);
        }
        if (b != null) {
            codedoutputbytebuffernano.b(2, b);
        }
        // The order of these checks fixes the byte order of the output. computeSerializedSize must
        // test the same bits for its total to match.
        if ((d & 0x1) != 0) {
            codedoutputbytebuffernano.b(3, e);
        }
        if ((d & 0x2) != 0) {
            codedoutputbytebuffernano.a(4, f);
        }
        if ((d & 0x4) != 0) {
            codedoutputbytebuffernano.a(5, g_2);
        }
        if ((d & 0x8) != 0) {
            codedoutputbytebuffernano.a(6, h);
        }
        if ((d & 0x10) != 0) {
            codedoutputbytebuffernano.a(7, i);
        }
        if ((d & 0x20) != 0) {
            codedoutputbytebuffernano.a(8, j);
        }
        if ((d & 0x40) != 0) {
            codedoutputbytebuffernano.a(9, k);
        }
        if ((d & 0x80) != 0) {
            codedoutputbytebuffernano.a(10, l);
        }
        if ((d & 0x100) != 0) {
            codedoutputbytebuffernano.a(11, m);
        }
        super.writeTo(codedoutputbytebuffernano);
    }

    @Override
    protected final int computeSerializedSize() {
        int i = super.computeSerializedSize();
        if (a != null) {
            i += CodedOutputByteBufferNano.d(1, a);
        }
        if (b != null) {
            i += CodedOutputByteBufferNano.d(2, b);
        }
        if ((d & 0x1) != 0) {
            i += CodedOutputByteBufferNano.e(3, e);
        }
        if ((d & 0x2) != 0) {
            i += CodedOutputByteBufferNano.d(4, f);
        }
        if ((d & 0x4) != 0) {
            // Fields 5 and 7 are booleans, each sized as its tag (40 or 56) plus one byte, since a
            // boolean varint always encodes as a single byte.
            i += CodedOutputByteBufferNano.e(40) + 1;
        }
        if ((d & 0x8) != 0) {
            i += CodedOutputByteBufferNano.d(6, h);
        }
        if ((d & 0x10) != 0) {
            i += CodedOutputByteBufferNano.e(56) + 1;
        }
        if ((d & 0x20) != 0) {
            i += CodedOutputByteBufferNano.d(8, j);
        }
        if ((d & 0x40) != 0) {
            i += CodedOutputByteBufferNano.d(9, k);
        }
        if ((d & 0x80) != 0) {
            i += CodedOutputByteBufferNano.d(10, l);
        }
        if ((d & 0x100) != 0) {
            i += CodedOutputByteBufferNano.b(11, m);
        }
        return i;
    }
}
