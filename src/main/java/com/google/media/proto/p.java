/*
 * Holds one optional int32, a, in field 1. writeTo and computeSerializedSize include it only while
 * bit 0x1 of b is set, and mergeFrom sets that bit, so a value read back as zero is still written
 * out.
 */
package com.google.media.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;

/**
 * The format of o's audio: its encoding a (field 1, bit 0x1 of b).
 */
public final class p extends ExtendableMessageNano<p> {

    public int b = 0;
    public int a = 0;

    public p() {
        unknownFieldData = null;
        cachedSize = -1;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws CodedOutputByteBufferNano.OutOfSpaceException {
        if ((b & 0x1) != 0) {
            output.writeInt32(1, a);
        }
        super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if ((b & 0x1) != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(1, a);
        }
        return size;
    }

    @Override
    public p mergeFrom(CodedInputByteBufferNano input) {
        while (true) {
            int tag = input.a();
            // Tag 8 is field 1 with wire type 0 (varint): 1 << 3 | 0.
            if (tag == 8) {
                a = input.i();
                b |= 0x1;
            } else if (tag == 0 || !storeUnknownField(input, tag)) {
                return this;
            }
        }
    }
}
