/*
 * Stores latitude and longitude as doubles and encodes them as protobuf fixed 64-bit fields 1 and
 * 2, both always written.
 */
package com.google.document.model;

import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.a_2;
import com.google.protobuf.nano.b_2;
import com.google.protobuf.nano.h;

public final class GeoPoint extends b_2 {
    public double latitude = 0.0;
    public double longitude = 0.0;

    public GeoPoint() {
        unknownFieldData = null;
        cachedSize = -1;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws CodedOutputByteBufferNano.OutOfSpaceException {
        output.a(1, latitude);
        output.a(2, longitude);
        super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
        int size = super.computeSerializedSize();
        // Each double counts as 8 fixed bytes plus e of that field's key; both are counted
        // unconditionally to match writeTo, which writes them even when 0.0.
        size += CodedOutputByteBufferNano.e(8) + 8;
        size += CodedOutputByteBufferNano.e(16) + 8;
        return size;
    }

    @Override
    public h mergeFrom(a_2 input) {
        while (true) {
            int tag = input.a();
            switch (tag) {
                case 0:
                    return this;
                // Tags 9 and 17 are fields 1 and 2 with the 64-bit wire type; the long from
                // input.l() is reinterpreted as IEEE 754 double bits.
                case 9: {
                    latitude = Double.longBitsToDouble(input.l());
                    break;
                }
                case 17: {
                    longitude = Double.longBitsToDouble(input.l());
                    break;
                }
                default: {
                    if (super.storeUnknownField(input, tag)) {
                        break;
                    }
                    return this;
                }
            }
        }
    }
}
