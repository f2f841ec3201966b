/*
 * A message of six optional fields, numbered 1 to 6 (ints, longs and one string), read from and
 * written to the protobuf wire format. Presence is kept in the mask a, one bit per field in field
 * order. mergeFrom sets the bits, and writeTo and computeSerializedSize check them, so only fields
 * that were read are written back. Unrecognised tags are stored by the superclass and written
 * again after the known fields.
 */
package com.google.b.a.a.a;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;

public final class n extends ExtendableMessageNano {
    /**
     * Bit 1 marks b (field 1), 2 marks c, 4 marks d, 8 marks e, 16 marks f, and 32 marks g (field
     * 6).
     */
    private int a = 0;
    private int b = 0;
    private long c = 0;
    private int d = 0;
    private int e = 0;
    private long f = 0;
    private String g = "";

    public n() {
        this.unknownFieldData = null;
        this.cachedSize = -1;
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) throws CodedOutputByteBufferNano.OutOfSpaceException {
        // Presence, not value, decides what is written: a field read as 0 or an empty string is
        // still written, and a field never read is not.
        if ((this.a & 1) != 0) {
            output.a(1, this.b);
        }
        if ((this.a & 2) != 0) {
            output.b(2, this.c);
        }
        if ((this.a & 4) != 0) {
            output.a(3, this.d);
        }
        if ((this.a & 8) != 0) {
            output.a(4, this.e);
        }
        if ((this.a & 16) != 0) {
            output.b(5, this.f);
        }
        if ((this.a & 32) != 0) {
            output.a(6, this.g);
        }
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if ((this.a & 1) != 0) {
            size += CodedOutputByteBufferNano.d(1, this.b);
        }
        if ((this.a & 2) != 0) {
            size += CodedOutputByteBufferNano.e(2, this.c);
        }
        if ((this.a & 4) != 0) {
            size += CodedOutputByteBufferNano.d(3, this.d);
        }
        if ((this.a & 8) != 0) {
            size += CodedOutputByteBufferNano.d(4, this.e);
        }
        if ((this.a & 16) != 0) {
            size += CodedOutputByteBufferNano.e(5, this.f);
        }
        if ((this.a & 32) != 0) {
            // The last guarded term returns directly, which gives the same result as adding it and
            // returning size.
            return size + CodedOutputByteBufferNano.b(6, this.g);
        }
        return size;
    }

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
        while (true) {
            int tag = input.a();
            switch (tag) {
                case 0:
                    return this;
                // Tags 8 to 40 are fields 1 to 5 with wire type 0 (field * 8); 50 = 6 * 8 + 2 is
                // field 6, length-delimited.
                case 8:
                    this.b = input.i();
                    this.a |= 1;
                    break;
                case 16:
                    this.c = input.j();
                    this.a |= 2;
                    break;
                case 24:
                    this.d = input.i();
                    this.a |= 4;
                    break;
                case 32:
                    this.e = input.i();
                    this.a |= 8;
                    break;
                case 40:
                    this.f = input.j();
                    this.a |= 16;
                    break;
                case 50:
                    this.g = input.g();
                    this.a |= 32;
                    break;
                default:
                    // If the superclass does not keep the unknown field, the merge stops and
                    // returns what has been read so far.
                    if (!super.storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }
}
