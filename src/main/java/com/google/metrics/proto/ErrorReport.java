/*
 * Reads, writes and sizes a message of an optional int32, field 1, and an optional string, field
 * 2, in protobuf nano wire format. mergeFrom sets bit 0x01 or 0x02 as each field is read. writeTo
 * and computeSerializedSize include only fields with their bit set, then any unknown fields the
 * base class kept.
 */
package com.google.metrics.proto;

import java.io.IOException;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;

public final class ErrorReport extends ExtendableMessageNano {
    /**
     * Bits marking which optional fields have been set.
     */
    private int presenceBits = 0;

    // optional int32 count = 1;
    private int count = 0;

    // optional string label = 2;
    private String label = "";

    @Override
    public final MessageNano mergeFrom(final CodedInputByteBufferNano input)
            throws IOException {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
            case 0:
                return this;
            default: {
                // A false result from storing an unknown field ends parsing and returns the
                // message as read so far.
                if (!super.storeUnknownField(input, tag)) {
                    return this;
                }
                break;
            }
            // Tag 8 is field 1 as a varint (1<<3|0), and tag 18 is field 2, length-delimited
            // (2<<3|2).
            case 8: {
                count = input.readInt32();
                presenceBits |= 0x00000001;
                break;
            }
            case 18: {
                label = input.readString();
                presenceBits |= 0x00000002;
                break;
            }
            }
        }
    }

    public ErrorReport() {
        unknownFieldData = null;
        cachedSize = -1;
    }

    @Override
    public final void writeTo(final CodedOutputByteBufferNano output)
            throws CodedOutputByteBufferNano.OutOfSpaceException {
        if ((presenceBits & 0x00000001) != 0) {
            output.writeInt32(1, count);
        }
        if ((presenceBits & 0x00000002) != 0) {
            output.writeString(2, label);
        }
        // Unknown fields kept during parsing are written after the known ones.
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if ((presenceBits & 0x00000001) != 0) {
            // A count of 5 adds 2 bytes, while a negative count is sign-extended to 10 varint
            // bytes, 11 with the tag.
            size += CodedOutputByteBufferNano.computeInt32Size(1, count);
        }
        if ((presenceBits & 0x00000002) != 0) {
            size += CodedOutputByteBufferNano.computeStringSize(2, label);
        }
        return size;
    }
}
