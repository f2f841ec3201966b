/*
 * Holds two optional int fields, 1 and 2, with presence bits 1 and 2 in the mask a. mergeFrom
 * stores values from tags 8 and 16 and sets the matching bit. writeTo and computeSerializedSize
 * act only on fields whose bit is set, checking them in the same order.
 */
package com.google.common.b.b.a;

public final class e extends com.google.protobuf.nano.b_2 {

    /*for serialization: */
    private int a = 0;

    private int b = 0;
    private int c = 0;

    @Override
    public final com.google.protobuf.nano.h mergeFrom(com.google.protobuf.nano.a_2 input) {
        while (true) {
            int tag = input.a();
            switch (tag) {
                case 0:
                    return this;
                // Tag 8 is field 1 as a varint (1 << 3 | 0), and tag 16 is field 2 (2 << 3). Any
                // int value is stored, with no range filter.
                case 8: {
                    this.b = input.i();
                    this.a |= 1;
                    break;
                }
                case 16: {
                    this.c = input.i();
                    this.a |= 2;
                    break;
                }
                default: {
                    // Any other tag goes to storeUnknownField; a false return ends the merge and
                    // returns this message.
                    if (!super.storeUnknownField(input, tag))
                        return this;
                    break;
                }
            }
        }
    }

    public e() {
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
        // The base class writes its output after fields 1 and 2.
        super.writeTo(codedOutputByteBufferNano);
    }

    @Override
    protected final int computeSerializedSize() {
        int serializedSize = super.computeSerializedSize();
        if ((this.a & 1) != 0) {
            serializedSize += com.google.protobuf.nano.CodedOutputByteBufferNano.d(1, this.b);
        }
        if ((this.a & 2) != 0) {
            serializedSize += com.google.protobuf.nano.CodedOutputByteBufferNano.d(2, this.c);
        }
        return serializedSize;
    }

}
