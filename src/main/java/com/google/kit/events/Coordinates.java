/*
 * Holds three optional doubles x, y and z as fields 1 to 3, each with a presence bit, so only
 * fields that were read are written back. mergeFrom sets a value and its bit together. writeTo
 * emits the fields whose bit is set, and computeSerializedSize adds those same fields' sizes.
 * getCache supplies the shared zero-length array that Container uses as its empty items list.
 */
package com.google.kit.events;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;

public final class Coordinates extends ExtendableMessageNano {
    private static volatile Coordinates[] cache;
    /**
     * Bit 1 marks x, bit 2 marks y and bit 4 marks z; a 0.0 read from input still sets its bit, so
     * it is written back.
     */
    private int presenceBits = 0;
    private double x = 0.0;
    private double y = 0.0;
    private double z = 0.0;

    /**
     * Tags 9, 17 and 25 are fields 1, 2 and 3 with wire type 1, a fixed 64-bit value whose bits
     * are reinterpreted as a double, so negative zero is kept.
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
                    this.x = Double.longBitsToDouble(input.l());
                    this.presenceBits |= 1;
                    break;
                case 17:
                    this.y = Double.longBitsToDouble(input.l());
                    this.presenceBits |= 2;
                    break;
                case 25:
                    this.z = Double.longBitsToDouble(input.l());
                    this.presenceBits |= 4;
                    break;
                default:
                    if (!super.storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    /**
     * Double-checked lazy creation on the volatile field, locking on InternalNano.LAZY_INIT_LOCK,
     * so every caller gets one shared zero-length array; rechecking inside the lock stops a second
     * array from being stored.
     */
    public static Coordinates[] getCache() {
        if (cache == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (cache == null) {
                    cache = new Coordinates[0];
                }
            }
        }
        return cache;
    }

    public Coordinates() {
        this.unknownFieldData = null;
        this.cachedSize = -1;
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) throws CodedOutputByteBufferNano.OutOfSpaceException {
        if ((this.presenceBits & 1) != 0) {
            output.writeDouble(1, this.x);
        }
        if ((this.presenceBits & 2) != 0) {
            output.writeDouble(2, this.y);
        }
        if ((this.presenceBits & 4) != 0) {
            output.writeDouble(3, this.z);
        }
        super.writeTo(output);
    }

    /**
     * Each set field costs its tag size plus 8 bytes, the fixed width of a double; the arguments
     * 8, 16 and 24 are field numbers 1, 2 and 3 shifted left three bits.
     */
    @Override
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if ((this.presenceBits & 1) != 0) {
            size += CodedOutputByteBufferNano.e(8) + 8;
        }
        if ((this.presenceBits & 2) != 0) {
            size += CodedOutputByteBufferNano.e(16) + 8;
        }
        if ((this.presenceBits & 4) != 0) {
            return size + (CodedOutputByteBufferNano.e(24) + 8);
        }
        return size;
    }
}
