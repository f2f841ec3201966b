/*
 * Holds an encoding choice, a byte payload and a format choice, and moves them to and from the
 * protobuf wire format. mergeFrom reads tagged fields into the members and records each one it
 * reads in presenceBits. writeTo and computeSerializedSize then emit and size only the fields
 * whose bit is set, followed by whatever the base class kept from unrecognised tags. Presence
 * lives only in presenceBits, so assigning encoding or payload directly without setting the
 * matching bit leaves that field out of the output.
 */
package com.google.bionics.goggles.api2.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano.OutOfSpaceException;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

public final class EncodingOptions extends ExtendableMessageNano {
    /**
     * Bit 1 marks encoding, bit 2 marks payload and bit 4 marks format.
     */
    public int presenceBits = 0;
    public int encoding = 1;
    public byte[] payload = WireFormatNano.h;
    private int format = 1;

    public EncodingOptions() {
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

                // Tag 8 is field 1 with varint wire type (1 * 8 + 0). Only 1 and 2 are accepted;
                // any other number is dropped, and encoding and bit 1 keep their earlier values.
                case 8:
                    int value = in.i();
                    switch (value) {
                        case 1:
                        case 2:
                            encoding = value;
                            presenceBits |= 1;
                            break;
                    }
                    break;
                case 18:
                    payload = in.h();
                    presenceBits |= 2;
                    break;
                // Tag 24 is field 3, and format accepts 1 through 3 in the same way, so a 4 read
                // here changes nothing.
                case 24:
                    value = in.i();
                    switch (value) {
                        case 1:
                        case 2:
                        case 3:
                            format = value;
                            presenceBits |= 4;
                            break;
                    }
                    break;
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
            output.a(1, encoding);
        }
        if ((presenceBits & 2) != 0) {
            output.a(2, payload);
        }
        if ((presenceBits & 4) != 0) {
            output.a(3, format);
        }
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if ((presenceBits & 1) != 0) {
            size += CodedOutputByteBufferNano.d(1, encoding);
        }
        if ((presenceBits & 2) != 0) {
            size += CodedOutputByteBufferNano.b(2, payload);
        }
        if ((presenceBits & 4) != 0) {
            size += CodedOutputByteBufferNano.d(3, format);
        }
        return size;
    }
}
