/*
 * A message of four optional fields, numbered 1 to 4: an int, a long, an int and a string. It uses
 * the same presence-mask scheme: mergeFrom sets a bit in a for each field it reads, and writeTo
 * and computeSerializedSize include a field only when its bit is set. The superclass holds
 * unmatched fields and writes them after the known ones.
 */
package com.google.b.a.a.a;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;

public final class o extends ExtendableMessageNano {
    /**
     * Bits 1, 2, 4 and 8 mark b, c, d and e, which are fields 1 to 4 in that order.
     */
    private int a = 0;
    private int b = 0;
    private long c = 0;
    private int d = 0;
    private String e = "";

    public o() {
        this.unknownFieldData = null;
        this.cachedSize = -1;
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) throws CodedOutputByteBufferNano.OutOfSpaceException {
        // Presence, not value, decides what is written: a field read as 0 is still written, and a
        // field never read is not.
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
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        // Starts from the superclass size, so stored unknown fields are counted along with the
        // four guarded fields.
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
            return size + CodedOutputByteBufferNano.b(4, this.e);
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
                // 8, 16 and 24 are fields 1 to 3 as varints; 34 = 4 * 8 + 2 is field 4,
                // length-delimited.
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
                case 34:
                    this.e = input.g();
                    this.a |= 8;
                    break;
                default:
                    if (!super.storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }
}
