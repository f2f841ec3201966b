/*
 * Holds latitude and longitude as doubles and accuracy and heading as floats, and converts them to
 * and from protobuf wire format. mergeFrom rebuilds each number from its raw bits and marks it in
 * presenceBits. writeTo and computeSerializedSize cover only the marked fields, using fixed widths
 * of 8 and 4 bytes.
 */
package com.google.bionics.goggles.api2.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano.OutOfSpaceException;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;

public final class LocationFix extends ExtendableMessageNano {
    /**
     * Bit 1 marks latitude, 2 longitude, 4 accuracy and 8 heading.
     */
    private int presenceBits = 0;
    private double latitude = 0.0D;
    private double longitude = 0.0D;
    private float accuracy = 0.0F;
    private float heading = 0.0F;

    public LocationFix() {
        super();
        unknownFieldData = null;
        cachedSize = -1;
    }

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano in) {
        while (true) {
            int tag = in.a();
            switch (tag) {
                case 0:
                    return this;

                // Tags 9 and 17 are fields 1 and 2 with wire type 1, the fixed 64-bit form.
                // longBitsToDouble reinterprets the 64 bits rather than converting a numeric
                // value.
                case 9:
                    latitude = Double.longBitsToDouble(in.l());
                    presenceBits |= 1;
                    break;
                case 17:
                    longitude = Double.longBitsToDouble(in.l());
                    presenceBits |= 2;
                    break;
                // Tags 29 and 37 are fields 3 and 4 with wire type 5, the fixed 32-bit form, and
                // are reinterpreted with intBitsToFloat.
                case 29:
                    accuracy = Float.intBitsToFloat(in.k());
                    presenceBits |= 4;
                    break;
                case 37:
                    heading = Float.intBitsToFloat(in.k());
                    presenceBits |= 8;
                    break;
                default:
                    if (!super.storeUnknownField(in, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) throws OutOfSpaceException {
        if ((presenceBits & 1) != 0) {
            output.a(1, latitude);
        }
        if ((presenceBits & 2) != 0) {
            output.a(2, longitude);
        }
        if ((presenceBits & 4) != 0) {
            output.a(3, accuracy);
        }
        if ((presenceBits & 8) != 0) {
            output.a(4, heading);
        }
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if ((presenceBits & 1) != 0) {
            // The payload adds a constant 8 bytes for each double and 4 for each float, whatever
            // the value; the 8 passed here is field 1 shifted left by three.
            size += CodedOutputByteBufferNano.e(8) + 8;
        }
        if ((presenceBits & 2) != 0) {
            size += CodedOutputByteBufferNano.e(16) + 8;
        }
        if ((presenceBits & 4) != 0) {
            size += CodedOutputByteBufferNano.e(24) + 4;
        }
        if ((presenceBits & 8) != 0) {
            size += CodedOutputByteBufferNano.e(32) + 4;
        }
        return size;
    }
}
