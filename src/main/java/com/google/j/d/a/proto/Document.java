package com.google.j.d.a.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;

/**
 * Message held by Payload, Trace, Wrapper; its fields are kept as unknown fields and written back
 * as they came.
 */
public final class Document extends ExtendableMessageNano<Document> {

    private static volatile Document[] emptyArray;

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

    @Override
    public Document mergeFrom(CodedInputByteBufferNano input) {
        while (true) {
            int tag = input.a();
            if (tag == 0 || !storeUnknownField(input, tag)) {
                return this;
            }
        }
    }
}
