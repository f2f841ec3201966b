/*
 * Encodes and decodes a protobuf nano message of two optional strings, name as field 1 and value
 * as field 2, each tracked by one bit of presenceBits. Reading a field sets its bit, and only
 * fields whose bit is set are sized and written, so the empty-string defaults are not emitted.
 * emptyArray hands out one shared zero-length array.
 */
package com.google.cache.proto2;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import java.io.IOException;

public final class NamedStringPair extends ExtendableMessageNano {
    /**
     * The field is volatile so a thread that sees the non-null reference also sees the constructed
     * array.
     */
    private static volatile NamedStringPair[] cachedEmptyArray;
    /**
     * Bit 1 marks name as present and bit 2 marks value.
     */
    private int presenceBits;
    private String name;
    private String value;

    /**
     * Uses double-checked lazy initialisation under the library's shared lock, so at most one
     * array is created and every caller gets the same instance.
     */
    public static NamedStringPair[] emptyArray() {
        if (cachedEmptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (cachedEmptyArray == null) {
                    cachedEmptyArray = new NamedStringPair[0];
                }
            }
        }
        return cachedEmptyArray;
    }

    public NamedStringPair() {
        this.presenceBits = 0;
        this.name = "";
        this.value = "";
        this.unknownFieldData = null;
        this.cachedSize = -1;
    }

    @Override
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if ((this.presenceBits & 1) != 0) {
            size += CodedOutputByteBufferNano.computeStringSize(1, this.name);
        }
        if ((this.presenceBits & 2) != 0) {
            // computeStringSize counts the key, the length prefix and the UTF-8 bytes.
            return size + CodedOutputByteBufferNano.computeStringSize(2, this.value);
        }
        return size;
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) throws CodedOutputByteBufferNano.OutOfSpaceException {
        if ((this.presenceBits & 1) != 0) {
            output.writeString(1, this.name);
        }
        if ((this.presenceBits & 2) != 0) {
            output.writeString(2, this.value);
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
                    this.name = input.readString();
                    this.presenceBits |= 1;
                    break;
                case 18:
                    this.value = input.readString();
                    this.presenceBits |= 2;
                    break;
                default:
                    // Other tags are kept so writeTo can emit them. A false result ends the parse.
                    if (!super.storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }
}
