/*
 * Holds an optional string label as field 1 and an optional float weight as field 2, tracked by
 * presence bits so that only fields that were read are written back. The three wire methods share
 * those bits and handle the fields in the same order. getCache lazily provides a shared
 * zero-length array.
 */
package com.google.kit.events;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;

public final class LabeledValue extends ExtendableMessageNano {
    private static volatile LabeledValue[] cache;
    /**
     * Bit 1 marks label and bit 2 marks weight.
     */
    private int presenceBits = 0;
    private String label = "";
    private float weight = 0.0F;

    /**
     * Tag 10 is field 1, length-delimited; tag 21 is field 2 with wire type 5, four fixed bytes
     * whose bits are reinterpreted as a float.
     */
    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
        int tag;
        while (true) {
            tag = input.a();
            switch (tag) {
                case 0:
                    return this;
                case 10:
                    this.label = input.readString();
                    this.presenceBits |= 1;
                    break;
                case 21:
                    this.weight = Float.intBitsToFloat(input.k());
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
     * Double-checked lazy creation under InternalNano.LAZY_INIT_LOCK; the volatile field lets the
     * unlocked first check see an array that is fully stored.
     */
    public static LabeledValue[] getCache() {
        if (cache == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (cache == null) {
                    cache = new LabeledValue[0];
                }
            }
        }
        return cache;
    }

    public LabeledValue() {
        this.unknownFieldData = null;
        this.cachedSize = -1;
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) throws CodedOutputByteBufferNano.OutOfSpaceException {
        if ((this.presenceBits & 1) != 0) {
            output.writeString(1, this.label);
        }
        if ((this.presenceBits & 2) != 0) {
            output.writeFloat(2, this.weight);
        }
        super.writeTo(output);
    }

    /**
     * The label's size comes from computeStringSize. The float adds its tag size plus 4 bytes,
     * where 16 is field 2 shifted left three bits.
     */
    @Override
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if ((this.presenceBits & 1) != 0) {
            size += CodedOutputByteBufferNano.computeStringSize(1, this.label);
        }
        if ((this.presenceBits & 2) != 0) {
            return size + (CodedOutputByteBufferNano.e(16) + 4);
        }
        return size;
    }
}
