/*
 * Holds a repeated float field 1 that mergeFrom accepts in packed or unpacked form. Values from
 * every run in the input are appended to those already held. writeTo always emits them unpacked,
 * and computeSerializedSize counts them in that same unpacked form. emptyArray hands out one
 * shared zero-length array of this type.
 */
package com.google.kit.events;

import com.google.protobuf.nano.CodedOutputByteBufferNano;

// A series of floating point numbers.
public final class FloatSeries extends com.google.protobuf.nano.b_2 {

    /**
     * Repeated float field 1, read packed or unpacked, written unpacked.
     */
    public float[] values = com.google.protobuf.nano.k.c;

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
                // Tag 10 is field 1 with wire type 2 (packed), and tag 13 is field 1 with wire
                // type 5 (a fixed32 per value).
                case 10: {
                    // Packed form.
                    int length = input.i();
                    int limit = input.c(length);
                    // Each float takes 4 bytes, so a 12-byte body gives 3 floats, which are
                    // appended after the ones already held.
                    int arrayLength = length / 4;
                    int i = this.values == null ? 0 : this.values.length;
                    float[] newArray = new float[i + arrayLength];
                    if (i != 0) {
                        System.arraycopy(this.values, 0, newArray, 0, i);
                    }
                    for (; i < newArray.length; ++i) {
                        // The int read here is the float's 32-bit pattern, and
                        // Float.intBitsToFloat turns it back into the value bit for bit.
                        newArray[i] = Float.intBitsToFloat(input.k());
                    }
                    this.values = newArray;
                    input.d(limit);
                    break;
                }
                case 13: {
                    // Unpacked form.
                    int arrayLength = com.google.protobuf.nano.k
                            .a(input, 13);
                    int i = this.values == null ? 0 : this.values.length;
                    float[] newArray = new float[i + arrayLength];
                    if (i != 0) {
                        System.arraycopy(this.values, 0, newArray, 0, i);
                    }
                    for (; i < newArray.length - 1; ++i) {
                        newArray[i] = Float.intBitsToFloat(input.k());
                        input.a();
                    }
                    // For the last repeated element, we do not consume the
                    // tag of the next element.
                    newArray[i] = Float.intBitsToFloat(input.k());
                    this.values = newArray;
                    break;
                }
            }
        }
    }

    /**
     * A single zero-length array is created lazily and shared by all callers. The volatile field
     * and the second null check inside the lock keep two threads from publishing different
     * instances.
     */
    private static volatile FloatSeries[] emptyCache;
    public static FloatSeries[] emptyArray() {
        if (emptyCache == null) {
            synchronized (com.google.protobuf.nano.g.c) {
                if (emptyCache == null) {
                    emptyCache = new FloatSeries[0];
                }
            }
        }
        return emptyCache;
    }

    public FloatSeries() {
        unknownFieldData = null;
        cachedSize = -1;
    }

    @Override
    public final void writeTo(
            CodedOutputByteBufferNano output) throws CodedOutputByteBufferNano.OutOfSpaceException {
        if (this.values != null && this.values.length > 0) {
            for (int i = 0; i < this.values.length; i++) {
                output.a(1, this.values[i]);
            }
        }
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (this.values != null && this.values.length > 0) {
            int dataSize = 0;
            // Each value costs 4 body bytes plus 1 tag byte, since tag 13 fits in one byte. So 3
            // values add 12 + 3 = 15.
            dataSize = 4 * this.values.length;
            size += dataSize;
            size += 1 * this.values.length;
        }
        return size;
    }
}
