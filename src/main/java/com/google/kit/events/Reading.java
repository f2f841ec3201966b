/*
 * Parses and writes a message with an enum kind limited to 0 to 2 in field 1, a float weight in
 * field 2, an int32 rank in field 3, and repeated FloatSeries messages in field 4. mergeFrom keeps
 * scalars behind presence bits and appends each run of field-4 tags to samples. writeTo emits the
 * fields in number order, skipping null samples, and computeSerializedSize repeats each of its
 * conditions.
 */
package com.google.kit.events;

import com.google.protobuf.nano.CodedOutputByteBufferNano;

// Message with an enum kind, a float weight, an int32 rank and repeated FloatSeries samples.
public final class Reading extends com.google.protobuf.nano.b_2 {

    // Bits 0, 1 and 2 mark kind, weight and rank as set.
    private int presenceBits = 0;

    /**
     * Accepted values are 0 to 2.
     */
    private int kind = 0;

    private float weight = 0.0F;

    private int rank = 0;

    /**
     * Repeated field 4.
     */
    public FloatSeries[] samples = FloatSeries.emptyArray();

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
                // A kind outside 0 to 2 is read and dropped, leaving kind and bit 0 unchanged.
                case 8: {
                    int value = input.i();
                    switch (value) {
                        case 0:
                        case 1:
                        case 2:
                            this.kind = value;
                            presenceBits |= 1;
                            break;
                        default: {
                            break;
                        }
                    }
                    break;
                }
                // Tag 21 is field 2 as fixed32 (2 << 3 | 5), tag 24 is field 3 as a varint, and
                // tag 34 is field 4 as a length-delimited message.
                case 21: {
                    this.weight = Float.intBitsToFloat(input.k());
                    presenceBits |= 2;
                    break;
                }
                case 24: {
                    this.rank = input.i();
                    presenceBits |= 4;
                    break;
                }
                case 34: {
                    int arrayLength = com.google.protobuf.nano.k
                            .a(input, 34);
                    // New FloatSeries elements are appended after the existing samples, so with 2
                    // held and a run of 3 the array grows to 5. Each new element is filled by its
                    // own input.a call.
                    int i = this.samples == null ? 0 : this.samples.length;
                    FloatSeries[] newArray = new FloatSeries[i + arrayLength];
                    if (i != 0) {
                        System.arraycopy(this.samples, 0, newArray, 0, i);
                    }
                    for (; i < newArray.length - 1; ++i) {
                        newArray[i] = new FloatSeries();
                        input.a(newArray[i]);
                        input.a();
                    }
                    // For the last repeated element, we do not consume the
                    // tag of the next element.
                    newArray[i] = new FloatSeries();
                    input.a(newArray[i]);
                    this.samples = newArray;
                    break;
                }
            }
        }
    }

    public Reading() {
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
            output.a(2, this.weight);
        }
        if ((presenceBits & 4) != 0) {
            output.a(3, this.rank);
        }
        // A null slot in samples is skipped here and in the size count, so neither one sees it.
        if (this.samples != null && this.samples.length > 0) {
            for (int i = 0; i < this.samples.length; i++) {
                FloatSeries element = this.samples[i];
                if (element != null) {
                    output.b(4, element);
                }
            }
        }
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if ((presenceBits & 1) != 0) {
            size += CodedOutputByteBufferNano.d(1, this.kind);
        }
        if ((presenceBits & 2) != 0) {
            // 16 is field 2 shifted left by three, and 4 is the float's fixed body size.
            size += CodedOutputByteBufferNano.e(16) + 4;
        }
        if ((presenceBits & 4) != 0) {
            size += CodedOutputByteBufferNano.d(3, this.rank);
        }
        if (this.samples != null && this.samples.length > 0) {
            for (int i = 0; i < this.samples.length; i++) {
                FloatSeries element = this.samples[i];
                if (element != null) {
                    size += CodedOutputByteBufferNano.d(4, element);
                }
            }
        }
        return size;
    }
}
