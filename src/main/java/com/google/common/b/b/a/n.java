/*
 * Holds two optional ints and one long as fields 1 to 3, with presence bits 1, 2 and 4 in the mask
 * a. mergeFrom stores each field from its varint tag and sets its bit. writeTo and
 * computeSerializedSize act only on set fields, in number order.
 */
package com.google.common.b.b.a;

public final class n extends com.google.protobuf.nano.b_2 {

    /*for serialization*/
    private int a = 0;

    private int b = 0;
    private int c = 0;
    /**
     * Field 3 is a long, so it is read with input.j() and passed as a long to b in writeTo and to
     * e in computeSerializedSize.
     */
    private long d = 0L;

    @Override
    public final com.google.protobuf.nano.h mergeFrom(com.google.protobuf.nano.a_2 input) {
        while (true) {
            int tag = input.a();
            switch (tag) {
                case 0:
                    return this;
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
                // Tag 24 is field 3 as a varint (3 << 3 | 0), the same wire type as the int fields
                // at tags 8 and 16.
                case 24: {
                    this.d = input.j();
                    this.a |= 4;
                    break;
                }
                default: {
                    // A false return from storeUnknownField ends the merge and returns this
                    // message as read so far.
                    if (!super.storeUnknownField(input, tag))
                        return this;
                    break;
                }
            }
        }
    }

    public n() {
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
            codedOutputByteBufferNano.b(3, this.d);
        }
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
            serializedSize += com.google.protobuf.nano.CodedOutputByteBufferNano.e(3, this.d);
        }
        return serializedSize;
    }

}
