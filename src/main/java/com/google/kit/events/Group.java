/*
 * Holds a protobuf message with a repeated Measurement field 1 and two optional int fields, 2 and
 * 3, whose presence is kept in bits 1 and 2 of bitField0_. mergeFrom appends parsed Measurements
 * to sections and sets each int along with its bit. writeTo emits sections in order, then the set
 * ints, then unknown fields the base class kept. computeSerializedSize sums the same pieces in the
 * same cases, skipping null entries in sections just as writeTo does.
 */
package com.google.kit.events;

import com.google.protobuf.nano.CodedOutputByteBufferNano;

public final class Group extends com.google.protobuf.nano.ExtendableMessageNano {
    private int bitField0_ = 0;
    /**
     * Public and replaceable by callers; writeTo and computeSerializedSize both accept null here
     * and treat it like an empty array.
     */
    public Measurement[] sections = Measurement.emptyArray();
    private int depth_ = 0;
    private int weight_ = 0;

    @Override
    public final com.google.protobuf.nano.MessageNano mergeFrom(com.google.protobuf.nano.CodedInputByteBufferNano input) {
        while (true) {
            int tag = input.a();
            switch (tag) {
                case 0:
                    break;
                // 10 is field 1, length-delimited, (1 << 3) | 2.
                case 10:
                    int arrayLength = com.google.protobuf.nano.WireFormatNano.getRepeatedFieldArrayLength(input, 10);
                    Measurement[] existing = this.sections;
                    int length = existing == null ? 0 : existing.length;
                    // Appends rather than replaces: with 0 existing sections and 4 on the wire,
                    // merged has 4, slots 0 to 2 are read in the loop and slot 3 after it.
                    Measurement[] merged = new Measurement[arrayLength + length];
                    if (length != 0) {
                        System.arraycopy(this.sections, 0, merged, 0, length);
                    }
                    // Every element but the last is followed by the next tag
                    int i = length;
                    for (; i < merged.length - 1; i++) {
                        merged[i] = new Measurement();
                        input.readMessage(merged[i]);
                        input.a();
                    }
                    merged[i] = new Measurement();
                    input.readMessage(merged[i]);
                    this.sections = merged;
                    continue;
                // 16 and 24 are fields 2 and 3 with the varint wire type; a later occurrence
                // overwrites an earlier value.
                case 16:
                    this.depth_ = input.i();
                    this.bitField0_ |= 1;
                    continue;
                case 24:
                    this.weight_ = input.i();
                    this.bitField0_ |= 2;
                    continue;
                default:
                    if (!super.storeUnknownField(input, tag)) {
                        break;
                    }
                    continue;
            }
            return this;
        }
    }

    public Group() {
        this.unknownFieldData = null;
        this.cachedSize = -1;
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano codedOutputByteBufferNano) throws CodedOutputByteBufferNano.OutOfSpaceException {
        Measurement[] array = this.sections;
        if (array != null && array.length > 0) {
            int i = 0;
            while (true) {
                Measurement[] currentArray = this.sections;
                if (i >= currentArray.length) {
                    break;
                }
                Measurement measurement = currentArray[i];
                if (measurement != null) {
                    codedOutputByteBufferNano.b(1, measurement);
                }
                i++;
            }
        }
        // Bit 1 is set by case 16 in mergeFrom, bit 2 by case 24.
        if ((this.bitField0_ & 1) != 0) {
            codedOutputByteBufferNano.a(2, this.depth_);
        }
        if ((this.bitField0_ & 2) != 0) {
            codedOutputByteBufferNano.a(3, this.weight_);
        }
        super.writeTo(codedOutputByteBufferNano);
    }

    @Override
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        Measurement[] array = this.sections;
        if (array != null && array.length > 0) {
            int i = 0;
            while (true) {
                Measurement[] currentArray = this.sections;
                if (i >= currentArray.length) {
                    break;
                }
                Measurement measurement = currentArray[i];
                if (measurement != null) {
                    size += CodedOutputByteBufferNano.d(1, measurement);
                }
                i++;
            }
        }
        if ((this.bitField0_ & 1) != 0) {
            size += CodedOutputByteBufferNano.d(2, this.depth_);
        }
        return (this.bitField0_ & 2) != 0 ? size + CodedOutputByteBufferNano.d(3, this.weight_) : size;
    }
}
