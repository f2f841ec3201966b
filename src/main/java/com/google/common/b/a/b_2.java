package com.google.common.b.a;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;

/**
 * Message held by u; its fields are kept as unknown fields and written back as they came.
 */
public final class b_2 extends ExtendableMessageNano<b_2> {

    public b_2() {
        unknownFieldData = null;
        // -1 marks the serialized size as stale, so it is recomputed before use.
        cachedSize = -1;
    }

    @Override
    public b_2 mergeFrom(CodedInputByteBufferNano input) {
        while (true) {
            int tag = input.a();
            // Stops on a zero tag or a refused one, so an enclosing group reader can take over.
            if (tag == 0 || !storeUnknownField(input, tag)) {
                return this;
            }
        }
    }
}
