package com.google.common.cache.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;

/**
 * Message held by BundleMessage; its fields are kept as unknown fields and written back as they
 * came.
 */
public final class ResultHolder extends ExtendableMessageNano<ResultHolder> {

    public ResultHolder() {
        unknownFieldData = null;
        // No fields are stored yet, and -1 shows the size has not been computed.
        cachedSize = -1;
    }

    @Override
    public ResultHolder mergeFrom(CodedInputByteBufferNano input) {
        while (true) {
            int tag = input.a();
            // A zero tag or one storeUnknownField turns down, such as end-group, ends the message
            // and returns it.
            if (tag == 0 || !storeUnknownField(input, tag)) {
                return this;
            }
        }
    }
}
