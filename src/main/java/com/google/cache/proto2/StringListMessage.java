/*
 * Encodes and decodes a protobuf nano message that holds a single repeated string field, values,
 * as field 1. mergeFrom appends each run of tag-10 entries to the existing array.
 * computeSerializedSize and writeTo both skip null elements so the size matches the bytes written,
 * and unknown fields are kept and written after the values.
 */
package com.google.cache.proto2;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;
import java.io.IOException;

public final class StringListMessage extends ExtendableMessageNano {
    /**
     * A null or empty array means nothing is written. The constructor starts it as the library's
     * shared empty array.
     */
    public String[] values;

    public StringListMessage() {
        this.values = WireFormatNano.EMPTY_STRING_ARRAY;
        this.unknownFieldData = null;
        this.cachedSize = -1;
    }

    @Override
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (this.values == null || this.values.length <= 0) {
            return size;
        }
        int dataCount = 0;
        int dataSize = 0;
        for (int i = 0; i < this.values.length; i++) {
            String element = this.values[i];
            if (element != null) {
                dataCount++;
                dataSize += CodedOutputByteBufferNano.computeStringSizeNoTag(element);
            }
        }
        // Each non-null element adds one key byte on top of its length prefix and bytes. For
        // example, {"a", null, "bcd"} gives (1+1) + (1+3) plus 2 key bytes = 8.
        return (size + dataSize) + (dataCount * 1);
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) throws CodedOutputByteBufferNano.OutOfSpaceException {
        if (this.values != null && this.values.length > 0) {
            for (int i = 0; i < this.values.length; i++) {
                String element = this.values[i];
                if (element != null) {
                    output.writeString(1, element);
                }
            }
        }
        super.writeTo(output);
    }

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                case 10:
                    // Counts the consecutive tag-10 entries, starting with the one just read, so
                    // the new array is sized only once. For example, two existing values and a run
                    // of three give five slots.
                    int length = WireFormatNano.getRepeatedFieldArrayLength(input, 10);
                    int i = this.values == null ? 0 : this.values.length;
                    String[] newValues = new String[(length + i)];
                    if (i != 0) {
                        System.arraycopy(this.values, 0, newValues, 0, i);
                    }
                    // each element but the last is followed by the next element's tag
                    while (i < newValues.length - 1) {
                        newValues[i] = input.readString();
                        // Consumes the next element's tag. The last element is read after the loop
                        // without this step, which leaves the following tag for the outer readTag.
                        input.readTag();
                        i++;
                    }
                    newValues[i] = input.readString();
                    this.values = newValues;
                    break;
                default:
                    // Unknown tags are stored so they can be emitted again. A false result stops
                    // parsing.
                    if (!super.storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }
}
