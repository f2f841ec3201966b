package com.google.media.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.Extension;

/**
 * The translation of the recognized speech, an extension of StatusReport: translation c (field 1,
 * bit 0x1), the recognized text that was translated e (field 2, bit 0x2), the target language f
 * (field 3, bit 0x4), the detected source language g (field 4, bit 0x8), h true when translation
 * is turned off (field 5, bit 0x10) and the confidence i (field 6, a float, bit 0x20). Each is
 * written when its bit in b is set.
 */
public final class q extends ExtendableMessageNano<q> {

    public static final Extension a = Extension.a(q.class, 219544010L);
    /**
     * b holds one presence bit per field, 0x1 to 0x20 for fields 1 to 6; a value set without its
     * bit is neither written nor counted.
     */
    public int b = 0;
    public String c = "";
    public String e = "";
    public String f = "";
    public String g = "";
    public boolean h = false;
    public float i = 0.0F;

    public q() {
        unknownFieldData = null;
        cachedSize = -1;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws CodedOutputByteBufferNano.OutOfSpaceException {
        // Each string goes out when its bit is set, even empty, so an empty value read in survives
        // a round trip.
        if ((b & 0x1) != 0) {
            output.writeString(1, c);
        }
        if ((b & 0x2) != 0) {
            output.writeString(2, e);
        }
        if ((b & 0x4) != 0) {
            output.writeString(3, f);
        }
        if ((b & 0x8) != 0) {
            output.writeString(4, g);
        }
        if ((b & 0x10) != 0) {
            output.writeBool(5, h);
        }
        if ((b & 0x20) != 0) {
            output.writeFloat(6, i);
        }
        super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if ((b & 0x1) != 0) {
            size += CodedOutputByteBufferNano.computeStringSize(1, c);
        }
        if ((b & 0x2) != 0) {
            size += CodedOutputByteBufferNano.computeStringSize(2, e);
        }
        if ((b & 0x4) != 0) {
            size += CodedOutputByteBufferNano.computeStringSize(3, f);
        }
        if ((b & 0x8) != 0) {
            size += CodedOutputByteBufferNano.computeStringSize(4, g);
        }
        // A bool is its one-byte tag and one value byte, a float its tag and four bytes.
        if ((b & 0x10) != 0) {
            size += 2;
        }
        if ((b & 0x20) != 0) {
            size += 5;
        }
        return size;
    }

    @Override
    public q mergeFrom(CodedInputByteBufferNano input) {
        while (true) {
            int tag = input.a();
            switch (tag) {
                case 0:
                    return this;
                // String tags are 10, 18, 26, 34: fields 1 to 4 with the length-delimited wire
                // type 2.
                case 10:
                    c = input.g();
                    b |= 0x1;
                    break;
                case 18:
                    e = input.g();
                    b |= 0x2;
                    break;
                case 26:
                    f = input.g();
                    b |= 0x4;
                    break;
                case 34:
                    g = input.g();
                    b |= 0x8;
                    break;
                // Tag 40 is field 5 as a varint bool.
                case 40:
                    h = input.f();
                    b |= 0x10;
                    break;
                // Tag 53 is field 6 with the 32-bit wire type, (6 << 3) | 5; its int bits become
                // the float i.
                case 53:
                    i = Float.intBitsToFloat(input.k());
                    b |= 0x20;
                    break;
                default:
                    // Other fields are kept for writeTo; a false return ends the read.
                    if (!storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }
}
