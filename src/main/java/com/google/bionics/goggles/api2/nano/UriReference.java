/*
 * Wraps a single URI string as field 1 and converts it to and from protobuf wire format, marking
 * it in presenceBits when it is read. writeTo and computeSerializedSize cover the string only when
 * that bit is set, then add whatever the base class kept from other tags.
 */
package com.google.bionics.goggles.api2.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano.OutOfSpaceException;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;

public final class UriReference extends ExtendableMessageNano {
    /**
     * Bit 1 is set only by mergeFrom, when tag 10 (field 1, length-delimited) is read.
     */
    private int presenceBits = 0;
    private String uri = "";

    public UriReference() {
        super();
        unknownFieldData = null;
        cachedSize = -1;
    }

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano in) {
        while (true) {
            int tag = in.a();
            switch (tag) {
                case 0:
                    return this;

                case 10:
                    uri = in.g();
                    presenceBits |= 1;
                    break;
                // Any other tag goes to storeUnknownField, and a false result stops the merge just
                // as tag 0 does.
                default:
                    if (!super.storeUnknownField(in, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) throws OutOfSpaceException {
        if ((presenceBits & 1) != 0) {
            output.a(1, uri);
        }
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if ((presenceBits & 1) != 0) {
            size += CodedOutputByteBufferNano.b(1, uri);
        }
        return size;
    }
}
