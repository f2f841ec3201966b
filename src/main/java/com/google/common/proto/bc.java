package com.google.common.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;

/**
 * Message held by Session; its fields are kept as unknown fields and written back as they came.
 */
public final class bc extends ExtendableMessageNano<bc> {

    private static volatile bc[] emptyArray;

    public bc() {
        unknownFieldData = null;
        cachedSize = -1;
    }

    /** Shared empty array, built once under the library lock. */
    public static bc[] a() {
        // The second null check under the lock keeps two threads from each storing an array;
        // volatile makes the stored one visible to all threads.
        if (emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (emptyArray == null) {
                    emptyArray = new bc[0];
                }
            }
        }
        return emptyArray;
    }

    @Override
    public bc mergeFrom(CodedInputByteBufferNano input) {
        // Only unknown fields exist here, written back as read; a zero tag ends the read.
        while (true) {
            int tag = input.a();
            if (tag == 0 || !storeUnknownField(input, tag)) {
                return this;
            }
        }
    }
}
