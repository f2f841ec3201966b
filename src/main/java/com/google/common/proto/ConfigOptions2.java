package com.google.common.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;

/**
 * Message held by ResultPair; its fields are kept as unknown fields and written back as they came.
 */
public final class ConfigOptions2 extends ExtendableMessageNano<ConfigOptions2> {

    public ConfigOptions2() {
        unknownFieldData = null;
        // -1 means the size has not been computed, so the first size query must measure it.
        cachedSize = -1;
    }

    @Override
    public ConfigOptions2 mergeFrom(CodedInputByteBufferNano input) {
        while (true) {
            int tag = input.a();
            // A zero tag ends the input. A tag storeUnknownField refuses, such as end-group, ends
            // this message.
            if (tag == 0 || !storeUnknownField(input, tag)) {
                return this;
            }
        }
    }
}
