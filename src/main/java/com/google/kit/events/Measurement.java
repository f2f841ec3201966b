/*
 * Parses and writes a message with int32 fields 1 and 2, repeated LabeledValue messages in field
 * 3, and a float in field 4. Scalars are guarded by presence bits that mergeFrom sets. Each run of
 * field-3 tags is appended to items, one fresh LabeledValue per occurrence. writeTo emits the
 * fields in number order, skipping null items, and computeSerializedSize applies the same tests so
 * its total matches the written bytes.
 */
package com.google.kit.events;

import com.google.protobuf.nano.CodedOutputByteBufferNano;

// Message with two int32 fields, repeated LabeledValue items and a float.
public final class Measurement extends com.google.protobuf.nano.b_2 {

    // Bits 0, 1 and 2 mark firstValue, secondValue and ratio as set.
    private int presenceBits = 0;
    private int firstValue = 0;

    private int secondValue = 0;

    /**
     * Repeated field 3.
     */
    public LabeledValue[] items = LabeledValue.getCache();

    private float ratio = 0.0F;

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
                case 8: {
                    this.firstValue = input.i();
                    presenceBits |= 1;
                    break;
                }
                case 16: {
                    this.secondValue = input.i();
                    presenceBits |= 2;
                    break;
                }
                // Tag 26 is field 3 as a length-delimited message. Each element of a consecutive
                // run gets a new LabeledValue filled by input.a(element), and the run is appended
                // to what items already held: 1 held plus 2 read gives 3.
                case 26: {
                    int arrayLength = com.google.protobuf.nano.k
                            .a(input, 26);
                    int i = this.items == null ? 0 : this.items.length;
                    LabeledValue[] newArray = new LabeledValue[i + arrayLength];
                    if (i != 0) {
                        System.arraycopy(this.items, 0, newArray, 0, i);
                    }
                    for (; i < newArray.length - 1; ++i) {
                        newArray[i] = new LabeledValue();
                        input.a(newArray[i]);
                        input.a();
                    }
                    // For the last repeated element, we do not consume the
                    // tag of the next element.
                    newArray[i] = new LabeledValue();
                    input.a(newArray[i]);
                    this.items = newArray;
                    break;
                }
                // Tag 37 is field 4 with wire type 5 (4 << 3 | 5), so the body is a 32-bit float
                // pattern.
                case 37: {
                    this.ratio = Float.intBitsToFloat(input.k());
                    presenceBits |= 4;
                    break;
                }
            }
        }
    }

    /**
     * Same lazy, shared zero-length array pattern as in FloatSeries, guarded by volatile and a
     * second null check inside the lock.
     */
    private static volatile Measurement[] emptyCache;
    public static Measurement[] emptyArray() {
        if (emptyCache == null) {
            synchronized (com.google.protobuf.nano.g.c) {
                if (emptyCache == null) {
                    emptyCache = new Measurement[0];
                }
            }
        }
        return emptyCache;
    }

    public Measurement() {
        unknownFieldData = null;
        cachedSize = -1;
    }

    @Override
    public final void writeTo(
            CodedOutputByteBufferNano output) throws CodedOutputByteBufferNano.OutOfSpaceException {
        if ((presenceBits & 1) != 0) {
            output.a(1, this.firstValue);
        }
        if ((presenceBits & 2) != 0) {
            output.a(2, this.secondValue);
        }
        if (this.items != null && this.items.length > 0) {
            for (int i = 0; i < this.items.length; i++) {
                LabeledValue element = this.items[i];
                // Null slots in items are skipped here and in computeSerializedSize, so an array
                // with gaps serializes as if compacted.
                if (element != null) {
                    output.b(3, element);
                }
            }
        }
        if ((presenceBits & 4) != 0) {
            output.a(4, this.ratio);
        }
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if ((presenceBits & 1) != 0) {
            size += CodedOutputByteBufferNano.d(1, this.firstValue);
        }
        if ((presenceBits & 2) != 0) {
            size += CodedOutputByteBufferNano.d(2, this.secondValue);
        }
        if (this.items != null && this.items.length > 0) {
            for (int i = 0; i < this.items.length; i++) {
                LabeledValue element = this.items[i];
                if (element != null) {
                    size += CodedOutputByteBufferNano.d(3, element);
                }
            }
        }
        if ((presenceBits & 4) != 0) {
            // 32 is field 4 shifted left by three, and the 4 counts the fixed-width float body.
            size += CodedOutputByteBufferNano.e(32) + 4;
        }
        return size;
    }
}
