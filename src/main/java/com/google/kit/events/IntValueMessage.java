/*
 * Parses and writes a message with one optional int32 in field 1. Bit 0 of presenceBits records
 * whether a value was read, and writeTo and computeSerializedSize include the field only when that
 * bit is set.
 */
package com.google.kit.events;

import com.google.protobuf.nano.CodedOutputByteBufferNano;

// Message with a single optional int32 field (field 1).
public final class IntValueMessage extends com.google.protobuf.nano.b_2 {

    // Bit 0 marks value as set.
    private int presenceBits = 0;
    private int value = 0;

    @Override
    public final com.google.protobuf.nano.h mergeFrom(
            com.google.protobuf.nano.a_2 input) {
        while (true) {
            int tag = input.a();
            switch (tag) {
                case 0:
                    return this;
                default: {
                    if (!super.storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
                }
                // Tag 8 is field 1 as a varint (1 << 3 | 0). A repeated tag overwrites value, and
                // bit 0 then stays set.
                case 8: {
                    this.value = input.i();
                    presenceBits |= 1;
                    break;
                }
            }
        }
    }

    public IntValueMessage() {
        unknownFieldData = null;
        cachedSize = -1;
    }

    @Override
    public final void writeTo(
            CodedOutputByteBufferNano output) throws CodedOutputByteBufferNano.OutOfSpaceException {
        if ((presenceBits & 1) != 0) {
            output.a(1, this.value);
        }
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        // Size is counted under the same bit test that writeTo uses, so an unset value adds
        // nothing.
        if ((presenceBits & 1) != 0) {
            size += CodedOutputByteBufferNano.d(1, this.value);
        }
        return size;
    }
}
