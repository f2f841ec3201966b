/*
 * Holds a string a as field 1 and a repeated string list b as field 2, and moves them to and from
 * the protocol buffers wire format. Unlike the bit-tracked messages here, it has no presence bits:
 * a is always written, even when empty. writeTo and computeSerializedSize both skip null entries
 * in b.
 */
package com.google.common.b.a;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

public final class cx extends ExtendableMessageNano<cx> {
    public String a = "";
    /**
     * Defaults to the library's shared empty String array, and merges append to it.
     */
    public String[] b = WireFormatNano.EMPTY_STRING_ARRAY;

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
        while (true) {
            int tag = input.a();
            switch (tag) {
                case 0:
                    return this;
                case 10: {
                    this.a = input.g();
                    break;
                }
                case 18: {
                    // appends the run of consecutive entries carrying this tag
                    int arraySize = WireFormatNano.getRepeatedFieldArrayLength(input, 18);
                    // Tag 18 is field 2 with wire type 2 (2 << 3 | 2). Entries are the String
                    // values returned by input.g(), stored directly with no message objects. With
                    // 1 existing entry and a run of 2, newList has 3 slots, and indexes 1 and 2
                    // are filled.
                    int count = this.b == null ? 0 : this.b.length;
                    String[] newList = new String[count + arraySize];
                    if (count != 0) {
                        System.arraycopy(this.b, 0, newList, 0, count);
                    }
                    while (count < newList.length - 1) {
                        newList[count] = input.g();
                        input.a();
                        count++;
                    }
                    newList[count] = input.g();
                    this.b = newList;
                    break;
                }
                default:
                    if (!super.storeUnknownField(input, tag)) {
                        return this;
                    }
            }
        }
    }

    public cx() {
        this.unknownFieldData = null;
        this.cachedSize = -1;
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) throws CodedOutputByteBufferNano.OutOfSpaceException {
        // Written unconditionally, so an empty a still costs a tag byte and a zero length byte on
        // output.
        output.writeString(1, this.a);
        if (this.b != null && this.b.length > 0) {
            for (int i = 0; i < this.b.length; i++) {
                String element = this.b[i];
                if (element != null) {
                    output.writeString(2, element);
                }
            }
        }
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize() + CodedOutputByteBufferNano.computeStringSize(1, this.a);
        if (this.b != null && this.b.length > 0) {
            int dataCount = 0;
            int i = 0;
            // i counts the non-null entries and dataCount sums their length-prefixed bytes. For
            // the entries "ab" and null, dataCount is 3 and i is 1, adding 4 to size.
            for (int count = 0; count < this.b.length; count++) {
                String element = this.b[count];
                if (element != null) {
                    i++;
                    dataCount += CodedOutputByteBufferNano.computeStringSizeNoTag(element);
                }
            }
            // one tag byte per non-null entry
            return size + dataCount + i * 1;
        }
        return size;
    }
}
