/*
 * Carries four 64-bit values, two strings and two booleans, with the bit mask b recording which
 * ones were actually set, and converts them to and from the protobuf wire format. mergeFrom sets a
 * field and its bit together. writeTo and computeSerializedSize act only on fields whose bit is
 * set, so a field read from input is emitted even when it holds its default value. The static a()
 * hands out one shared zero-length array, created on first use.
 */
package com.google.common.b.a;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;

public final class ah extends ExtendableMessageNano {
    /**
     * Cached empty array returned by a(); volatile so that a thread skipping the lock still sees a
     * fully published array.
     */
    private static volatile ah[] a = null;
    /**
     * Presence mask: 1=c, 2=d, 4=e, 8=f, 16=g_2, 32=h, 64=i, 128=j. The bits follow the order of
     * the cases in mergeFrom, not the field numbers, so d (field 8) owns bit 2.
     */
    private int b = 0;
    private long c = 0L;
    private long d = 0L;
    private long e = 0L;
    private long f = 0L;
    private String g_2 = "";
    private String h = "";
    private boolean i = false;
    private boolean j = false;

    public static ah[] a() {
        ah[] result;
        // Double-checked creation: once the array exists the fast path skips locking, and the
        // second check inside the lock keeps two racing threads from each storing a different
        // array.
        if (a != null) {
            return a;
        }
        synchronized (InternalNano.c) {
            if (a == null) {
                ah[] created = new ah[0];
                result = created;
                a = created;
            } else {
                result = a;
            }
        }
        return result;
    }

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
        while (true) {
            int tag = input.a();
            switch (tag) {
                case 0:
                    return this;
                case 8:
                    this.c = input.j();
                    this.b |= 1;
                    break;
                // Tag 64 is field 8 as a varint; it is handled second here, matching bit 2,
                // although writeTo emits it last.
                case 64:
                    this.d = input.j();
                    this.b |= 2;
                    break;
                case 16:
                    this.e = input.j();
                    this.b |= 4;
                    break;
                case 24:
                    this.f = input.j();
                    this.b |= 8;
                    break;
                case 34:
                    this.g_2 = input.g();
                    this.b |= 16;
                    break;
                case 42:
                    this.h = input.g();
                    this.b |= 32;
                    break;
                case 48:
                    this.i = input.f();
                    this.b |= 64;
                    break;
                case 56:
                    this.j = input.f();
                    this.b |= 128;
                    break;
                default:
                    if (!super.storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    public ah() {
        this.unknownFieldData = null;
        this.cachedSize = -1;
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano codedOutputByteBufferNano) throws CodedOutputByteBufferNano.OutOfSpaceException {
        if ((this.b & 1) != 0) {
            codedOutputByteBufferNano.b(1, this.c);
        }
        if ((this.b & 4) != 0) {
            codedOutputByteBufferNano.b(2, this.e);
        }
        if ((this.b & 8) != 0) {
            codedOutputByteBufferNano.b(3, this.f);
        }
        if ((this.b & 16) != 0) {
            codedOutputByteBufferNano.a(4, this.g_2);
        }
        if ((this.b & 32) != 0) {
            codedOutputByteBufferNano.a(5, this.h);
        }
        if ((this.b & 64) != 0) {
            codedOutputByteBufferNano.a(6, this.i);
        }
        if ((this.b & 128) != 0) {
            codedOutputByteBufferNano.a(7, this.j);
        }
        // Field 8 is written after field 7 so the fields come out in ascending number order, even
        // though its presence bit is 2.
        if ((this.b & 2) != 0) {
            codedOutputByteBufferNano.b(8, this.d);
        }
        super.writeTo(codedOutputByteBufferNano);
    }

    @Override
    protected final int computeSerializedSize() {
        int computeSerializedSize = super.computeSerializedSize();
        if ((this.b & 1) != 0) {
            computeSerializedSize += CodedOutputByteBufferNano.e(1, this.c);
        }
        if ((this.b & 4) != 0) {
            computeSerializedSize += CodedOutputByteBufferNano.e(2, this.e);
        }
        if ((this.b & 8) != 0) {
            computeSerializedSize += CodedOutputByteBufferNano.e(3, this.f);
        }
        if ((this.b & 16) != 0) {
            computeSerializedSize += CodedOutputByteBufferNano.b(4, this.g_2);
        }
        if ((this.b & 32) != 0) {
            computeSerializedSize += CodedOutputByteBufferNano.b(5, this.h);
        }
        // tag size plus one byte for the bool value
        if ((this.b & 64) != 0) {
            // 48 and 56 are the complete tags of fields 6 and 7 (field number times 8, wire type
            // 0), the same values matched in mergeFrom.
            computeSerializedSize += CodedOutputByteBufferNano.e(48) + 1;
        }
        if ((this.b & 128) != 0) {
            computeSerializedSize += CodedOutputByteBufferNano.e(56) + 1;
        }
        // Field 8 is counted last, mirroring writeTo, so the total matches the bytes actually
        // written.
        return (this.b & 2) != 0 ? computeSerializedSize + CodedOutputByteBufferNano.e(8, this.d) : computeSerializedSize;
    }
}
