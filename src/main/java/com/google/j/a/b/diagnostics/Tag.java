/*
 * Holds one optional string as field 1 in protobuf nano form, with a lazily created shared empty
 * array for lists of tags. The string is written and sized only once mergeFrom has read it and set
 * bit 1.
 */
package com.google.j.a.b.diagnostics;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import java.io.IOException;

public final class Tag extends ExtendableMessageNano<Tag> {
    /**
     * volatile so the array published inside the lock is seen fully built by threads that skip the
     * lock.
     */
    private static volatile Tag[] emptyCache;
    private int presenceBits = 0;
    private String value = "";

    public Tag() {
        this.unknownFieldData = null;
        this.cachedSize = -1;
    }

    public static Tag[] emptyArray() {
        // The check outside the lock keeps later calls lock-free; the one inside stops a second
        // thread from creating another array.
        if (emptyCache == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (emptyCache == null) {
                    emptyCache = new Tag[0];
                }
            }
        }
        return emptyCache;
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) throws CodedOutputByteBufferNano.OutOfSpaceException {
        if ((this.presenceBits & 1) != 0) {
            output.writeString(1, this.value);
        }
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        int result = super.computeSerializedSize();
        if ((this.presenceBits & 1) != 0) {
            return result + CodedOutputByteBufferNano.computeStringSize(1, this.value);
        }
        return result;
    }

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                // Tag 10 is field 1, length-delimited; the last occurrence wins.
                case 10:
                    this.value = input.readString();
                    this.presenceBits |= 1;
                    break;
                default:
                    if (!super.storeUnknownField(input, tag)) {
                        return this;
                    }
            }
        }
    }
}
