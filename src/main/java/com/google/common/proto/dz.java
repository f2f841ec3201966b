/*
 * Holds a protobuf message with an enum-like int in field 1, accepted on input only from 0 to 4,
 * and a bool in field 2. Bits 0x1 and 0x2 of a record which fields were read. writeTo and
 * computeSerializedSize test those bits to decide what to emit and count. Unknown tags are handed
 * to the superclass and written after both fields.
 */
package com.google.common.proto;

import com.google.protobuf.nano.CodedOutputByteBufferNano;

public final class dz extends com.google.protobuf.nano.ExtendableMessageNano{

    public dz() {
      unknownFieldData = null;
      cachedSize = -1;
    }

    // Bit mask of the fields that have been set.
    private int a = 0;

    private int b = 0;

    private boolean c = false;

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
                    c = in.f();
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
            // The +1 is the one byte a bool value takes on the wire; e is given 16, the tag used
            // for field 2.
            size += CodedOutputByteBufferNano.e(16)
                + 1;
        }
        return size;
    }

}
