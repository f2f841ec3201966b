/*
 * A message with six optional scalar fields tracked by bits of b, plus one repeated sub-message
 * field a, numbered 3. mergeFrom sets a field's bit each time it reads that field. writeTo and
 * computeSerializedSize include a scalar only when its bit is set, so a parsed value is written
 * back even if it equals the default. The repeated field has no bit: it is written whenever the
 * array is non-null and non-empty, and null elements are skipped. An en holds one of these as its
 * field 5.
 */
package com.google.common.b.a;

import com.google.protobuf.nano.CodedOutputByteBufferNano;

public final class eo extends com.google.protobuf.nano.ExtendableMessageNano {

    // one bit per optional field that has been set
    private int b = 0;
    /**
     * Bit values are c 1, d 2, e 4, f 8, g 16, h 32; the same constants appear in mergeFrom,
     * writeTo and computeSerializedSize and must stay aligned across all three.
     */
    private String c;
    private String d;
    public ej[] a;
    private long e;
    private int f;
    private long g;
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
                    b |= 1;
                    break;
                case 18:
                    this.d = input.g();
                    b |= 2;
                    break;
                case 26:
                    // getRepeatedFieldArrayLength counts how many consecutive entries with tag 26
                    // start here, so one pass can size the array; with 2 elements already present
                    // and 3 in the run, newArray has 5 slots, the old 2 are copied, the loop reads
                    // slots 2 and 3, and slot 4 is read after it.
                    int arrayLength = com.google.protobuf.nano.WireFormatNano.getRepeatedFieldArrayLength(input,
                            26);
                    int i = this.a == null ? 0 : this.a.length;
                    ej[] newArray = new ej[i +
                            arrayLength];
                    if (i != 0) {
                        System.arraycopy(this.a, 0, newArray, 0, i);
                    }
                    while (i < newArray.length - 1) {
                        newArray[i] = new ej();
                        input.readMessage(newArray[i]);
                        input.a();
                        i++;
                    }
                    // The last element is read outside the loop so that no further call on input
                    // follows it; the outer loop's next iteration picks up whatever comes after
                    // the run.
                    newArray[i] = new ej();
                    input.readMessage(newArray[i]);
                    this.a = newArray;
                    break;
                // Tags 32, 40 and 48 carry wire type 0 (varint) for fields 4, 5 and 6, while 58 is
                // field 7 with wire type 2.
                case 32:
                    this.e = input.j();
                    b |= 4;
                    break;
                case 40:
                    this.f = input.i();
                    b |= 8;
                    break;
                case 48:
                    this.g = input.j();
                    b |= 16;
                    break;
                case 58:
                    this.h = input.g();
                    b |= 32;
                    break;
                default:
                    if (!super.storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    public eo() {
        this.c = "";
        this.d = "";
        this.a = ej.a();
        this.e = 0L;
        this.f = 0;
        this.g = 0L;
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
        if (this.a != null && this.a.length > 0) {
            for (int i = 0; i < this.a.length; i++) {
                ej element = this.a[i];
                if (element != null) {
                    output.b(3, element);
                }
            }
        }
        if ((this.b & 4) != 0) {
            output.a(4, this.e);
        }
        if ((this.b & 8) != 0) {
            output.a(5, this.f);
        }
        if ((this.b & 16) != 0) {
            output.a(6, this.g);
        }
        if ((this.b & 32) != 0) {
            output.writeString(7, this.h);
        }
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
        if (this.a != null && this.a.length > 0) {
            for (int i = 0; i < this.a.length; i++) {
                ej element = this.a[i];
                if (element != null) {
                    size += CodedOutputByteBufferNano.d(3, element);
                }
            }
        }
        if ((this.b & 4) != 0) {
            size += CodedOutputByteBufferNano.d(4, this.e);
        }
        if ((this.b & 8) != 0) {
            size += CodedOutputByteBufferNano.d(5, this.f);
        }
        if ((this.b & 16) != 0) {
            size += CodedOutputByteBufferNano.d(6, this.g);
        }
        if ((this.b & 32) != 0) {
            size += CodedOutputByteBufferNano.computeStringSize(7, this.h);
        }
        return size;
    }
}
