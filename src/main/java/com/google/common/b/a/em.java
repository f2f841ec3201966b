package com.google.common.b.a;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;

/**
 * Message held by en; its fields are kept as unknown fields and written back as they came.
 */
public final class em extends ExtendableMessageNano<em> {

    public em() {
        unknownFieldData = null;
        // -1 flags the cached size as not computed. Any later size query measures afresh.
        cachedSize = -1;
    }

    @Override
    public em mergeFrom(CodedInputByteBufferNano input) {
        while (true) {
            int tag = input.a();
            // Stops on a zero tag, or when storeUnknownField turns a tag away, as for an end-group
            // marker.
            if (tag == 0 || !storeUnknownField(input, tag)) {
                return this;
            }
        }
    }
}
