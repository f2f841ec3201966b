package com.google.common.b.a;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;

/**
 * Message held by t; its fields are kept as unknown fields and written back as they came.
 */
public final class p extends ExtendableMessageNano<p> {

    private static volatile p[] emptyArray;

    public p() {
        unknownFieldData = null;
        cachedSize = -1;
    }

    /** Shared empty array, built once under the library lock. */
    public static p[] a() {
        // The outer null check avoids locking after the first call. The inner check ensures only
        // one array is ever stored.
        if (emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (emptyArray == null) {
                    emptyArray = new p[0];
                }
            }
        }
        return emptyArray;
    }

    @Override
    public p mergeFrom(CodedInputByteBufferNano input) {
        while (true) {
            int tag = input.a();
            // Reading ends at a zero tag, or when storeUnknownField rejects a tag such as an
            // end-group marker.
            if (tag == 0 || !storeUnknownField(input, tag)) {
                return this;
            }
        }
    }
}
