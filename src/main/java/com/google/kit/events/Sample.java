/*
 * Holds an optional double magnitude as field 1 and an optional 64-bit count as field 2, each with
 * a presence bit. mergeFrom sets values together with their bits. writeTo emits the set fields in
 * order, and computeSerializedSize adds the matching sizes. getCache supplies the shared empty
 * array that Container uses for groups.
 */
package com.google.kit.events;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;

public final class Sample extends ExtendableMessageNano {
    private static volatile Sample[] cache;
    /**
     * Bit 1 marks magnitude and bit 2 marks count; a zero read from input still sets its bit.
     */
    private int presenceBits = 0;
    private double magnitude = 0.0;
    private long count = 0;

    /**
     * Tag 9 is field 1 with wire type 1, a fixed 64-bit value reinterpreted as a double; tag 16 is
     * field 2, a varint.
     */
    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
        int tag;
        while (true) {
            tag = input.a();
            switch (tag) {
                case 0:
                    return this;
                case 9:
                    this.magnitude = Double.longBitsToDouble(input.l());
                    this.presenceBits |= 1;
                    break;
                case 16:
                    this.count = input.j();
                    this.presenceBits |= 2;
                    break;
                default:
                    if (!super.storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    public static Sample[] getCache() {
        if (cache == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (cache == null) {
                    cache = new Sample[0];
                }
            }
        }
        return cache;
    }

    public Sample() {
        this.unknownFieldData = null;
        this.cachedSize = -1;
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) throws CodedOutputByteBufferNano.OutOfSpaceException {
        if ((this.presenceBits & 1) != 0) {
            output.writeDouble(1, this.magnitude);
        }
        if ((this.presenceBits & 2) != 0) {
            output.b(2, this.count);
        }
        super.writeTo(output);
    }

    /**
     * magnitude adds its tag size plus 8 fixed bytes, where 8 is field 1 shifted left three bits.
     */
    @Override
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if ((this.presenceBits & 1) != 0) {
            size += CodedOutputByteBufferNano.e(8) + 8;
        }
        if ((this.presenceBits & 2) != 0) {
            return size + CodedOutputByteBufferNano.e(2, this.count);
        }
        return size;
    }
}
