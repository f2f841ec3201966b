/*
 * Wraps one optional d_2 message as field 1, whose presence is tracked by a null check rather than
 * a bit mask. mergeFrom fills it from tag 10. writeTo and computeSerializedSize include it only
 * when it is not null.
 */
package com.google.common.b.b.a;

public final class ad extends com.google.protobuf.nano.b_2 {

    public com.google.common.b.b.a.d_2 a = null;

    @Override
    public final com.google.protobuf.nano.h mergeFrom(com.google.protobuf.nano.a_2 input) {
        while (true) {
            int tag = input.a();
            switch (tag) {
                case 0:
                    return this;
                // Tag 10 is field 1, length-delimited (1 << 3 | 2). The d_2 is created only the
                // first time, so a repeated field 1 is passed the same instance again instead of a
                // fresh one.
                case 10: {
                    if (this.a == null) {
                        this.a = new com.google.common.b.b.a.d_2();
                    }
                    input.a(this.a);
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

    public ad() {
        unknownFieldData = null;
        cachedSize = -1;
    }

    @Override
    public final void writeTo(com.google.protobuf.nano.CodedOutputByteBufferNano codedOutputByteBufferNano)
            throws com.google.protobuf.nano.CodedOutputByteBufferNano.OutOfSpaceException {
        if (this.a != null) {
            codedOutputByteBufferNano.b(1, this.a);
        }
        super.writeTo(codedOutputByteBufferNano);
    }

    @Override
    protected final int computeSerializedSize() {
        int serializedSize = super.computeSerializedSize();
        if (this.a != null) {
            serializedSize += com.google.protobuf.nano.CodedOutputByteBufferNano.d(1, this.a);
        }
        return serializedSize;
    }

}
