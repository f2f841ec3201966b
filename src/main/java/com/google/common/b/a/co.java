package com.google.common.b.a;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;

/**
 * Message held by cv, dh; its fields are kept as unknown fields and written back as they came.
 */
public final class co extends ExtendableMessageNano<co> {

    private static volatile co[] emptyArray;

    public co() {
        unknownFieldData = null;
        cachedSize = -1;
    }

    /** Shared empty array, built once under the library lock. */
    public static co[] a() {
        // The lock-free volatile read is tried first. The second check under the lock stops racing
        // threads from each building an array.
        if (emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (emptyArray == null) {
                    emptyArray = new co[0];
                }
            }
        }
        return emptyArray;
    }

    @Override
    public co mergeFrom(CodedInputByteBufferNano input) {
        while (true) {
            int tag = input.a();
            // A zero tag ends the input. A false return from storeUnknownField, as on an end-group
            // tag, ends this message too.
            if (tag == 0 || !storeUnknownField(input, tag)) {
                return this;
            }
        }
    }
}
