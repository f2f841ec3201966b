package com.google.common.b.a;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;

/**
 * Message held by r; its fields are kept as unknown fields and written back as they came.
 */
public final class k extends ExtendableMessageNano<k> {

    public k() {
        // Starts empty, with -1 showing that the size has not been computed.
        unknownFieldData = null;
        cachedSize = -1;
    }

    @Override
    public k mergeFrom(CodedInputByteBufferNano input) {
        while (true) {
            int tag = input.a();
            // Every tag read is stored unknown. A zero tag or a refused tag ends the loop.
            if (tag == 0 || !storeUnknownField(input, tag)) {
                return this;
            }
        }
    }
}
