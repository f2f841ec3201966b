/*
 * Holds one protocol-buffer nano message of twelve fields and converts it to and from the wire
 * format. mergeFrom reads tagged fields into the private fields and records each scalar it reads
 * as a bit in c. writeTo and computeSerializedSize then emit or count only the scalars whose bit
 * is set, plus the nested message a when it is non-null, and they pass the unknown fields kept by
 * the superclass along as well. a() hands out one shared empty array of this type.
 */
package com.google.common.b.a;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;

public final class s extends ExtendableMessageNano {

    /**
     * Shared zero-length array, created lazily by a() and then returned to every caller.
     */
    private static volatile s[] b;
    public com.google.common.b.b.a.t a;
    /**
     * Presence bits: 0x1 through 0x100 mark fields 1 to 9, and 0x200 and 0x400 mark fields 11 and
     * 12. Field 10 (a) has no bit and counts as present when it is non-null.
     */
    private int c;
    private long d;
    private int e;
    private String f;
    private int g_2;
    private int h;
    private int i;
    private String j;
    private String k;
    private String l;
    private long m;
    private int n;

    public s() {
        c = 0;
        d = 0L;
        e = 0;
        f = "";
        g_2 = 0;
        h = 0;
        // Field 6 starts at 1 rather than 0, but this value is only written out once bit 0x20 has
        // been set.
        i = 1;
        j = "";
        k = "";
        l = "";
        a = null;
        m = 0L;
        n = 0;
        unknownFieldData = null;
        cachedSize = -1;
    }

    /**
     * Double-checked locking: the volatile read skips the lock once the array exists, and the
     * second check inside the lock stops two racing threads from each creating one.
     */
    public static s[] a() {
        if (b == null) {
            synchronized (InternalNano.c) {
                if (b == null) {
                    b = new s[0];
                }
            }
        }
        return b;
    }

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
        // Each case value is a wire tag, the field number times eight plus the wire type. So 8 is
        // field 1 as a varint, 26 is field 3 length-delimited, and 82 is field 10 as an embedded
        // message.
        for (; ; ) {
            int i = input.a();
            switch (i) {
                default:
                    // When the superclass does not keep an unrecognised tag, control falls through
                    // to case 0, and parsing stops with whatever has been read so far.
                    if (super.storeUnknownField(input, i)) {
                        continue;
                    }
                case 0:
                    return this;
                case 8:
                    d = input.j();
                    c = c | 0x1;
                    break;
                case 16:
                    e = input.i();
                    c = c | 0x2;
                    break;
                case 26:
                    f = input.g();
                    c = c | 0x4;
                    break;
                case 32:
                    g_2 = input.i();
                    c = c | 0x8;
                    break;
                case 40:
                    h = input.i();
                    c = c | 0x10;
                    break;
                case 48:
                    // The local tag variable i shadows field 6, so the field has to be named
                    // through this.
                    this.i = input.i();
                    c = c | 0x20;
                    break;
                case 58:
                    j = input.g();
                    c = c | 0x40;
                    break;
                case 66:
                    k = input.g();
                    c = c | 0x80;
                    break;
                case 74:
                    l = input.g();
                    c = c | 0x100;
                    break;
                case 82:
                    // An existing nested object is reused rather than replaced, so a later tag 82
                    // is read into the same instance.
                    if (a == null) {
                        a = new com.google.common.b.b.a.t();
                    }
                    input.a(a);
                    break;
                case 88:
                    m = input.j();
                    c = c | 0x200;
                    break;
                case 96:
                    n = input.i();
                    c = c | 0x400;
            }
        }
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano codedoutputbytebuffernano) throws CodedOutputByteBufferNano.OutOfSpaceException {
        // Fields are written in field-number order, each behind the same presence test
        // computeSerializedSize uses. The two methods must stay in step, so that the size reported
        // matches the bytes written here.
        if ((c & 0x1) != 0) {
            codedoutputbytebuffernano.a(1, d);
        }
        if ((c & 0x2) != 0) {
            codedoutputbytebuffernano.a(2, e);
        }
        if ((c & 0x4) != 0) {
            codedoutputbytebuffernano.a(3, f);
        }
        if ((c & 0x8) != 0) {
            codedoutputbytebuffernano.a(4, g_2);
        }
        if ((c & 0x10) != 0) {
            codedoutputbytebuffernano.a(5, h);
        }
        if ((c & 0x20) != 0) {
            codedoutputbytebuffernano.a(6, i);
        }
        if ((c & 0x40) != 0) {
            codedoutputbytebuffernano.a(7, j);
        }
        if ((c & 0x80) != 0) {
            codedoutputbytebuffernano.a(8, k);
        }
        if ((c & 0x100) != 0) {
            codedoutputbytebuffernano.a(9, l);
        }
        if (a != null) {
            codedoutputbytebuffernano.b(10, a);
        }
        if ((c & 0x200) != 0) {
            codedoutputbytebuffernano.a(11, m);
        }
        if ((c & 0x400) != 0) {
            codedoutputbytebuffernano.a(12, n);
        }
        super.writeTo(codedoutputbytebuffernano);
    }

    @Override
    protected final int computeSerializedSize() {
        // Starts from the superclass's count and adds one term for each field that writeTo would
        // emit.
        int i = super.computeSerializedSize();
        if ((c & 0x1) != 0) {
            i += CodedOutputByteBufferNano.d(1, d);
        }
        if ((c & 0x2) != 0) {
            i += CodedOutputByteBufferNano.d(2, e);
        }
        if ((c & 0x4) != 0) {
            i += CodedOutputByteBufferNano.b(3, f);
        }
        if ((c & 0x8) != 0) {
            i += CodedOutputByteBufferNano.d(4, g_2);
        }
        if ((c & 0x10) != 0) {
            i += CodedOutputByteBufferNano.d(5, h);
        }
        if ((c & 0x20) != 0) {
            // Here too the local total i shadows field 6, hence this.i.
            i += CodedOutputByteBufferNano.d(6, this.i);
        }
        if ((c & 0x40) != 0) {
            i += CodedOutputByteBufferNano.b(7, j);
        }
        if ((c & 0x80) != 0) {
            i += CodedOutputByteBufferNano.b(8, k);
        }
        if ((c & 0x100) != 0) {
            i += CodedOutputByteBufferNano.b(9, l);
        }
        if (a != null) {
            i += CodedOutputByteBufferNano.d(10, a);
        }
        if ((c & 0x200) != 0) {
            i += CodedOutputByteBufferNano.d(11, m);
        }
        if ((c & 0x400) != 0) {
            i += CodedOutputByteBufferNano.d(12, n);
        }
        return i;
    }
}
