package com.google.common.b.a;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;

/**
 * Message held by i; its fields are kept as unknown fields and written back as they came.
 */
public final class o extends ExtendableMessageNano<o> {

    private static volatile o[] emptyArray;

    public o() {
        unknownFieldData = null;
        cachedSize = -1;
    }

    /** Shared empty array, built once under the library lock. */
    public static o[] a() {
        // This check skips the lock on later calls. The recheck under the lock keeps racing
        // threads from building two arrays.
        if (emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (emptyArray == null) {
                    emptyArray = new o[0];
                }
            }
        }
        return emptyArray;
    }

    @Override
    public o mergeFrom(CodedInputByteBufferNano input) {
        while (true) {
            int tag = input.a();
            // A zero tag or a tag refused by storeUnknownField, as on end-group, ends this
            // message.
            if (tag == 0 || !storeUnknownField(input, tag)) {
                return this;
            }
        }
    }
}
