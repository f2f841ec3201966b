/*
 * Holds nine optional scalar fields numbered 1 to 9 (six 64-bit values, one string and two ints),
 * with presence tracked in a, and converts them to and from the protobuf wire format. Each field's
 * bit is 1 shifted left by its field number minus one, so field 9 owns bit 256. Field 9 is an
 * enumerated value limited to 0 to 4, while field 8 accepts any int. writeTo and
 * computeSerializedSize check the same bits in the same ascending order.
 */
package com.google.common.b.a;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;

public final class ap extends ExtendableMessageNano {
    /**
     * Presence mask: field n uses bit 1<<(n-1). For example, field 6 (g) uses 32 and field 9 (j)
     * uses 256, so the nine bits fit easily in an int.
     */
    private int a = 0;
    private long b = 0L;
    private long c = 0L;
    private long d = 0L;
    private long e = 0L;
    private long f = 0L;
    private String g = "";
    private long h = 0L;
    private int i = 0;
    private int j = 0;

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
        while (true) {
            int tag = input.a();
            switch (tag) {
                case 0:
                    return this;
                case 8:
                    this.b = input.j();
                    this.a |= 1;
                    break;
                case 16:
                    this.c = input.j();
                    this.a |= 2;
                    break;
                case 24:
                    this.d = input.j();
                    this.a |= 4;
                    break;
                case 32:
                    this.e = input.j();
                    this.a |= 8;
                    break;
                case 40:
                    this.f = input.j();
                    this.a |= 16;
                    break;
                // Tag 50 is field 6 with wire type 2 (length-delimited), unlike the varint tags
                // around it.
                case 50:
                    this.g = input.g();
                    this.a |= 32;
                    break;
                case 56:
                    this.h = input.j();
                    this.a |= 64;
                    break;
                // Tag 64 is field 8; unlike field 9 it has no range check.
                case 64:
                    this.i = input.i();
                    this.a |= 128;
                    break;
                case 72:
                    // Only 0 to 4 are kept. For example, a 5 is consumed and discarded, leaving j
                    // and bit 256 unchanged and nothing stored as an unknown field.
                    int value = input.i();
                    switch (value) {
                        case 0:
                        case 1:
                        case 2:
                        case 3:
                        case 4:
                            this.j = value;
                            this.a |= 256;
                            break;
                        default:
                            break;
                    }
                    break;
                default:
                    if (!super.storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    public ap() {
        this.unknownFieldData = null;
        this.cachedSize = -1;
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano codedOutputByteBufferNano) throws CodedOutputByteBufferNano.OutOfSpaceException {
        if ((this.a & 1) != 0) {
            codedOutputByteBufferNano.a(1, this.b);
        }
        if ((this.a & 2) != 0) {
            codedOutputByteBufferNano.a(2, this.c);
        }
        if ((this.a & 4) != 0) {
            codedOutputByteBufferNano.a(3, this.d);
        }
        if ((this.a & 8) != 0) {
            codedOutputByteBufferNano.a(4, this.e);
        }
        if ((this.a & 16) != 0) {
            codedOutputByteBufferNano.a(5, this.f);
        }
        // Written only when bit 32 is set, so a string explicitly read as empty is still emitted,
        // while one never read is not.
        if ((this.a & 32) != 0) {
            codedOutputByteBufferNano.a(6, this.g);
        }
        if ((this.a & 64) != 0) {
            codedOutputByteBufferNano.a(7, this.h);
        }
        if ((this.a & 128) != 0) {
            codedOutputByteBufferNano.a(8, this.i);
        }
        if ((this.a & 256) != 0) {
            codedOutputByteBufferNano.a(9, this.j);
        }
        super.writeTo(codedOutputByteBufferNano);
    }

    @Override
    protected final int computeSerializedSize() {
        int computeSerializedSize = super.computeSerializedSize();
        if ((this.a & 1) != 0) {
            computeSerializedSize += CodedOutputByteBufferNano.d(1, this.b);
        }
        if ((this.a & 2) != 0) {
            computeSerializedSize += CodedOutputByteBufferNano.d(2, this.c);
        }
        if ((this.a & 4) != 0) {
            computeSerializedSize += CodedOutputByteBufferNano.d(3, this.d);
        }
        if ((this.a & 8) != 0) {
            computeSerializedSize += CodedOutputByteBufferNano.d(4, this.e);
        }
        if ((this.a & 16) != 0) {
            computeSerializedSize += CodedOutputByteBufferNano.d(5, this.f);
        }
        if ((this.a & 32) != 0) {
            computeSerializedSize += CodedOutputByteBufferNano.b(6, this.g);
        }
        if ((this.a & 64) != 0) {
            computeSerializedSize += CodedOutputByteBufferNano.d(7, this.h);
        }
        if ((this.a & 128) != 0) {
            computeSerializedSize += CodedOutputByteBufferNano.d(8, this.i);
        }
        // Field 9 is counted last, matching writeTo's order.
        return (this.a & 256) != 0 ? computeSerializedSize + CodedOutputByteBufferNano.d(9, this.j) : computeSerializedSize;
    }
}
