/*
 * Holds thirteen optional floats as fields 1 to 13 and an optional boolean enabled as field 14,
 * each tracked by a bit in presenceBits. mergeFrom reads a value and sets its bit. writeTo emits
 * only the set fields in field order, and computeSerializedSize adds the same fields' sizes so
 * that the two agree. A field's bit does not follow its field number: enabled holds bit 2, so the
 * floats skip it. getCache lazily supplies a shared zero-length array.
 */
package com.google.sensor.floats;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;

public final class FloatMetrics extends ExtendableMessageNano {
    private static volatile FloatMetrics[] cache;
    /**
     * Bit layout: 1 is sampleOne, 2 is enabled, and 4 through 8192 are sampleTwo through
     * sampleThirteen, so field n uses 1 << n for n from 2 to 13. Example: sampleFive is field 5
     * and bit 32. A bit changed here must be changed in mergeFrom, writeTo and
     * computeSerializedSize together.
     */
    private int presenceBits = 0;
    private float sampleOne = 0.0F;
    private boolean enabled = false;
    private float sampleTwo = 0.0F;
    private float sampleThree = 0.0F;
    private float sampleFour = 0.0F;
    private float sampleFive = 0.0F;
    private float sampleSix = 0.0F;
    private float sampleSeven = 0.0F;
    private float sampleEight = 0.0F;
    private float sampleNine = 0.0F;
    private float sampleTen = 0.0F;
    private float sampleEleven = 0.0F;
    private float sampleTwelve = 0.0F;
    private float sampleThirteen = 0.0F;

    /**
     * The float tags run 13, 21, and so on up to 109: each is the field number shifted left three
     * bits plus wire type 5, four fixed bytes, so field 4 gives 32 + 5 = 37. Tag 112 is field 14
     * with wire type 0. Tag 0 ends the merge, and so does an unknown tag that storeUnknownField
     * declines.
     */
    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
        int tag;
        while (true) {
            tag = input.a();
            switch (tag) {
                case 0:
                    return this;
                case 13:
                    // The four bytes are reinterpreted as float bits, so values such as negative
                    // zero are kept exactly.
                    this.sampleOne = Float.intBitsToFloat(input.k());
                    this.presenceBits |= 1;
                    break;
                case 21:
                    this.sampleTwo = Float.intBitsToFloat(input.k());
                    this.presenceBits |= 4;
                    break;
                case 29:
                    this.sampleThree = Float.intBitsToFloat(input.k());
                    this.presenceBits |= 8;
                    break;
                case 37:
                    this.sampleFour = Float.intBitsToFloat(input.k());
                    this.presenceBits |= 16;
                    break;
                case 45:
                    this.sampleFive = Float.intBitsToFloat(input.k());
                    this.presenceBits |= 32;
                    break;
                case 53:
                    this.sampleSix = Float.intBitsToFloat(input.k());
                    this.presenceBits |= 64;
                    break;
                case 61:
                    this.sampleSeven = Float.intBitsToFloat(input.k());
                    this.presenceBits |= 128;
                    break;
                case 69:
                    this.sampleEight = Float.intBitsToFloat(input.k());
                    this.presenceBits |= 256;
                    break;
                case 77:
                    this.sampleNine = Float.intBitsToFloat(input.k());
                    this.presenceBits |= 512;
                    break;
                case 85:
                    this.sampleTen = Float.intBitsToFloat(input.k());
                    this.presenceBits |= 1024;
                    break;
                case 93:
                    this.sampleEleven = Float.intBitsToFloat(input.k());
                    this.presenceBits |= 2048;
                    break;
                case 101:
                    this.sampleTwelve = Float.intBitsToFloat(input.k());
                    this.presenceBits |= 4096;
                    break;
                case 109:
                    this.sampleThirteen = Float.intBitsToFloat(input.k());
                    this.presenceBits |= 8192;
                    break;
                case 112:
                    // A false read here still sets bit 2, so it is written back.
                    this.enabled = input.f();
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

    /**
     * Double-checked lazy creation under InternalNano.LAZY_INIT_LOCK yields one shared zero-length
     * array for every caller.
     */
    public static FloatMetrics[] getCache() {
        if (cache == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (cache == null) {
                    cache = new FloatMetrics[0];
                }
            }
        }
        return cache;
    }

    public FloatMetrics() {
        this.unknownFieldData = null;
        this.cachedSize = -1;
    }

    /**
     * Field 14 is written after the floats even though its presence bit is 2, because the write
     * order follows field numbers, not bits.
     */
    @Override
    public final void writeTo(CodedOutputByteBufferNano output) throws CodedOutputByteBufferNano.OutOfSpaceException {
        if ((this.presenceBits & 1) != 0) {
            output.writeFloat(1, this.sampleOne);
        }
        if ((this.presenceBits & 4) != 0) {
            output.writeFloat(2, this.sampleTwo);
        }
        if ((this.presenceBits & 8) != 0) {
            output.writeFloat(3, this.sampleThree);
        }
        if ((this.presenceBits & 16) != 0) {
            output.writeFloat(4, this.sampleFour);
        }
        if ((this.presenceBits & 32) != 0) {
            output.writeFloat(5, this.sampleFive);
        }
        if ((this.presenceBits & 64) != 0) {
            output.writeFloat(6, this.sampleSix);
        }
        if ((this.presenceBits & 128) != 0) {
            output.writeFloat(7, this.sampleSeven);
        }
        if ((this.presenceBits & 256) != 0) {
            output.writeFloat(8, this.sampleEight);
        }
        if ((this.presenceBits & 512) != 0) {
            output.writeFloat(9, this.sampleNine);
        }
        if ((this.presenceBits & 1024) != 0) {
            output.writeFloat(10, this.sampleTen);
        }
        if ((this.presenceBits & 2048) != 0) {
            output.writeFloat(11, this.sampleEleven);
        }
        if ((this.presenceBits & 4096) != 0) {
            output.writeFloat(12, this.sampleTwelve);
        }
        if ((this.presenceBits & 8192) != 0) {
            output.writeFloat(13, this.sampleThirteen);
        }
        if ((this.presenceBits & 2) != 0) {
            output.writeBool(14, this.enabled);
        }
        super.writeTo(output);
    }

    /**
     * Each set float adds its tag size plus 4 bytes, and enabled adds its tag size plus 1 byte.
     * The arguments 8 to 104, and 112, are the field numbers shifted left three bits. Example:
     * with only sampleOne and enabled set, the size is the superclass size plus the two tag sizes
     * plus 5 bytes.
     */
    @Override
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if ((this.presenceBits & 1) != 0) {
            size += CodedOutputByteBufferNano.e(8) + 4;
        }
        if ((this.presenceBits & 4) != 0) {
            size += CodedOutputByteBufferNano.e(16) + 4;
        }
        if ((this.presenceBits & 8) != 0) {
            size += CodedOutputByteBufferNano.e(24) + 4;
        }
        if ((this.presenceBits & 16) != 0) {
            size += CodedOutputByteBufferNano.e(32) + 4;
        }
        if ((this.presenceBits & 32) != 0) {
            size += CodedOutputByteBufferNano.e(40) + 4;
        }
        if ((this.presenceBits & 64) != 0) {
            size += CodedOutputByteBufferNano.e(48) + 4;
        }
        if ((this.presenceBits & 128) != 0) {
            size += CodedOutputByteBufferNano.e(56) + 4;
        }
        if ((this.presenceBits & 256) != 0) {
            size += CodedOutputByteBufferNano.e(64) + 4;
        }
        if ((this.presenceBits & 512) != 0) {
            size += CodedOutputByteBufferNano.e(72) + 4;
        }
        if ((this.presenceBits & 1024) != 0) {
            size += CodedOutputByteBufferNano.e(80) + 4;
        }
        if ((this.presenceBits & 2048) != 0) {
            size += CodedOutputByteBufferNano.e(88) + 4;
        }
        if ((this.presenceBits & 4096) != 0) {
            size += CodedOutputByteBufferNano.e(96) + 4;
        }
        if ((this.presenceBits & 8192) != 0) {
            size += CodedOutputByteBufferNano.e(104) + 4;
        }
        // The early return gives the same total as falling through to the final return.
        if ((this.presenceBits & 2) != 0) {
            return size + (CodedOutputByteBufferNano.e(112) + 1);
        }
        return size;
    }
}
