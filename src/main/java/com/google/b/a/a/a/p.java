/*
 * Decodes and encodes a message through the nano protobuf runtime. It has fourteen optional scalar
 * fields, one always-written int (field 2) and a repeated int field 53. Optional fields record
 * presence in the mask d as mergeFrom reads them, and writeTo and computeSerializedSize include
 * only those whose bit is set, in field-number order. The repeated field accepts both unpacked and
 * packed input and appends to what it already holds, but it is always written unpacked, one tag
 * per element. a() returns a lazily created, shared empty array of this type.
 */
package com.google.b.a.a.a;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

public final class p extends ExtendableMessageNano {
    private static volatile p[] c;
    /**
     * Presence bits do not follow field order: 1=e (field 1), 2=f (11), 4=g (3), 8=h (4), 16=i
     * (12), 32=j (5), 64=k (13), 128=l (6), 256=m (7), 512=n (8), 1024=o (9), 2048=p (10), 4096=q
     * (16), 8192=r (15). Field a has no bit.
     */
    private int d = 0;
    private long e = 0;
    private long f = 0;
    public int a = 0;
    private String g = "";
    private long h = 0;
    private long i = 0;
    private String j = "";
    private String k = "";
    private long l = 0;
    private long m = 0;
    private boolean n = false;
    private boolean o = false;
    private boolean p = false;
    private boolean q = false;
    /**
     * Repeated field 53. mergeFrom replaces it with a longer array for each batch of values it
     * reads and never shrinks it.
     */
    public int[] b = WireFormatNano.a;
    private long r = 0;

    public static p[] a() {
        if (c == null) {
            synchronized (InternalNano.c) {
                if (c == null) {
                    c = new p[0];
                }
            }
        }
        return c;
    }

    public p() {
        this.unknownFieldData = null;
        this.cachedSize = -1;
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) throws CodedOutputByteBufferNano.OutOfSpaceException {
        if ((this.d & 1) != 0) {
            output.a(1, this.e);
        }
        // Field 2 is written every time, even when it is 0, because no presence bit guards it.
        output.a(2, this.a);
        if ((this.d & 4) != 0) {
            output.a(3, this.g);
        }
        if ((this.d & 8) != 0) {
            output.a(4, this.h);
        }
        if ((this.d & 32) != 0) {
            output.a(5, this.j);
        }
        if ((this.d & 128) != 0) {
            output.a(6, this.l);
        }
        if ((this.d & 256) != 0) {
            output.a(7, this.m);
        }
        if ((this.d & 512) != 0) {
            output.a(8, this.n);
        }
        if ((this.d & 1024) != 0) {
            output.a(9, this.o);
        }
        if ((this.d & 2048) != 0) {
            output.a(10, this.p);
        }
        if ((this.d & 2) != 0) {
            output.a(11, this.f);
        }
        if ((this.d & 16) != 0) {
            output.a(12, this.i);
        }
        if ((this.d & 64) != 0) {
            output.a(13, this.k);
        }
        if ((this.d & 8192) != 0) {
            output.a(15, this.r);
        }
        if ((this.d & 4096) != 0) {
            output.a(16, this.q);
        }
        // Each element gets its own field-53 tag; the null and length checks mean a null or empty
        // array writes nothing.
        if (this.b != null && this.b.length > 0) {
            for (int tag : this.b) {
                output.a(53, tag);
            }
        }
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if ((this.d & 1) != 0) {
            size += CodedOutputByteBufferNano.d(1, this.e);
        }
        size += CodedOutputByteBufferNano.d(2, this.a);
        if ((this.d & 4) != 0) {
            size += CodedOutputByteBufferNano.b(3, this.g);
        }
        if ((this.d & 8) != 0) {
            size += CodedOutputByteBufferNano.d(4, this.h);
        }
        if ((this.d & 32) != 0) {
            size += CodedOutputByteBufferNano.b(5, this.j);
        }
        if ((this.d & 128) != 0) {
            size += CodedOutputByteBufferNano.d(6, this.l);
        }
        if ((this.d & 256) != 0) {
            size += CodedOutputByteBufferNano.d(7, this.m);
        }
        if ((this.d & 512) != 0) {
            // A boolean counts its full tag plus one byte for the value; 64 is field 8 shifted
            // left three bits, and 128 is field 16.
            size += CodedOutputByteBufferNano.e(64) + 1;
        }
        if ((this.d & 1024) != 0) {
            size += CodedOutputByteBufferNano.e(72) + 1;
        }
        if ((this.d & 2048) != 0) {
            size += CodedOutputByteBufferNano.e(80) + 1;
        }
        if ((this.d & 2) != 0) {
            size += CodedOutputByteBufferNano.d(11, this.f);
        }
        if ((this.d & 16) != 0) {
            size += CodedOutputByteBufferNano.d(12, this.i);
        }
        if ((this.d & 64) != 0) {
            size += CodedOutputByteBufferNano.b(13, this.k);
        }
        if ((this.d & 8192) != 0) {
            size += CodedOutputByteBufferNano.d(15, this.r);
        }
        if ((this.d & 4096) != 0) {
            size += CodedOutputByteBufferNano.e(128) + 1;
        }
        // A null or empty repeated field adds nothing, as in writeTo.
        if (this.b == null || this.b.length <= 0) {
            return size;
        }
        int dataSize = 0;
        for (int element : this.b) {
            dataSize += CodedOutputByteBufferNano.c(element);
        }
        // Each element adds two tag bytes to the summed value sizes, because tag 424 is above 127
        // and so takes two varint bytes; three elements add 6 tag bytes.
        return (size + dataSize) + (this.b.length * 2);
    }

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
        while (true) {
            // Tags follow field * 8 + wire type: 8 is field 1, 26 = 3 * 8 + 2 is string field 3,
            // and 120 and 128 are fields 15 and 16. Field 14 has no case and goes to the
            // superclass.
            int tag = input.a();
            int limit;
            int[] newArray;
            switch (tag) {
                case 0:
                    return this;
                case 8:
                    this.e = input.j();
                    this.d |= 1;
                    break;
                // Field 2 sets no presence bit; writeTo writes it regardless.
                case 16:
                    this.a = input.i();
                    break;
                case 26:
                    this.g = input.g();
                    this.d |= 4;
                    break;
                case 32:
                    this.h = input.j();
                    this.d |= 8;
                    break;
                case 42:
                    this.j = input.g();
                    this.d |= 32;
                    break;
                case 48:
                    this.l = input.j();
                    this.d |= 128;
                    break;
                case 56:
                    this.m = input.j();
                    this.d |= 256;
                    break;
                case 64:
                    this.n = input.f();
                    this.d |= 512;
                    break;
                case 72:
                    this.o = input.f();
                    this.d |= 1024;
                    break;
                case 80:
                    this.p = input.f();
                    this.d |= 2048;
                    break;
                case 88:
                    this.f = input.j();
                    this.d |= 2;
                    break;
                case 96:
                    this.i = input.j();
                    this.d |= 16;
                    break;
                case 106:
                    this.k = input.g();
                    this.d |= 64;
                    break;
                case 120:
                    this.r = input.j();
                    this.d |= 8192;
                    break;
                case 128:
                    this.q = input.f();
                    this.d |= 4096;
                    break;
                // 424 = 53 * 8 + 0: an unpacked element of field 53.
                case 424:
                    // unpacked repeated values
                    limit = WireFormatNano.a(input, 424);
                    // New values are appended after the existing ones. With 2 held and a limit of
                    // 3, newArray has 5 slots: indices 0 and 1 are copied, the loop fills 2 and 3,
                    // and the read after the loop fills 4.
                    int i = this.b == null ? 0 : this.b.length;
                    newArray = new int[(limit + i)];
                    if (i != 0) {
                        System.arraycopy(this.b, 0, newArray, 0, i);
                    }
                    // Between values the loop calls input.a() to consume the next field-53 tag.
                    // The last value is read after the loop without that call, which leaves the
                    // following tag for the outer loop's input.a().
                    while (i < newArray.length - 1) {
                        newArray[i] = input.i();
                        input.a();
                        i++;
                    }
                    newArray[i] = input.i();
                    this.b = newArray;
                    break;
                // 426 = 53 * 8 + 2: field 53 packed into one length-delimited block.
                case 426:
                    // packed repeated values: count them first, then rewind and read
                    int length = input.c(input.i());
                    // Counting first lets the array be sized exactly once; for example, 1 element
                    // held plus 3 counted gives 4 slots.
                    int pos = input.o();
                    int i2 = 0;
                    while (input.m() > 0) {
                        input.i();
                        i2++;
                    }
                    input.e(pos);
                    int j = this.b == null ? 0 : this.b.length;
                    newArray = new int[(i2 + j)];
                    if (j != 0) {
                        System.arraycopy(this.b, 0, newArray, 0, j);
                    }
                    // Fills only the new slots from index j onward; the copied elements stay in
                    // front.
                    while (j < newArray.length) {
                        newArray[j] = input.i();
                        j++;
                    }
                    this.b = newArray;
                    // The value kept from input.c(...) before reading is passed back here once the
                    // block has been read, pairing the two calls around the packed read.
                    input.d(length);
                    break;
                default:
                    // Tags that match no case, including field 53 with any other wire type, go to
                    // the superclass; a false return stops the merge.
                    if (!super.storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }
}
