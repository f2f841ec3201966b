package com.google.j.d.a.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;

/**
 * Message held by Payload, Trace, Wrapper: a recognition hypothesis, whose text is field 1 (bit
 * 0x1); its other fields are kept as unknown fields and written back as they came.
 */
public final class Document extends ExtendableMessageNano<Document> {

    private static volatile Document[] emptyArray;
    public int presenceBits = 0;
    public String text = "";

    public Document() {
        unknownFieldData = null;
        cachedSize = -1;
    }

    /** Shared empty array, built once under the library lock. */
    public static Document[] emptyArray() {
        if (emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (emptyArray == null) {
                    emptyArray = new Document[0];
                }
            }
        }
        return emptyArray;
    }

    /**
     * Presence is the bit, not the text, so an empty string read from input still counts as set.
     */
    public boolean hasText() {
        return (presenceBits & 0x1) != 0;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws CodedOutputByteBufferNano.OutOfSpaceException {
        // With the bit set, text is written even when empty, so an empty field read in comes back
        // out.
        if ((presenceBits & 0x1) != 0) {
            output.writeString(1, text);
        }
        super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if ((presenceBits & 0x1) != 0) {
            size += CodedOutputByteBufferNano.computeStringSize(1, text);
        }
        return size;
    }

    @Override
    public Document mergeFrom(CodedInputByteBufferNano input) {
        while (true) {
            int tag = input.a();
            // Tag 10 is field 1 with the length-delimited wire type; a second field 1 replaces the
            // earlier text.
            if (tag == 10) {
                text = input.readString();
                presenceBits |= 0x1;
            } else if (tag == 0 || !storeUnknownField(input, tag)) {
                return this;
            }
        }
    }
}
