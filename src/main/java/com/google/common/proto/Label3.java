package com.google.common.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;

/**
 * Message held by Report; its fields are kept as unknown fields and written back as they came.
 */
public final class Label3 extends ExtendableMessageNano<Label3> {

    private static volatile Label3[] emptyArray;

    public Label3() {
        unknownFieldData = null;
        cachedSize = -1;
    }

    /** Shared empty array, built once under the library lock. */
    public static Label3[] emptyArray() {
        // Checked twice so the lock is taken only while unset; volatile lets other threads see the
        // finished array.
        if (emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (emptyArray == null) {
                    emptyArray = new Label3[0];
                }
            }
        }
        return emptyArray;
    }

    @Override
    public Label3 mergeFrom(CodedInputByteBufferNano input) {
        while (true) {
            int tag = input.a();
            // Stops on tag 0 or when storeUnknownField returns false; other fields are stored raw.
            if (tag == 0 || !storeUnknownField(input, tag)) {
                return this;
            }
        }
    }
}
