/*
 * Parses and writes a message holding a boolean in field 1 and an int32 in field 2. Each value is
 * tracked by its own presence bit, which mergeFrom sets and which writeTo and
 * computeSerializedSize test before including the field.
 */
package com.google.kit.events;

import com.google.protobuf.nano.CodedOutputByteBufferNano;

// Message with a boolean flag and an int32 count.
public final class FlagValue extends com.google.protobuf.nano.b_2 {

    // Bits 0 and 1 mark flag and count as set.
    private int presenceBits = 0;
    private boolean flag = false;
    private int count = 0;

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
                // Tag 8 is field 1 as a varint (1 << 3 | 0) and tag 16 is field 2. A repeated tag
                // overwrites the earlier value, and its bit stays set.
                case 8: {
                    this.flag = input.f();
                    presenceBits |= 1;
                    break;
                }
                case 16: {
                    this.count = input.i();
                    presenceBits |= 2;
                    break;
                }
            }
        }
    }

    public FlagValue() {
        unknownFieldData = null;
        cachedSize = -1;
    }

    @Override
    public final void writeTo(
            CodedOutputByteBufferNano output) throws CodedOutputByteBufferNano.OutOfSpaceException {
        if ((presenceBits & 1) != 0) {
            output.a(1, this.flag);
        }
        if ((presenceBits & 2) != 0) {
            output.a(2, this.count);
        }
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if ((presenceBits & 1) != 0) {
            // 8 is field 1's tag value, and the added 1 is the single byte a protobuf bool takes
            // on the wire.
            size += CodedOutputByteBufferNano.e(8) + 1;
        }
        if ((presenceBits & 2) != 0) {
            size += CodedOutputByteBufferNano.d(2, this.count);
        }
        return size;
    }
}
