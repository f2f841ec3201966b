/*
 * Reads, writes and sizes a message of an optional int64, field 1, and an optional int32, field 2,
 * both varints, in protobuf nano wire format. mergeFrom sets bit 0x01 or 0x02 as each is read.
 * writeTo and computeSerializedSize include only fields with their bit set, then any unknown
 * fields the base class kept.
 */
package com.google.metrics.proto;

import java.io.IOException;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.MessageNano;

public final class TimingInfo extends com.google.protobuf.nano.ExtendableMessageNano {
    /**
     * Bits marking which optional fields have been set.
     */
    private int presenceBits = 0;

    /**
     * Field 1, 64-bit varint.
     */
    private long startTime = 0L;

    /**
     * Field 2, 32-bit varint.
     */
    private int sequence = 0;

    @Override
    public final MessageNano mergeFrom(
            final CodedInputByteBufferNano input)
            throws IOException {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
            case 0:
                return this;
            default: {
                // A false result from storing an unknown field ends parsing here.
                if (!super.storeUnknownField(input, tag)) {
                    return this;
                }
                break;
            }
            // Tag 8 is field 1 and tag 16 is field 2, both varints (wire type 0).
            case 8: {
                startTime = input.readInt64();
                presenceBits |= 0x00000001;
                break;
            }
            case 16: {
                sequence = input.readInt32();
                presenceBits |= 0x00000002;
                break;
            }
            }
        }
    }

    public TimingInfo() {
        unknownFieldData = null;
        // A cachedSize of -1 marks the size as not yet computed.
        cachedSize = -1;
    }

    @Override
    public final void writeTo(final CodedOutputByteBufferNano output)
            throws CodedOutputByteBufferNano.OutOfSpaceException {
        if ((presenceBits & 0x00000001) != 0) {
            output.writeInt64(1, startTime);
        }
        if ((presenceBits & 0x00000002) != 0) {
            output.writeInt32(2, sequence);
        }
        // Unknown fields kept during parsing follow the two known ones.
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if ((presenceBits & 0x00000001) != 0) {
            // A startTime of 1 adds 2 bytes, while a negative value takes 10 varint bytes, 11 with
            // the tag.
            size += CodedOutputByteBufferNano.computeInt64Size(1, startTime);
        }
        if ((presenceBits & 0x00000002) != 0) {
            // A negative sequence is sign-extended, so it also costs 11 bytes; small non-negative
            // values cost 2.
            size += CodedOutputByteBufferNano.computeInt32Size(2, sequence);
        }
        return size;
    }
}
