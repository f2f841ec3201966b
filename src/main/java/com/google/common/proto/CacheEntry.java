package com.google.common.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;

/**
 * Message held by BundleMessage; its fields are kept as unknown fields and written back as they
 * came.
 */
public final class CacheEntry extends ExtendableMessageNano<CacheEntry> {

    public CacheEntry() {
        unknownFieldData = null;
        // No unknown fields are stored yet. -1 shows the serialized size is still uncomputed.
        cachedSize = -1;
    }

    @Override
    public CacheEntry mergeFrom(CodedInputByteBufferNano input) {
        while (true) {
            int tag = input.a();
            // Reading stops at a zero tag, or when storeUnknownField rejects a tag as it does on
            // end-group.
            if (tag == 0 || !storeUnknownField(input, tag)) {
                return this;
            }
        }
    }
}
