/*
 * Holds three strings, one int and two floats as optional protobuf fields 1 to 6; bits 1 to 1 << 5
 * in the mask a mark which fields were read. mergeFrom decodes the floats from raw 32-bit integer
 * bits. writeTo emits the set fields in number order. computeSerializedSize counts each float as a
 * fixed 4 bytes plus a tag term rather than sizing its value.
 */
package com.google.common.b.b.a;

public final class g extends com.google.protobuf.nano.b_2 {

    /*for serialization: */
    private int a = 0;

    private String b = "";
    private String c = "";
    private int d = 0;
    private String e = "";
    private float f = 0.0f;
    private float g = 0.0f;

    @Override
    public final com.google.protobuf.nano.h mergeFrom(com.google.protobuf.nano.a_2 input) {
        while (true) {
            int tag = input.a();
            switch (tag) {
                case 0:
                    return this;
                case 10: {
                    this.b = input.g();
                    this.a |= 1;
                    break;
                }
                case 18: {
                    this.c = input.g();
                    this.a |= 2;
                    break;
                }
                // Tag 24 is field 3 as a varint (3 << 3). Any int is stored here, with no range
                // filter.
                case 24: {
                    this.d = input.i();
                    this.a |= 4;
                    break;
                }
                case 34: {
                    this.e = input.g();
                    this.a |= 8;
                    break;
                }
                // Tag 45 is field 5 with wire type 5, a fixed 32-bit value (5 << 3 | 5 = 40 + 5).
                // Float.intBitsToFloat reinterprets the raw int bits as a float; for example, bits
                // 0x3F800000 give 1.0f.
                case 45: {
                    this.f = Float.intBitsToFloat(input.k());
                    this.a |= 1 << 4;
                    break;
                }
                // Tag 53 is field 6, also a fixed 32-bit value (6 << 3 | 5 = 48 + 5).
                case 53: {
                    this.g = Float.intBitsToFloat(input.k());
                    this.a |= 1 << 5;
                    break;
                }
                default: {
                    if (!super.storeUnknownField(input, tag))
                        return this;
                    break;
                }
            }
        }
    }

    public g() {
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
        if ((this.a & 1) != 0) {
            serializedSize += com.google.protobuf.nano.CodedOutputByteBufferNano.b(1, this.b);
        }
        if ((this.a & 2) != 0) {
            serializedSize += com.google.protobuf.nano.CodedOutputByteBufferNano.b(2, this.c);
        }
        if ((this.a & 4) != 0) {
            serializedSize += com.google.protobuf.nano.CodedOutputByteBufferNano.d(3, this.d);
        }
        if ((this.a & 8) != 0) {
            serializedSize += com.google.protobuf.nano.CodedOutputByteBufferNano.b(4, this.e);
        }
        // Field 5's size is e applied to 40, which is 5 << 3, plus 4 for the float's fixed width.
        // The term therefore does not depend on the value of f.
        if ((this.a & 1 << 4) != 0) {
            serializedSize = (serializedSize
                    + com.google.protobuf.nano.CodedOutputByteBufferNano.e(40))
                    + 4;
        }
        // This is the same sum as for field 5, using 48 (6 << 3) and split into two statements.
        if ((this.a & 1 << 5) != 0) {
            serializedSize += com.google.protobuf.nano.CodedOutputByteBufferNano.e(48);
            serializedSize += 4;
        }
        return serializedSize;
    }

}
