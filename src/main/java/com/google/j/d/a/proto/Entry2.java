package com.google.j.d.a.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;

/**
 * Message held by Trace; its fields are kept as unknown fields and written back as they came.
 */
public final class Entry2 extends ExtendableMessageNano<Entry2> {

    private static volatile Entry2[] emptyArray;

    public Entry2() {
        unknownFieldData = null;
        cachedSize = -1;
    }

    /** Shared empty array, built once under the library lock. */
    public static Entry2[] emptyArray() {
        if (emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (emptyArray == null) {
                    emptyArray = new Entry2[0];
                }
            }
        }
        return emptyArray;
    }

    @Override
    public Entry2 mergeFrom(CodedInputByteBufferNano input) {
        while (true) {
            int tag = input.a();
            if (tag == 0 || !storeUnknownField(input, tag)) {
                return this;
            }
        }
    }
}
