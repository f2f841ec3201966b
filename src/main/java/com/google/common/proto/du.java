/*
 * Holds a protobuf message with two optional ints, field 1 (tag 8) and field 2 (tag 16), each
 * guarded by its own bit in a. mergeFrom sets the value and the bit together, so a field read as 0
 * is still written back. A field never read is left out of both writeTo and computeSerializedSize.
 * Other tags are stored by the superclass and written after these two.
 */
package com.google.common.proto;

import com.google.protobuf.nano.CodedOutputByteBufferNano;

public final class du extends com.google.protobuf.nano.ExtendableMessageNano{

    public du() {
      unknownFieldData = null;
      cachedSize = -1;
    }

    // Bit mask of the fields that have been set.
    private int a = 0;

    private int b = 0;

    private int c = 0;

        @Override
    public final com.google.protobuf.nano.MessageNano mergeFrom(com.google.protobuf.nano.CodedInputByteBufferNano in)
          
            {
        while (true) {
            int tag = in.a();
            switch (tag) {
                case 0:
                    return this;
                default:
                    if (!super.storeUnknownField(in, tag)) {
                        return this;
                    }
                    break;
                case 8:
                    b = in.i();
                    // The bit is set even when the value read is 0, which keeps an explicit zero
                    // distinct from an absent field.
                    a |= 0x00000001;
                    break;
                case 16:
                    c = in.i();
                    a |= 0x00000002;
                    break;
            }
        }
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano out) throws CodedOutputByteBufferNano.OutOfSpaceException {
        if ((a & 0x00000001) != 0) {
            out.a(1, b);
        }
        if ((a & 0x00000002) != 0) {
            out.a(2, c);
        }
        super.writeTo(out);
    }

    @Override
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if ((a & 0x00000001) != 0) {
            size += CodedOutputByteBufferNano.d(1, b);
        }
        if ((a & 0x00000002) != 0) {
            size += CodedOutputByteBufferNano.d(2, c);
        }
        return size;
    }

}
