/*
 * Wraps a single optional string at field 1, present once mergeFrom sets bit 1 of presenceFlags.
 * emptyArray lazily builds one shared zero-length array, which RecordMessage uses as the initial
 * value of its items. Unknown tags go to the base class, and parsing stops at tag 0 or when
 * storeUnknownField returns false.
 */
package app.proto;

import java.io.IOException;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;

public final class TextItem
extends ExtendableMessageNano {

    /**
     * volatile so that readers who skip the lock in emptyArray still see the array published under
     * it.
     */
    private static volatile TextItem[] _emptyArray;
    private int presenceFlags;
    private String text;

    /**
     * The second null check inside the synchronized block keeps two racing callers from installing
     * different arrays.
     */
    public static TextItem[] emptyArray() {
        if (TextItem._emptyArray == null) {
            synchronized (InternalNano.c) {
                if (TextItem._emptyArray == null) {
                    TextItem._emptyArray = new TextItem[0];
                }
            }
        }
        return TextItem._emptyArray;
    }

    public TextItem() {
        this.presenceFlags = 0;
        this.text = "";
        this.unknownFieldData = null;
        this.cachedSize = -1;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano codedOutputByteBufferNano) throws CodedOutputByteBufferNano.OutOfSpaceException {
        if ((this.presenceFlags & 1) != 0) {
            codedOutputByteBufferNano.writeString(1, this.text);
        }
        super.writeTo(codedOutputByteBufferNano);
    }

    @Override
    protected int computeSerializedSize() {
        int size = super.computeSerializedSize();
        int total = size;
        if ((this.presenceFlags & 1) != 0) {
            total = size + CodedOutputByteBufferNano.computeStringSize(1, this.text);
        }
        return total;
    }

    @Override
    public MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
        loop : do {
            int tag;
            switch (tag = input.a()) {
                default: {
                    if (this.storeUnknownField(input, tag)) continue loop;
                    return this;
                }
                case 0: {
                    return this;
                }
                // Tag 10 is field 1 length-delimited (1 << 3 | 2); the empty block falls out of
                // the switch to the string read below.
                case 10: {
                }
            }
            this.text = input.g();
            this.presenceFlags |= 1;
        } while (true);
    }
}
