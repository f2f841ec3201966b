/*
 * Carries a single string, title, under field 1, with one presence bit recording whether it was
 * set. mergeFrom sets the bit when the field is read, and writeTo and computeSerializedSize emit
 * the field only while that bit is on.
 */
package com.google.document.model;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;

public final class NamedValue extends ExtendableMessageNano {
    /**
     * Bit 1 means title arrived in input; a title read as empty still counts as present and is
     * written back.
     */
    private int presenceBits = 0;
    private String title = "";

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                {
                    return this;
                }

                case 10:
                    title = input.readString();
                    presenceBits |= 1;
                    continue;


                // Any other tag is kept as unknown data; a false return from storeUnknownField
                // ends parsing.
                default:
                {
                    if (super.storeUnknownField(input, tag)) {
                        continue;
                    }
                }
                return this;
            }
        }
    }

    public NamedValue() {
        unknownFieldData = null;
        cachedSize = -1;
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output)
            throws CodedOutputByteBufferNano.OutOfSpaceException {
        if ((presenceBits & 1) != 0) {
            output.writeString(1, title);
        }
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if ((presenceBits & 1) != 0) {
            size += CodedOutputByteBufferNano.computeStringSize(1, title);
        }
        return size;
    }
}
