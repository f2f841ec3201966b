/*
 * Serializes and parses one sample entry in protobuf nano form; it is the element type of Batch's
 * samples. Each of its three fields is emitted only when mergeFrom has set the matching bit, and
 * any unknown fields follow them in the output.
 */
package com.google.j.a.b.diagnostics;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import java.io.IOException;

/**
 * Sample entry with a string value (field 1), a float weight (field 2) and a float offset (field
 * 3). weight defaults to 1.0 but is only written when bit 2 is set.
 */
public final class Measurement extends ExtendableMessageNano<Measurement> {
    /**
     * Shared zero-length array handed out by emptyArray, created lazily under the nano library's
     * lock.
     */
    private static volatile Measurement[] emptyCache;
    /**
     * Bits 1, 2 and 4 mark value, weight and offset.
     */
    private int presenceBits = 0;
    private String value = "";
    private float weight = 1.0f;
    private float offset = 0.0f;

    public Measurement() {
        this.unknownFieldData = null;
        this.cachedSize = -1;
    }

    public static Measurement[] emptyArray() {
        if (emptyCache == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (emptyCache == null) {
                    emptyCache = new Measurement[0];
                }
            }
        }
        return emptyCache;
    }

    @Override
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if ((this.presenceBits & 1) != 0) {
            size += CodedOutputByteBufferNano.computeStringSize(1, this.value);
        }
        if ((this.presenceBits & 2) != 0) {
            // 태그(필드 2) + float 4byte
            size += CodedOutputByteBufferNano.computeRawVarint32Size(16) + 4;
        }
        // Field 3 costs the same 5 bytes as field 2: one tag byte and four data bytes.
        if ((this.presenceBits & 4) != 0) {
            size += CodedOutputByteBufferNano.computeRawVarint32Size(29) + 4;
        }
        return size;
    }

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                case 10:
                    this.value = input.readString();
                    this.presenceBits |= 1;
                    break;
                // Tag 21 is field 2 with wire type 5 (2 << 3 | 5), so the next four bytes are read
                // little-endian as the float's raw bits.
                case 21:
                    this.weight = Float.intBitsToFloat(input.readRawLittleEndian32());
                    this.presenceBits |= 2;
                    break;
                // Tag 29 is field 3, also fixed32; reading it replaces the offset and sets bit 4.
                case 29:
                    this.offset = Float.intBitsToFloat(input.readRawLittleEndian32());
                    this.presenceBits |= 4;
                    break;
                default:
                    // False means an end-group tag was reached, which ends this message.
                    if (!super.storeUnknownField(input, tag)) {
                        return this;
                    }
            }
        }
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) throws CodedOutputByteBufferNano.OutOfSpaceException {
        // Fields are written in field-number order before unknown fields, matching what
        // computeSerializedSize adds up.
        if ((this.presenceBits & 1) != 0) {
            output.writeString(1, this.value);
        }
        if ((this.presenceBits & 2) != 0) {
            output.writeFloat(2, this.weight);
        }
        if ((this.presenceBits & 4) != 0) {
            output.writeFloat(3, this.offset);
        }
        super.writeTo(output);
    }
}
