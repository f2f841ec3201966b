/*
 * Holds eight optional 64-bit integers, fields 1 through 8, each read and written as a varint and
 * tracked by a bit in the mask a. Presence bits are not assigned in field-number order: bit 1 is
 * field 1, bit 2 is field 7, bit 4 is field 8, and bits 8 through 128 are fields 2 through 6.
 * writeTo and computeSerializedSize still visit fields 1 to 8 in number order, testing the
 * matching bit for each.
 */
package com.google.common.b.b.a;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;

public final class u extends ExtendableMessageNano {

    // presence bits of the optional fields
    private int a = 0;
    /**
     * Field mapping: b is field 1, c is field 7, d is field 8, and e through i are fields 2
     * through 6.
     */
    private long b = 0L;
    private long c = 0L;
    private long d = 0L;
    private long e = 0L;
    private long f = 0L;
    private long g = 0L;
    private long h = 0L;
    private long i = 0L;

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
        while (true) {
            int tag = input.a();
            // Case order does not matter: each tag selects its own field, so fields may arrive in
            // any order, and a repeated tag overwrites the earlier value.
            switch (tag) {
                case 0:
                    return this;
                case 8: {
                    this.b = input.j();
                    this.a |= 1;
                    break;
                }
                // Tag 64 is field 8 with the varint wire type (8 shifted left by 3, plus 0).
                case 64: {
                    this.d = input.j();
                    this.a |= 4;
                    break;
                }
                case 16: {
                    this.e = input.j();
                    this.a |= 8;
                    break;
                }
                case 24: {
                    this.f = input.j();
                    this.a |= 16;
                    break;
                }
                case 32: {
                    this.g = input.j();
                    this.a |= 32;
                    break;
                }
                case 40: {
                    this.h = input.j();
                    this.a |= 64;
                    break;
                }
                case 48: {
                    this.i = input.j();
                    this.a |= 128;
                    break;
                }
                case 56: {
                    this.c = input.j();
                    this.a |= 2;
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

    public u() {
        this.unknownFieldData = null;
        this.cachedSize = -1;
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) throws CodedOutputByteBufferNano.OutOfSpaceException {
        if ((this.a & 1) != 0) {
            output.b(1, this.b);
        }
        if ((this.a & 8) != 0) {
            output.b(2, this.e);
        }
        if ((this.a & 16) != 0) {
            output.b(3, this.f);
        }
        if ((this.a & 32) != 0) {
            output.b(4, this.g);
        }
        if ((this.a & 64) != 0) {
            output.b(5, this.h);
        }
        if ((this.a & 128) != 0) {
            output.b(6, this.i);
        }
        // Fields 7 and 8 are emitted last even though their bits are the lowest, which keeps the
        // output in field-number order.
        if ((this.a & 2) != 0) {
            output.b(7, this.c);
        }
        if ((this.a & 4) != 0) {
            output.b(8, this.d);
        }
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        // Each term covers the field's tag and its varint-encoded value, matching the writes in
        // writeTo one for one.
        int size = super.computeSerializedSize();
        if ((this.a & 1) != 0) {
            size += CodedOutputByteBufferNano.e(1, this.b);
        }
        if ((this.a & 8) != 0) {
            size += CodedOutputByteBufferNano.e(2, this.e);
        }
        if ((this.a & 16) != 0) {
            size += CodedOutputByteBufferNano.e(3, this.f);
        }
        if ((this.a & 32) != 0) {
            size += CodedOutputByteBufferNano.e(4, this.g);
        }
        if ((this.a & 64) != 0) {
            size += CodedOutputByteBufferNano.e(5, this.h);
        }
        if ((this.a & 128) != 0) {
            size += CodedOutputByteBufferNano.e(6, this.i);
        }
        if ((this.a & 2) != 0) {
            size += CodedOutputByteBufferNano.e(7, this.c);
        }
        if ((this.a & 4) != 0) {
            size += CodedOutputByteBufferNano.e(8, this.d);
        }
        return size;
    }

}
