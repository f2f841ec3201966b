/*
 * Parses and writes a protobuf message with three fields: an enum in field 1 that accepts only 0,
 * an enum in field 2 that accepts 0 to 15, and repeated int32 codes in field 3. mergeFrom reads
 * tags until it gets 0 or storeUnknownField returns false. Enum values outside the accepted set
 * are dropped, and each accepted scalar sets its presence bit. writeTo emits only the scalars
 * whose bit is set, then every code, and computeSerializedSize follows the same conditions.
 */
package com.google.kit.events;

import com.google.protobuf.nano.CodedOutputByteBufferNano;

// Message with two enum fields and a repeated int32 field.
public final class Counters extends com.google.protobuf.nano.b_2 {

    // Bits 0 and 1 mark kind and level as set.
    private int presenceBits = 0;

    /**
     * Only 0 is accepted.
     */
    private int kind = 0;

    /**
     * Accepted values are 0 to 15.
     */
    private int level = 0;

    /**
     * Repeated int32 field 3, read packed or unpacked, written unpacked.
     */
    public int[] codes = com.google.protobuf.nano.k.a;

    /**
     * Tags follow the protobuf rule field << 3 | wire type. 8 and 16 are fields 1 and 2 as
     * varints, 24 is field 3 unpacked, and 26 is field 3 packed (3 << 3 | 2). Calling again merges
     * into this object rather than resetting it.
     */
    @Override
    public final com.google.protobuf.nano.h mergeFrom(
            com.google.protobuf.nano.a_2 input) {
        while (true) {
            int tag = input.a();
            switch (tag) {
                case 0:
                    return this;
                // A Java switch matches by value, so listing default first does not shadow the
                // numbered cases. It runs only for tags that no case names.
                default: {
                    if (!super.storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
                }
                case 8: {
                    int value = input.i();
                    switch (value) {
                        case 0:
                            this.kind = value;
                            presenceBits |= 1;
                            break;
                        // Any kind other than 0 is read and dropped, which leaves kind and bit 0
                        // as they were.
                        default: {
                            break;
                        }
                    }
                    break;
                }
                case 16: {
                    int value = input.i();
                    switch (value) {
                        case 0:
                        case 1:
                        case 2:
                        case 3:
                        case 4:
                        case 5:
                        case 6:
                        case 7:
                        case 8:
                        case 9:
                        case 10:
                        case 11:
                        case 12:
                        case 13:
                        case 14:
                        case 15:
                            this.level = value;
                            presenceBits |= 2;
                            break;
                        // A level outside 0 to 15, such as 16 or -1, is read and discarded without
                        // touching level or bit 1.
                        default: {
                            break;
                        }
                    }
                    break;
                }
                case 24: {
                    // Unpacked form.
                    int arrayLength = com.google.protobuf.nano.k
                            .a(input, 24);
                    // Old codes stay at the front and new ones are appended. For example, with 2
                    // stored codes and a run of 3 tags, the array has 5 slots: the loop fills
                    // slots 2 and 3, and the statement after it fills slot 4.
                    int i = this.codes == null ? 0 : this.codes.length;
                    int[] newArray = new int[i + arrayLength];
                    if (i != 0) {
                        System.arraycopy(this.codes, 0, newArray, 0, i);
                    }
                    for (; i < newArray.length - 1; ++i) {
                        newArray[i] = input.i();
                        input.a();
                    }
                    // For the last repeated element, we do not consume the
                    // tag of the next element.
                    newArray[i] = input.i();
                    this.codes = newArray;
                    break;
                }
                case 26: {
                    // Packed form.
                    int length = input.i();
                    int limit = input.c(length);
                    // First pass to compute array length.
                    int arrayLength = 0;
                    int startPos = input.o();
                    while (input.m() > 0) {
                        input.i();
                        arrayLength++;
                    }
                    input.e(startPos);
                    // Packed values are appended after the codes already held, the same as in the
                    // unpacked case, so packed and unpacked runs of field 3 can mix in one input.
                    int i = this.codes == null ? 0 : this.codes.length;
                    int[] newArray = new int[i + arrayLength];
                    if (i != 0) {
                        System.arraycopy(this.codes, 0, newArray, 0, i);
                    }
                    for (; i < newArray.length; ++i) {
                        newArray[i] = input.i();
                    }
                    this.codes = newArray;
                    input.d(limit);
                    break;
                }
            }
        }
    }

    public Counters() {
        unknownFieldData = null;
        cachedSize = -1;
    }

    @Override
    public final void writeTo(
            CodedOutputByteBufferNano output) throws CodedOutputByteBufferNano.OutOfSpaceException {
        if ((presenceBits & 1) != 0) {
            output.a(1, this.kind);
        }
        if ((presenceBits & 2) != 0) {
            output.a(2, this.level);
        }
        // Codes are always written unpacked, one tag per value, even when they were read packed.
        if (this.codes != null && this.codes.length > 0) {
            for (int i = 0; i < this.codes.length; i++) {
                output.a(3, this.codes[i]);
            }
        }
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        // Each branch mirrors a writeTo condition. Changing one without the other makes the
        // reported size disagree with the bytes written.
        int size = super.computeSerializedSize();
        if ((presenceBits & 1) != 0) {
            size += CodedOutputByteBufferNano.d(1, this.kind);
        }
        if ((presenceBits & 2) != 0) {
            size += CodedOutputByteBufferNano.d(2, this.level);
        }
        if (this.codes != null && this.codes.length > 0) {
            int dataSize = 0;
            for (int i = 0; i < this.codes.length; i++) {
                dataSize += CodedOutputByteBufferNano
                        .c(this.codes[i]);
            }
            size += dataSize;
            // Tag 24 fits in one byte, so each code adds one tag byte on top of its value bytes; 3
            // codes add 3.
            size += 1 * this.codes.length;
        }
        return size;
    }
}
