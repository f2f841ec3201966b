package com.google.common.b.a;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;

/**
 * Message held by i; its fields are kept as unknown fields and written back as they came.
 */
public final class f extends ExtendableMessageNano<f> {

    private static volatile f[] emptyArray;

    public f() {
        unknownFieldData = null;
        cachedSize = -1;
    }

    /** Shared empty array, built once under the library lock. */
    public static f[] a() {
        // The volatile field is checked twice. The outer check skips the lock, and the inner one
        // stops a second array replacing the first.
        if (emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (emptyArray == null) {
                    emptyArray = new f[0];
                }
            }
        }
        return emptyArray;
    }

    @Override
    public f mergeFrom(CodedInputByteBufferNano input) {
        while (true) {
            int tag = input.a();
            // A zero tag ends the input. A false return from storeUnknownField, as on an end-group
            // tag, ends the message.
            if (tag == 0 || !storeUnknownField(input, tag)) {
                return this;
            }
        }
    }
}
