/*
 * A message of ten optional scalar fields, numbered 1 to 10, holding strings, one long, booleans
 * and ints, each tracked by a bit in a. mergeFrom switches on the raw tag, stores the value and
 * sets the matching bit. writeTo and computeSerializedSize visit the fields in the same ascending
 * order and include only those whose bit is set.
 */
package com.google.common.b.a;

import com.google.protobuf.nano.CodedOutputByteBufferNano;

public final class h extends
        com.google.protobuf.nano.ExtendableMessageNano {

    // one bit per optional field that has been set
    private int a = 0;
    /**
     * Bits in a run 1, 2, 4 up to 512 in declaration order, b through k; a parsed value that
     * equals its default still has its bit set and is therefore still written.
     */
    private String b;
    private String c;
    private String d;
    private long e;
    private String f;
    private boolean g;
    private boolean h;
    private int i;
    private boolean j;
    private int k;

    @Override
    public final com.google.protobuf.nano.MessageNano mergeFrom(
            com.google.protobuf.nano.CodedInputByteBufferNano input) {
        while (true) {
            int tag = input.a();
            switch (tag) {
                case 0:
                    return this;
                case 10:
                    this.b = input.g();
                    this.a |= 1;
                    break;
                case 18:
                    this.c = input.g();
                    this.a |= 2;
                    break;
                case 26:
                    this.d = input.g();
                    this.a |= 4;
                    break;
                // Field 4 arrives as tag 32, a varint; the boolean fields 6, 7 and 9 are tags 48,
                // 56 and 72, and the int fields 8 and 10 are tags 64 and 80.
                case 32:
                    this.e = input.j();
                    this.a |= 8;
                    break;
                case 42:
                    this.f = input.g();
                    this.a |= 16;
                    break;
                case 48:
                    this.g = input.f();
                    this.a |= 32;
                    break;
                case 56:
                    this.h = input.f();
                    this.a |= 64;
                    break;
                case 64:
                    this.i = input.i();
                    this.a |= 128;
                    break;
                case 72:
                    this.j = input.f();
                    this.a |= 256;
                    break;
                case 80:
                    this.k = input.i();
                    this.a |= 512;
                    break;
                default:
                    if (!super.storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    public h() {
        this.b = "";
        this.c = "";
        this.d = "";
        this.e = 0L;
        this.f = "";
        this.g = false;
        this.h = false;
        this.i = 0;
        this.j = false;
        this.k = 0;
        this.unknownFieldData = null;
        this.cachedSize = -1;
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) throws
            CodedOutputByteBufferNano.OutOfSpaceException {
        if ((this.a & 1) != 0) {
            output.writeString(1, this.b);
        }
        if ((this.a & 2) != 0) {
            output.writeString(2, this.c);
        }
        if ((this.a & 4) != 0) {
            output.writeString(3, this.d);
        }
        // Field 4 is written with output.b and sized with e(4, ...) in computeSerializedSize,
        // while the ints use output.a and d(...); each field's write helper and size helper must
        // be changed as a pair, or the computed size will not match the bytes written.
        if ((this.a & 8) != 0) {
            output.b(4, this.e);
        }
        if ((this.a & 16) != 0) {
            output.writeString(5, this.f);
        }
        if ((this.a & 32) != 0) {
            output.writeBool(6, this.g);
        }
        if ((this.a & 64) != 0) {
            output.writeBool(7, this.h);
        }
        if ((this.a & 128) != 0) {
            output.a(8, this.i);
        }
        if ((this.a & 256) != 0) {
            output.writeBool(9, this.j);
        }
        if ((this.a & 512) != 0) {
            output.a(10, this.k);
        }
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if ((this.a & 1) != 0) {
            size += CodedOutputByteBufferNano.computeStringSize(1, this.b);
        }
        if ((this.a & 2) != 0) {
            size += CodedOutputByteBufferNano.computeStringSize(2, this.c);
        }
        if ((this.a & 4) != 0) {
            size += CodedOutputByteBufferNano.computeStringSize(3, this.d);
        }
        if ((this.a & 8) != 0) {
            size += CodedOutputByteBufferNano.e(4,
                    this.e);
        }
        if ((this.a & 16) != 0) {
            size += CodedOutputByteBufferNano.computeStringSize(5, this.f);
        }
        // booleans: size of the encoded tag plus one byte for the value
        if ((this.a & 32) != 0) {
            // 48 is the full tag for field 6 with wire type 0, the same value mergeFrom matches;
            // fields 7 and 9 use 56 and 72 in the same way, so renumbering a boolean field means
            // updating this constant as well.
            size += CodedOutputByteBufferNano.e(48) + 1;
        }
        if ((this.a & 64) != 0) {
            size += CodedOutputByteBufferNano.e(56) + 1;
        }
        if ((this.a & 128) != 0) {
            size += CodedOutputByteBufferNano.d(8,
                    this.i);
        }
        if ((this.a & 256) != 0) {
            size += CodedOutputByteBufferNano.e(72) + 1;
        }
        if ((this.a & 512) != 0) {
            size += CodedOutputByteBufferNano.d(10, this.k);
        }
        return size;
    }
}
