/*
 * Holds a protobuf message with three optional fields: a float as field 1 and ints as fields 2 and
 * 3. mergeFrom reads tags until a zero tag and records each field it reads as a bit in a. writeTo
 * and computeSerializedSize emit or count only fields whose bit is set, so the bit used in each
 * must match the bit mergeFrom sets. Tags it does not list go to the superclass and are written
 * after the known fields.
 */
package com.google.common.proto;

import com.google.protobuf.nano.CodedOutputByteBufferNano;

public final class dp extends com.google.protobuf.nano.ExtendableMessageNano{

    public dp() {
      unknownFieldData = null;
      // A cachedSize of -1 tells the nano runtime the size has not been computed yet.
      cachedSize = -1;
    }

    // Bit mask of the fields that have been set.
    private int a = 0;

    private float b = 0F;

    private int c = 0;

    private int d = 0;

    @Override
    public final com.google.protobuf.nano.MessageNano mergeFrom(com.google.protobuf.nano.CodedInputByteBufferNano in)
          
            {
        while (true) {
            int tag = in.a();
            switch (tag) {
                // Protobuf never assigns tag 0 to a field, so a zero tag ends parsing.
                case 0:
                    return this;
                default:
                    if (!super.storeUnknownField(in, tag)) {
                        return this;
                    }
                    break;
                // Tag 13 is field 1 with wire type 5, a fixed 32-bit value, so the raw int bits
                // are reinterpreted as a float.
                case 13:
                    b = Float.intBitsToFloat(in.k());
                    a |= 0x00000001;
                    break;
                case 16:
                    c = in.i();
                    a |= 0x00000002;
                    break;
                case 24:
                    d = in.i();
                    a |= 0x00000004;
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
        if ((a & 0x00000004) != 0) {
            out.a(3, d);
        }
        super.writeTo(out);
    }

    @Override
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if ((a & 0x00000001) != 0) {
            // The +4 is the fixed four bytes a float value takes on the wire.
            size += CodedOutputByteBufferNano.e(8)
                + 4;
        }
        if ((a & 0x00000002) != 0) {
            size += CodedOutputByteBufferNano.d(2, c);
        }
        if ((a & 0x00000004) != 0) {
            size += CodedOutputByteBufferNano.d(3, d);
        }
        return size;
    }

}
