/*
 * Reads, writes and sizes a message with one optional string, field 2, in protobuf nano wire
 * format. mergeFrom sets bit 0x01 when it reads the string. writeTo and computeSerializedSize
 * include the field only when that bit is set, then add any unknown fields the base class kept.
 */
package com.google.metrics.proto;

import java.io.IOException;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;

public final class Notice extends ExtendableMessageNano {
    /**
     * Bits marking which optional fields have been set.
     */
    private int presenceBits = 0;

    // optional string message = 2;
    private String message = "";

    @Override
    public final MessageNano mergeFrom(final CodedInputByteBufferNano input)
            throws IOException {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
            case 0:
                return this;
            default: {
                if (!super.storeUnknownField(input, tag)) {
                    return this;
                }
                break;
            }
            // Tag 18 is field 2, length-delimited (2<<3|2). There is no field 1 case, so a tag 10
            // takes the unknown-field path.
            case 18: {
                message = input.readString();
                // An empty message read from input still sets the bit and is written back.
                presenceBits |= 0x00000001;
                break;
            }
            }
        }
    }

    public Notice() {
        // A cachedSize of -1 marks the size as not yet computed.
        unknownFieldData = null;
        cachedSize = -1;
    }

    @Override
    public final void writeTo(final CodedOutputByteBufferNano output)
            throws CodedOutputByteBufferNano.OutOfSpaceException {
        if ((presenceBits & 0x00000001) != 0) {
            output.writeString(2, message);
        }
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if ((presenceBits & 0x00000001) != 0) {
            // A message of three ASCII characters adds 5 bytes: tag, length and the characters.
            size += CodedOutputByteBufferNano.computeStringSize(2, message);
        }
        return size;
    }
}
