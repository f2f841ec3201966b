/*
 * Parses and writes a message with an enum level in field 1 that accepts only 1 and 2, and a
 * boolean in field 2. mergeFrom sets a presence bit for each accepted value. writeTo and
 * computeSerializedSize include a field only when its bit is set, so an unparsed level is not
 * written even though it starts at 1.
 */
package com.google.kit.events;

import com.google.protobuf.nano.CodedOutputByteBufferNano;

// Message with an enum level and a boolean flag.
public final class ToggleOption extends com.google.protobuf.nano.b_2 {

    // Bits 0 and 1 mark level and enabled as set.
    private int presenceBits = 0;

    /**
     * Accepted values are 1 and 2.
     */
    private int level = 1;

    private boolean enabled = false;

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
                // Only 1 and 2 are kept. A 0 or any other value is read and dropped, leaving level
                // at its starting 1 and bit 0 unchanged.
                case 8: {
                    int value = input.i();
                    switch (value) {
                        case 1:
                        case 2:
                            this.level = value;
                            presenceBits |= 1;
                            break;
                        default: {
                            break;
                        }
                    }
                    break;
                }
                // Tag 16 is field 2 as a varint (2 << 3 | 0) holding the boolean.
                case 16: {
                    this.enabled = input.f();
                    presenceBits |= 2;
                    break;
                }
            }
        }
    }

    public ToggleOption() {
        unknownFieldData = null;
        cachedSize = -1;
    }

    @Override
    public final void writeTo(
            CodedOutputByteBufferNano output) throws CodedOutputByteBufferNano.OutOfSpaceException {
        if ((presenceBits & 1) != 0) {
            output.a(1, this.level);
        }
        if ((presenceBits & 2) != 0) {
            output.a(2, this.enabled);
        }
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if ((presenceBits & 1) != 0) {
            size += CodedOutputByteBufferNano.d(1, this.level);
        }
        if ((presenceBits & 2) != 0) {
            // 16 is field 2's tag value, and the added 1 is the single byte a protobuf bool
            // occupies.
            size += CodedOutputByteBufferNano.e(16) + 1;
        }
        return size;
    }
}
