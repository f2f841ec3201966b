/*
 * Holds a protobuf message with an enum-like int in field 1, accepted on input only from 0 to 4,
 * and a plain int in field 2. Each field has its own bit in a. writeTo and computeSerializedSize
 * emit only fields whose bit is set. Tags the switch does not list go to the superclass.
 */
package com.google.common.proto;

import com.google.protobuf.nano.CodedOutputByteBufferNano;

public final class dy extends com.google.protobuf.nano.ExtendableMessageNano
    {

    public dy() {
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
                case 8: {
                    int value = in.i();
                    // Values outside the known range are ignored.
                    switch (value) {
                        case 0:
                        case 1:
                        case 2:
                        case 3:
                        case 4:
                        b = value;
                            a |= 0x00000001;
                            break;
                    }
                    break;
                }
                case 16:
                    // Field 2 has no range check, so any int value read is stored.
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
