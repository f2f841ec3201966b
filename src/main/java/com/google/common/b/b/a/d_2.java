/*
 * Holds a nested e message as field 1 plus two optional strings as fields 2 and 3. The nested
 * message counts as present when its reference is non-null, while the strings use bits 1 and 2 of
 * the mask b. mergeFrom fills them from tags 10, 18 and 26. writeTo and computeSerializedSize
 * handle them in field order under the same tests.
 */
package com.google.common.b.b.a;

public final class d_2 extends com.google.protobuf.nano.b_2 {

    /*for serialization: */
    private int b = 0;

    /**
     * This field is public, so callers can read or replace the nested message directly. Leaving it
     * null omits field 1 from output and size.
     */
    public e a = null;
    private String c = "";
    private String d = "";

    @Override
    public final com.google.protobuf.nano.h mergeFrom(com.google.protobuf.nano.a_2 input) {
        while (true) {
            int tag = input.a();
            switch (tag) {
                case 0:
                    return this;
                // Tag 10 is field 1, length-delimited. An existing e is reused, so a second field
                // 1 is read into the same object. Tags 18 and 26 are the string fields 2 and 3.
                case 10: {
                    if (this.a == null) {
                        this.a = new e();
                    }
                    input.a(this.a);
                    break;
                }
                case 18: {
                    this.c = input.g();
                    this.b |= 1;
                    break;
                }
                case 26: {
                    this.d = input.g();
                    this.b |= 2;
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

    public d_2() {
        unknownFieldData = null;
        cachedSize = -1;
    }

    @Override
    public final void writeTo(com.google.protobuf.nano.CodedOutputByteBufferNano codedOutputByteBufferNano)
            throws com.google.protobuf.nano.CodedOutputByteBufferNano.OutOfSpaceException {
        if (this.a != null) {
            codedOutputByteBufferNano.b(1, this.a);
        }
        // Unlike field 1, the strings are written only when their bit is set, so an empty string
        // read from input is still written back.
        if ((this.b & 1) != 0) {
            codedOutputByteBufferNano.a(2, this.c);
        }
        if ((this.b & 2) != 0) {
            codedOutputByteBufferNano.a(3, this.d);
        }
        super.writeTo(codedOutputByteBufferNano);
    }

    @Override
    protected final int computeSerializedSize() {
        int serializedSize = super.computeSerializedSize();
        if (this.a != null) {
            serializedSize += com.google.protobuf.nano.CodedOutputByteBufferNano.d(1, this.a);
        }
        if ((this.b & 1) != 0) {
            serializedSize += com.google.protobuf.nano.CodedOutputByteBufferNano.b(2, this.c);
        }
        if ((this.b & 2) != 0) {
            serializedSize += com.google.protobuf.nano.CodedOutputByteBufferNano.b(3, this.d);
        }
        return serializedSize;
    }

}
