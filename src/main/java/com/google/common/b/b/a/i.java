/*
 * Holds a single optional field 1 whose stored values are limited to 0 through 11, with presence
 * bit 1 in the mask a. mergeFrom reads tag 8 and keeps the value and sets the bit only when it is
 * in that range. writeTo and computeSerializedSize include field 1 only when the bit is set.
 */
package com.google.common.b.b.a;

public final class i extends com.google.protobuf.nano.b_2 {

    /*for serialization: */
    private int a = 0;

    private int b = 0;

    @Override
    public final com.google.protobuf.nano.h mergeFrom(com.google.protobuf.nano.a_2 input) {
        while (true) {
            int tag = input.a();
            switch (tag) {
                case 0:
                    return this;
                case 8: {
                    // A value such as 12 or -1 falls through the inner switch without being
                    // stored. b and the bit keep their earlier state, and the value is not handed
                    // to storeUnknownField either.
                    int value = input.i();
                    switch (value) {
                        case 0:
                        case 1:
                        case 2:
                        case 3:
                        case 4:
                        case 5:
                        case 6:
                        case 7:
                        case 8:
                        case 9:
                        case 10:
                        case 11:
                            this.b = value;
                            this.a |= 1;
                            break;
                    }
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

    public i() {
        unknownFieldData = null;
        cachedSize = -1;
    }

    @Override
    public final void writeTo(com.google.protobuf.nano.CodedOutputByteBufferNano codedOutputByteBufferNano)
            throws com.google.protobuf.nano.CodedOutputByteBufferNano.OutOfSpaceException {
        if ((this.a & 1) != 0) {
            codedOutputByteBufferNano.a(1, this.b);
        }
        super.writeTo(codedOutputByteBufferNano);
    }

    @Override
    protected final int computeSerializedSize() {
        int serializedSize = super.computeSerializedSize();
        // This mirrors the bit test in writeTo, so the size counts field 1 exactly when it is
        // written.
        if ((this.a & 1) != 0) {
            serializedSize += com.google.protobuf.nano.CodedOutputByteBufferNano.d(1, this.b);
        }
        return serializedSize;
    }

}
