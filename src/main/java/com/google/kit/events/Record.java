/*
 * Parses and writes a message with a bytes payload in field 1, a float score in field 3, an enum
 * mode from 0 to 9 in field 4, and a Counters sub-message in field 5. Field 2 has no case, so its
 * tags go to storeUnknownField. Scalars use presence bits. detail is written whenever it is
 * non-null, and computeSerializedSize follows writeTo's conditions.
 */
package com.google.kit.events;

import com.google.protobuf.nano.CodedOutputByteBufferNano;

// Message with a bytes payload, a float score, an enum mode and a Counters sub-message.
public final class Record extends com.google.protobuf.nano.b_2 {

    // Bits 0, 1 and 2 mark payload, score and mode as set.
    private int presenceBits = 0;
    private byte[] payload = com.google.protobuf.nano.k.h;

    private float score = 0.0F;

    /**
     * Accepted values are 0 to 9.
     */
    private int mode = 0;

    public Counters detail = null;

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
                // Tag 10 is field 1 as length-delimited bytes. The array read replaces any earlier
                // payload rather than being appended to it.
                case 10: {
                    this.payload = input.h();
                    presenceBits |= 1;
                    break;
                }
                // Tag 29 is field 3 with wire type 5 (3 << 3 | 5), a 32-bit float pattern.
                case 29: {
                    this.score = Float.intBitsToFloat(input.k());
                    presenceBits |= 2;
                    break;
                }
                case 32: {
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
                            this.mode = value;
                            presenceBits |= 4;
                            break;
                        // A mode outside 0 to 9 is read and dropped, so mode and bit 2 keep their
                        // earlier state.
                        default: {
                            break;
                        }
                    }
                    break;
                }
                // Tag 42 is field 5. detail is created only when null, so a second occurrence
                // merges into the same Counters instead of replacing it.
                case 42: {
                    if (this.detail == null) {
                        this.detail = new Counters();
                    }
                    input.a(this.detail);
                    break;
                }
            }
        }
    }

    private static volatile Record[] emptyCache;
    public static Record[] emptyArray() {
        if (emptyCache == null) {
            synchronized (com.google.protobuf.nano.g.c) {
                if (emptyCache == null) {
                    emptyCache = new Record[0];
                }
            }
        }
        return emptyCache;
    }

    public Record() {
        unknownFieldData = null;
        cachedSize = -1;
    }

    @Override
    public final void writeTo(
            CodedOutputByteBufferNano output) throws CodedOutputByteBufferNano.OutOfSpaceException {
        if ((presenceBits & 1) != 0) {
            output.a(1, this.payload);
        }
        if ((presenceBits & 2) != 0) {
            output.a(3, this.score);
        }
        if ((presenceBits & 4) != 0) {
            output.a(4, this.mode);
        }
        // detail has no presence bit: any non-null value is written, whether it came from parsing
        // or from assignment to the public field.
        if (this.detail != null) {
            output.b(5, this.detail);
        }
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if ((presenceBits & 1) != 0) {
            size += CodedOutputByteBufferNano.b(1, this.payload);
        }
        if ((presenceBits & 2) != 0) {
            // 24 is field 3 shifted left by three, and 4 is the float's fixed body size.
            size += CodedOutputByteBufferNano.e(24) + 4;
        }
        if ((presenceBits & 4) != 0) {
            size += CodedOutputByteBufferNano.d(4, this.mode);
        }
        if (this.detail != null) {
            size += CodedOutputByteBufferNano.d(5, this.detail);
        }
        return size;
    }
}
