/*
 * Reads, writes and sizes a message with one optional string, field 1, in protobuf nano wire
 * format. mergeFrom sets bit 0x01 when it reads the text, and only then do writeTo and
 * computeSerializedSize include it. Any unknown fields the base class kept are added after it.
 */
package com.google.metrics.proto;

import java.io.IOException;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;

public final class TextLabel extends ExtendableMessageNano {
    /**
     * Bits marking which optional fields have been set.
     */
    private int presenceBits = 0;

    /**
     * optional string text = 1;
     */
    private String text = "";

    @Override
    public final MessageNano mergeFrom(final CodedInputByteBufferNano input)
            throws IOException {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
            case 0:
                return this;
            default: {
                // A false result from storing an unknown field ends parsing of this message.
                if (!super.storeUnknownField(input, tag)) {
                    return this;
                }
                break;
            }
            // Tag 10 is field 1, length-delimited; if it occurs more than once, the last string
            // read is kept.
            case 10: {
                text = input.readString();
                presenceBits |= 0x00000001;
                break;
            }
            }
        }
    }

    public TextLabel() {
        // A cachedSize of -1 marks the size as not yet computed.
        unknownFieldData = null;
        cachedSize = -1;
    }

    @Override
    public final void writeTo(final CodedOutputByteBufferNano output)
            throws CodedOutputByteBufferNano.OutOfSpaceException {
        if ((presenceBits & 0x00000001) != 0) {
            output.writeString(1, text);
        }
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        // A text of "hi" adds 4 bytes: tag, length 2 and two characters. An empty text read from
        // input still adds 2.
        if ((presenceBits & 0x00000001) != 0) {
            size += CodedOutputByteBufferNano.computeStringSize(1, text);
        }
        return size;
    }
}
