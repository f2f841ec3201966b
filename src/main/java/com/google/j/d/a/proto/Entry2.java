package com.google.j.d.a.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;

/**
 * Message held by Trace: a part of a partial recognition result, with its text (field 1, bit 0x1)
 * and how stable it is, from 0 to 1 (field 2, a double, bit 0x2); its other fields are kept as
 * unknown fields and written back as they came.
 */
public final class Entry2 extends ExtendableMessageNano<Entry2> {

    private static volatile Entry2[] emptyArray;
    public int presenceBits = 0;
    public String text = "";
    public double stability = 0.0;

    public Entry2() {
        unknownFieldData = null;
        cachedSize = -1;
    }

    /** Shared empty array, built once under the library lock. */
    public static Entry2[] emptyArray() {
        if (emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (emptyArray == null) {
                    emptyArray = new Entry2[0];
                }
            }
        }
        return emptyArray;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws CodedOutputByteBufferNano.OutOfSpaceException {
        if ((presenceBits & 0x1) != 0) {
            output.writeString(1, text);
        }
        // A stability of 0.0 that was read in is written back, while one never set is left out.
        if ((presenceBits & 0x2) != 0) {
            output.writeDouble(2, stability);
        }
        super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if ((presenceBits & 0x1) != 0) {
            size += CodedOutputByteBufferNano.computeStringSize(1, text);
        }
        if ((presenceBits & 0x2) != 0) {
            // Tag 17 (field 2, wire type 1) takes one byte, the double eight.
            size += CodedOutputByteBufferNano.computeRawVarint32Size(17) + 8;
        }
        return size;
    }

    @Override
    public Entry2 mergeFrom(CodedInputByteBufferNano input) {
        while (true) {
            int tag = input.a();
            // Tag 10 is field 1, length-delimited; a later field 1 replaces the earlier text.
            if (tag == 10) {
                text = input.readString();
                presenceBits |= 0x1;
            } else if (tag == 17) {
                stability = Double.longBitsToDouble(input.l());
                presenceBits |= 0x2;
            } else if (tag == 0 || !storeUnknownField(input, tag)) {
                return this;
            }
        }
    }
}
