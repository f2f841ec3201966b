package com.google.common.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;

/**
 * Message held by SampleBatch; its fields are kept as unknown fields and written back as they came.
 */
public final class StringEntries extends ExtendableMessageNano<StringEntries> {

    private static volatile StringEntries[] emptyArray;

    public StringEntries() {
        unknownFieldData = null;
        cachedSize = -1;
    }

    /** Shared empty array, built once under the library lock. */
    public static StringEntries[] emptyArray() {
        // Checked twice so the lock is taken only while unset; volatile lets other threads see the
        // finished array.
        if (emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (emptyArray == null) {
                    emptyArray = new StringEntries[0];
                }
            }
        }
        return emptyArray;
    }

    @Override
    public StringEntries mergeFrom(CodedInputByteBufferNano input) {
        while (true) {
            int tag = input.a();
            // Stops on tag 0 or when storeUnknownField returns false; all other fields are stored
            // raw.
            if (tag == 0 || !storeUnknownField(input, tag)) {
                return this;
            }
        }
    }
}
