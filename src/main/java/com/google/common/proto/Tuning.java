package com.google.common.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;

/**
 * Message held by BundleMessage, Summary; its fields are kept as unknown fields and written back as
 * they came.
 */
public final class Tuning extends ExtendableMessageNano<Tuning> {

    private static volatile Tuning[] emptyArray;

    public Tuning() {
        unknownFieldData = null;
        cachedSize = -1;
    }

    /** Shared empty array, built once under the library lock. */
    public static Tuning[] emptyArray() {
        // Checked twice so the lock is taken only while unset; volatile lets other threads see the
        // finished array.
        if (emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (emptyArray == null) {
                    emptyArray = new Tuning[0];
                }
            }
        }
        return emptyArray;
    }

    @Override
    public Tuning mergeFrom(CodedInputByteBufferNano input) {
        while (true) {
            int tag = input.a();
            // Stops on tag 0 or when storeUnknownField returns false; other fields are stored raw.
            if (tag == 0 || !storeUnknownField(input, tag)) {
                return this;
            }
        }
    }
}
