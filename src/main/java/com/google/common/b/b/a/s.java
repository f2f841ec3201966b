/*
 * Holds two optional strings (fields 1 and 2), an enum-like int limited to 0 or 1 (field 3), an
 * optional 64-bit integer (field 4) and a repeated string list (field 5) in protobuf nano form.
 * mergeFrom sets one presence bit per optional field. writeTo emits the set fields in field-number
 * order, then the list, then any unknown fields. computeSerializedSize sums the same pieces so
 * that its total agrees with the bytes written.
 */
package com.google.common.b.b.a;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

public final class s extends ExtendableMessageNano {

    // presence bits of the optional fields
    private int b = 0;
    private String c = "";
    private String d = "";
    private int e = 0;
    private long f = 0L;
    /**
     * Defaults to the library's shared empty array; merging replaces it with a fresh copy rather
     * than writing into it.
     */
    public String[] a = WireFormatNano.EMPTY_STRING_ARRAY;

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
        while (true) {
            int tag = input.a();
            switch (tag) {
                case 0:
                    return this;
                case 10: {
                    this.c = input.g();
                    this.b |= 1;
                    break;
                }
                case 18: {
                    this.d = input.g();
                    this.b |= 2;
                    break;
                }
                case 24: {
                    // Only 0 and 1 are stored; any other number is read and dropped, leaving e and
                    // its presence bit unchanged.
                    int value = input.i();
                    switch (value) {
                        case 0:
                        case 1:
                            this.e = value;
                            this.b |= 4;
                            break;
                        default:
                            break;
                    }
                    break;
                }
                case 32: {
                    this.f = input.j();
                    this.b |= 8;
                    break;
                }
                case 42: {
                    // Uses the same append scheme as the other repeated fields: existing strings
                    // are copied, then each new string but the last is followed by consuming the
                    // next field-5 tag. Example: 1 existing and 2 new strings give length 3; index
                    // 1 consumes a tag, and index 2 leaves it for the outer loop.
                    int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 42);
                    int i = a == null ? 0 : a.length;
                    String[] newArray = new String[i + arrayLength];
                    if (i != 0) {
                        System.arraycopy(a, 0, newArray, 0, i);
                    }
                    for (; i < newArray.length - 1; i++) {
                        newArray[i] = input.g();
                        input.a();
                    }
                    newArray[i] = input.g();
                    this.a = newArray;
                    break;
                }
                default:
                    if (!super.storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    public s() {
        this.unknownFieldData = null;
        this.cachedSize = -1;
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) throws CodedOutputByteBufferNano.OutOfSpaceException {
        if ((this.b & 1) != 0) {
            output.a(1, this.c);
        }
        if ((this.b & 2) != 0) {
            output.a(2, this.d);
        }
        if ((this.b & 4) != 0) {
            output.a(3, this.e);
        }
        if ((this.b & 8) != 0) {
            output.b(4, this.f);
        }
        // Null entries are skipped here and in computeSerializedSize, so both count the same
        // elements.
        if (this.a != null && this.a.length > 0) {
            for (int i = 0; i < this.a.length; i++) {
                String element = this.a[i];
                if (element != null) {
                    output.a(5, element);
                }
            }
        }
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if ((this.b & 1) != 0) {
            size += CodedOutputByteBufferNano.b(1, this.c);
        }
        if ((this.b & 2) != 0) {
            size += CodedOutputByteBufferNano.b(2, this.d);
        }
        if ((this.b & 4) != 0) {
            size += CodedOutputByteBufferNano.d(3, this.e);
        }
        if ((this.b & 8) != 0) {
            size += CodedOutputByteBufferNano.e(4, this.f);
        }
        if (this.a != null && this.a.length > 0) {
            int dataSize = 0;
            int elements = 0;
            for (int i = 0; i < this.a.length; i++) {
                String element = this.a[i];
                if (element != null) {
                    ++elements;
                    dataSize += CodedOutputByteBufferNano.b(element);
                }
            }
            size += dataSize;
            // Each element's tag, 42, fits in one byte, so the tag cost is one byte per non-null
            // element. For ["a", null, "bc"], elements is 2 and 2 tag bytes are added.
            size += elements * 1;
        }
        return size;
    }

}
