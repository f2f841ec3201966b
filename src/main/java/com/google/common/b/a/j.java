/*
 * A message of six optional string fields tracked by bits of b, plus one repeated string field a,
 * numbered 5. mergeFrom stores each parsed string and sets its bit, or appends runs of field 5 to
 * a. writeTo and computeSerializedSize visit the fields in ascending number. They include a scalar
 * only when its bit is set, and the repeated strings whenever a is non-null and non-empty.
 */
package com.google.common.b.a;

import com.google.protobuf.nano.CodedOutputByteBufferNano;

public final class j extends
        com.google.protobuf.nano.ExtendableMessageNano {

    // one bit per optional field that has been set
    private int b = 0;
    /**
     * Bit values are c 1, d 2, e 4, f 8, g 16, h 32; field numbers are 1 to 4 for c to f and 6 and
     * 7 for g and h, with 5 taken by the untracked array a.
     */
    private String c;
    private String d;
    private String e;
    private String f;
    public String[] a;
    private String g;
    private String h;

    @Override
    public final com.google.protobuf.nano.MessageNano mergeFrom(
            com.google.protobuf.nano.CodedInputByteBufferNano input) {
        while (true) {
            int tag = input.a();
            switch (tag) {
                case 0:
                    return this;
                case 10:
                    this.c = input.g();
                    this.b |= 1;
                    break;
                case 18:
                    this.d = input.g();
                    this.b |= 2;
                    break;
                case 26:
                    this.e = input.g();
                    this.b |= 4;
                    break;
                case 34:
                    this.f = input.g();
                    this.b |= 8;
                    break;
                case 42:
                    // getRepeatedFieldArrayLength counts the consecutive tag-42 entries from here;
                    // with a holding 1 string and a run of 2, newArray has length 3, the loop
                    // fills slot 1, and slot 2 is read after it so that no extra call on input
                    // follows the final string.
                    int arrayLength = com.google.protobuf.nano.WireFormatNano.getRepeatedFieldArrayLength(input,
                            42);
                    int i = this.a == null ? 0 : this.a.length;
                    String[] newArray = new String[(i + arrayLength)];
                    if (i != 0) {
                        System.arraycopy(this.a, 0, newArray, 0, i);
                    }
                    while (i < newArray.length - 1) {
                        newArray[i] = input.g();
                        input.a();
                        i++;
                    }
                    newArray[i] = input.g();
                    this.a = newArray;
                    break;
                case 50:
                    this.g = input.g();
                    this.b |= 16;
                    break;
                case 58:
                    this.h = input.g();
                    this.b |= 32;
                    break;
                default:
                    if (!super.storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    public j() {
        this.c = "";
        this.d = "";
        this.e = "";
        this.f = "";
        this.a = com.google.protobuf.nano.WireFormatNano.f;
        this.g = "";
        this.h = "";
        this.unknownFieldData = null;
        this.cachedSize = -1;
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) throws
            CodedOutputByteBufferNano.OutOfSpaceException {
        if ((this.b & 1) != 0) {
            output.writeString(1, this.c);
        }
        if ((this.b & 2) != 0) {
            output.writeString(2, this.d);
        }
        if ((this.b & 4) != 0) {
            output.writeString(3, this.e);
        }
        if ((this.b & 8) != 0) {
            output.writeString(4, this.f);
        }
        // Null entries in a are skipped here and in computeSerializedSize alike, so the computed
        // size matches the bytes written.
        if (this.a != null && this.a.length > 0) {
            for (int i = 0; i < this.a.length; i++) {
                String element = this.a[i];
                if (element != null) {
                    output.writeString(5, element);
                }
            }
        }
        if ((this.b & 16) != 0) {
            output.writeString(6, this.g);
        }
        if ((this.b & 32) != 0) {
            output.writeString(7, this.h);
        }
        // Unknown fields kept during parsing follow the known fields.
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if ((this.b & 1) != 0) {
            size += CodedOutputByteBufferNano.computeStringSize(1, this.c);
        }
        if ((this.b & 2) != 0) {
            size += CodedOutputByteBufferNano.computeStringSize(2, this.d);
        }
        if ((this.b & 4) != 0) {
            size += CodedOutputByteBufferNano.computeStringSize(3, this.e);
        }
        if ((this.b & 8) != 0) {
            size += CodedOutputByteBufferNano.computeStringSize(4, this.f);
        }
        if (this.a != null && this.a.length > 0) {
            int dataCount = 0;
            int dataSize = 0;
            for (int i = 0; i < this.a.length; i++) {
                String element = this.a[i];
                if (element != null) {
                    dataCount++;
                    dataSize += CodedOutputByteBufferNano.computeStringSizeNoTag(element);
                }
            }
            // Tag 42 (field 5, wire type 2) fits in one varint byte, so each non-null string costs
            // one tag byte on top of its length prefix and UTF-8 bytes; two ASCII strings of 3 and
            // 10 characters give dataSize 4 + 11 = 15 and add 17 in all.
            size = (size + dataSize) + (dataCount * 1);
        }
        if ((this.b & 16) != 0) {
            size += CodedOutputByteBufferNano.computeStringSize(6, this.g);
        }
        if ((this.b & 32) != 0) {
            size += CodedOutputByteBufferNano.computeStringSize(7,
                    this.h);
        }
        return size;
    }
}
