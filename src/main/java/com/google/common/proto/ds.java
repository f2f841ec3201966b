/*
 * Holds a protobuf message with a bool (field 1), an int (field 2) and a repeated int (field 3)
 * kept in the public array a. Bits 0x1 and 0x2 of b mark the two single fields as set; the array
 * has no bit and is written whenever it is non-null and non-empty. Field 3 is accepted both as one
 * value per tag (tag 24) and as a length-delimited packed run (tag 26). Either form appends to the
 * existing array instead of replacing it. writeTo emits field 3 once per element.
 */
package com.google.common.proto;

import com.google.protobuf.nano.CodedOutputByteBufferNano;

public final class ds extends com.google.protobuf.nano.ExtendableMessageNano{

    public ds() {
      unknownFieldData = null;
      cachedSize = -1;
    }

    // Bit mask of the fields that have been set.
    private int b = 0;

    private boolean c = false;

    private int d = 0;

    public int[] a = com.google.protobuf.nano.WireFormatNano.a;

        @Override
    public final com.google.protobuf.nano.MessageNano mergeFrom(com.google.protobuf.nano.CodedInputByteBufferNano in)
          
            {
        while (true) {
            int tag = in.a();
            switch (tag) {
                case 0:
                    return this;
                default:
                    if (!super.storeUnknownField(in, tag)) {
                        return this;
                    }
                    break;
                case 8:
                    c = in.f();
                    b |= 0x00000001;
                    break;
                case 16:
                    d = in.i();
                    b |= 0x00000002;
                    break;
                case 24: {
                    int length = com.google.protobuf.nano.WireFormatNano.a(in, 24);
                    int i = a == null ? 0 : a.length;
                    // With two stored values and a length of 3, the new array holds 5 ints, with
                    // the old two copied to indices 0 and 1.
                    int[] newArray = new int[i + length];
                    if (i != 0) {
                        System.arraycopy(a, 0, newArray, 0, i);
                    }
                    // In that example, indices 2 and 3 are filled here, with in.a(), the per-tag
                    // call of the outer loop, made after each. Index 4 is read after the loop
                    // without that call, so the outer loop's next in.a() follows it.
                    for (; i < newArray.length - 1; i++) {
                        newArray[i] = in.i();
                        in.a();
                    }
                    newArray[i] = in.i();
                    a = newArray;
                    break;
                }
                // Tag 26 is field 3 with wire type 2, the packed form of the same repeated int.
                case 26: {
                    int byteLimit = in.c(in.i());
                    // First pass to compute array length.
                    int arrayLength = 0;
                    int startPos = in.o();
                    while (in.m() > 0) {
                        in.i();
                        arrayLength++;
                    }
                    // in.e(startPos) comes before the fill loop, which calls in.i() exactly
                    // arrayLength times, matching the count taken above.
                    in.e(startPos);
                    int i = a == null ? 0 : a.length;
                    int[] newArray = new int[i + arrayLength];
                    if (i != 0) {
                        System.arraycopy(a, 0, newArray, 0, i);
                    }
                    for (; i < newArray.length; i++) {
                        newArray[i] = in.i();
                    }
                    a = newArray;
                    in.d(byteLimit);
                    break;
                }
            }
        }
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano out) throws CodedOutputByteBufferNano.OutOfSpaceException {
        if ((b & 0x00000001) != 0) {
            out.a(1, c);
        }
        if ((b & 0x00000002) != 0) {
            out.a(2, d);
        }
        if (a != null && a.length > 0) {
            for (int i = 0; i < a.length; i++) {
                out.a(3, a[i]);
            }
        }
        super.writeTo(out);
    }

    @Override
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if ((b & 0x00000001) != 0) {
            // The +1 is the single byte a bool value occupies on the wire.
            size += CodedOutputByteBufferNano.e(8)
                + 1;
        }
        if ((b & 0x00000002) != 0) {
            size += CodedOutputByteBufferNano.d(2, d);
        }
        if (a != null && a.length > 0) {
            int dataSize = 0;
            for (int i = 0; i < a.length; i++) {
                dataSize += CodedOutputByteBufferNano.c(a[i]);
            }
            // One byte per element covers the field-3 tag, because 24 is below 128 and fits in one
            // varint byte. For example, three elements add 3 bytes on top of dataSize.
            size += dataSize + 1 * a.length;
        }
        return size;
    }

}
