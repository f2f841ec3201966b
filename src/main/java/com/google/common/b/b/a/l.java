/*
 * Holds two optional strings as fields 1 and 2, tracked by bits 1 and 2 of the mask b, and
 * supplies one shared empty array of its own type. mergeFrom reads tags 10 and 18. writeTo and
 * computeSerializedSize handle only fields whose bit is set. k uses the shared array as the
 * starting value for its repeated field.
 */
package com.google.common.b.b.a;

public final class l extends com.google.protobuf.nano.b_2 {
    /**
     * The array is created once, on first use, by a(). It is volatile so that a thread seeing it
     * non-null also sees the finished array.
     */
    private static volatile l[] a;

    private int b = 0;

    private String c = "";
    private String d = "";

    @Override
    public final com.google.protobuf.nano.h mergeFrom(com.google.protobuf.nano.a_2 input) {
        while (true) {
            int tag = input.a();
            switch (tag) {
                case 0:
                    return this;
                case 10: {
                    this.c = input.g();
                    this.b |= 1;
                    break;
                }
                case 18: {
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

    public static l[] a() {
        // This is double-checked locking on g.c. The inner null test stops two threads that both
        // passed the outer test from each creating an array.
        if (a == null) {
            synchronized (com.google.protobuf.nano.g.c) {
                if (a == null) {
                    a = new l[0];
                }
            }
        }
        return a;
    }

    public l() {
        unknownFieldData = null;
        cachedSize = -1;
    }

    @Override
    public final void writeTo(com.google.protobuf.nano.CodedOutputByteBufferNano codedOutputByteBufferNano)
            throws com.google.protobuf.nano.CodedOutputByteBufferNano.OutOfSpaceException {
        if ((this.b & 1) != 0) {
            codedOutputByteBufferNano.a(1, this.c);
        }
        if ((this.b & 2) != 0) {
            codedOutputByteBufferNano.a(2, this.d);
        }
        super.writeTo(codedOutputByteBufferNano);
    }

    @Override
    protected final int computeSerializedSize() {
        int serializedSize = super.computeSerializedSize();
        if ((this.b & 1) != 0) {
            serializedSize += com.google.protobuf.nano.CodedOutputByteBufferNano.b(1, this.c);
        }
        if ((this.b & 2) != 0) {
            serializedSize += com.google.protobuf.nano.CodedOutputByteBufferNano.b(2, this.d);
        }
        return serializedSize;
    }

}
