/*
 * Holds three optional int fields and moves them to and from the protobuf wire format. mergeFrom
 * reads tags until it sees 0 or storeUnknownField returns false. For each known field it stores
 * the value and sets that field's bit in the mask a. writeTo and computeSerializedSize emit or
 * measure only fields whose bit is set, so a field parsed as 0 is still written, while one never
 * read is not.
 */
package com.google.common.b.b.a;

public final class ab extends com.google.protobuf.nano.b_2 {

    /*for serialization*/
    private int a = 0;

    private int b = 0;
    private int c = 0;
    private int d = 0;

    @Override
    public final com.google.protobuf.nano.h mergeFrom(com.google.protobuf.nano.a_2 input) {
        while (true) {
            int tag = input.a();
            switch (tag) {
                case 0:
                    return this;
                // Tag 8 is field 1 as a varint (1 << 3 | 0). A value outside 0 to 3 is dropped
                // without setting bit 1, so b keeps its earlier value and nothing is stored as
                // unknown data.
                case 8: {
                    int position = input.i();
                    switch (position) {
                        case 0:
                        case 1:
                        case 2:
                        case 3:
                            this.b = position;
                            this.a |= 1;
                            break;
                    }
                    break;
                }
                case 16: {
                    this.c = input.i();
                    this.a |= 2;
                    break;
                }
                case 24: {
                    // Tag 24 is field 3 (3 << 3). Only 0 and 1 reach d and set bit 4; any other
                    // value is discarded the same way as for field 1.
                    int position = input.i();
                    switch (position) {
                        case 0:
                        case 1:
                            this.d = position;
                            this.a |= 4;
                            break;
                    }
                    break;
                }
                default: {
                    if (!super.storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
                }
            }
        }
    }

    public ab() {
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
        // The base class writes its output after fields 1 to 3.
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
        if ((this.a & 4) != 0) {
            serializedSize += com.google.protobuf.nano.CodedOutputByteBufferNano.d(3, this.d);
        }
        return serializedSize;
    }

}
