/*
 * Carries two strings and four ints as optional protobuf fields 1 to 6. Each field has its own bit
 * in the mask a, from 1 for field 1 up to 1 << 5 (32) for field 6. mergeFrom sets a field and its
 * bit for each matching tag, and writeTo emits set fields in number order. computeSerializedSize
 * adds a term for the same fields under the same bit tests, so the two methods must be changed
 * together.
 */
package com.google.common.b.b.a;

public final class b_2 extends com.google.protobuf.nano.b_2 {

    /*for serialization*/
    private int a = 0;

    private String b = "";
    private int c = 0;
    private String d = "";
    private int e = 0;
    private int f = 0;
    private int g = 0;

    @Override
    public final com.google.protobuf.nano.h mergeFrom(com.google.protobuf.nano.a_2 input) {
        while (true) {
            int tag = input.a();
            switch (tag) {
                case 0:
                    return this;
                // Tags 10 and 26 are fields 1 and 3 with wire type 2 (8 + 2 and 24 + 2) and are
                // read as strings. Tags 16, 40 and 48 are the varint fields 2, 5 and 6.
                case 10: {
                    this.b = input.g();
                    this.a |= 1;
                    break;
                }
                case 16: {
                    this.c = input.i();
                    this.a |= 2;
                    break;
                }
                case 26: {
                    this.d = input.g();
                    this.a |= 4;
                    break;
                }
                // Tag 32 is field 4 (4 << 3). Only 0 to 3 are stored and set bit 8, so a value of
                // 5 leaves e and the bit as they were.
                case 32: {
                    int position = input.i();
                    switch (position) {
                        case 0:
                        case 1:
                        case 2:
                        case 3:
                            this.e = position;
                            this.a |= 8;
                            break;
                    }
                    break;
                }
                case 40: {
                    this.f = input.i();
                    this.a |= 1 << 4;
                    break;
                }
                case 48: {
                    this.g = input.i();
                    this.a |= 1 << 5;
                    break;
                }
                // A false return from storeUnknownField ends the merge early and returns this
                // message as filled so far.
                default: {
                    if (!super.storeUnknownField(input, tag))
                        return this;
                    break;
                }
            }
        }
    }

    public b_2() {
        unknownFieldData = null;
        cachedSize = -1;
    }

    @Override
    public final void writeTo(com.google.protobuf.nano.CodedOutputByteBufferNano codedOutputByteBufferNano)
            throws com.google.protobuf.nano.CodedOutputByteBufferNano.OutOfSpaceException {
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
        if ((this.a & 1 << 4) != 0) {
            codedOutputByteBufferNano.a(5, this.f);
        }
        if ((this.a & 1 << 5) != 0) {
            codedOutputByteBufferNano.a(6, this.g);
        }
        super.writeTo(codedOutputByteBufferNano);
    }

    @Override
    protected final int computeSerializedSize() {
        int serializedSize = super.computeSerializedSize();
        // Bits are tested with the same masks and in the same field order as in writeTo, so each
        // size term matches a field that writeTo emits.
        if ((this.a & 1) != 0) {
            serializedSize += com.google.protobuf.nano.CodedOutputByteBufferNano.b(1, this.b);
        }
        if ((this.a & 2) != 0) {
            serializedSize += com.google.protobuf.nano.CodedOutputByteBufferNano.d(2, this.c);
        }
        if ((this.a & 4) != 0) {
            serializedSize += com.google.protobuf.nano.CodedOutputByteBufferNano.b(3, this.d);
        }
        if ((this.a & 8) != 0) {
            serializedSize += com.google.protobuf.nano.CodedOutputByteBufferNano.d(4, this.e);
        }
        if ((this.a & 1 << 4) != 0) {
            serializedSize += com.google.protobuf.nano.CodedOutputByteBufferNano.d(5, this.f);
        }
        if ((this.a & 1 << 5) != 0) {
            serializedSize += com.google.protobuf.nano.CodedOutputByteBufferNano.d(6, this.g);
        }
        return serializedSize;
    }

}
