/*
 * Holds a protobuf message with a single optional int, field 1 (tag 8), whose presence is bit 0x1
 * of a. Parsing stores the value and sets the bit together; writing and size counting skip the
 * field until that bit is set. Unrecognised tags are kept by the superclass and written after the
 * field.
 */
package com.google.common.proto;

import com.google.protobuf.nano.CodedOutputByteBufferNano;

public final class dr extends com.google.protobuf.nano.ExtendableMessageNano
    {

    public dr() {
      unknownFieldData = null;
      cachedSize = -1;
  }

    // Bit mask of the fields that have been set.
    private int a = 0;

    private int b = 0;

    @Override
    public final com.google.protobuf.nano.MessageNano mergeFrom(com.google.protobuf.nano.CodedInputByteBufferNano in)
          
            {
        while (true) {
            int tag = in.a();
            switch (tag) {
                case 0:
                    return this;
                default:
                    // When the superclass declines a tag, parsing stops and returns what has been
                    // merged so far.
                    if (!super.storeUnknownField(in, tag)) {
                        return this;
                    }
                    break;
                case 8:
                    b = in.i();
                    a |= 0x00000001;
                    break;
            }
        }
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano out) throws CodedOutputByteBufferNano.OutOfSpaceException {
        if ((a & 0x00000001) != 0) {
            out.a(1, b);
        }
        super.writeTo(out);
    }

    @Override
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if ((a & 0x00000001) != 0) {
            size += CodedOutputByteBufferNano.d(1, b);
        }
        return size;
    }

}
