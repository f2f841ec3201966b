/*
 * Holds a protobuf message with four optional long fields, numbered 1 to 4 and read from tags 8,
 * 16, 24 and 32. Bits 0x1, 0x2, 0x4 and 0x8 of a record which fields were read. writeTo and
 * computeSerializedSize test the same bits in the same order. A new field therefore needs its tag
 * case, bit, write and size term added together. Unknown tags are kept by the superclass and
 * written last.
 */
package com.google.common.proto;

import com.google.protobuf.nano.CodedOutputByteBufferNano;

public final class dw extends com.google.protobuf.nano.ExtendableMessageNano{

    public dw() {
      unknownFieldData = null;
      cachedSize = -1;
    }

    // Bit mask of the fields that have been set.
    private int a = 0;

    private long b = 0L;

    private long c = 0L;

    private long d = 0L;

    private long e = 0L;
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
                // Each tag is the field number times 8 plus wire type 0, so field 1 is 8 and field
                // 4 is 4*8 = 32.
                case 8:
                    b = in.j();
                    a |= 0x00000001;
                    break;
                case 16:
                    c = in.j();
                    a |= 0x00000002;
                    break;
                case 24:
                    d = in.j();
                    a |= 0x00000004;
                    break;
                case 32:
                    e = in.j();
                    a |= 0x00000008;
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
        if ((a & 0x00000008) != 0) {
            out.a(4, e);
        }
        // The superclass writes any stored unknown fields after the known ones; dropping this call
        // would lose them on output.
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
        if ((a & 0x00000004) != 0) {
            size += CodedOutputByteBufferNano.d(3, d);
        }
        if ((a & 0x00000008) != 0) {
            size += CodedOutputByteBufferNano.d(4, e);
        }
        return size;
    }

}
