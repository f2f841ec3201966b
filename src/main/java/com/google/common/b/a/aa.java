package com.google.common.b.a;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;

/**
 * Message held by r, y; its fields are kept as unknown fields and written back as they came.
 */
public final class aa extends ExtendableMessageNano<aa> {

    /**
     * Starts with no stored fields, so a fresh instance writes nothing until mergeFrom fills it.
     */
    public aa() {
        unknownFieldData = null;
        cachedSize = -1;
    }

    @Override
    public aa mergeFrom(CodedInputByteBufferNano input) {
        while (true) {
            int tag = input.a();
            // A zero tag ends the input. A tag that storeUnknownField refuses, such as an
            // end-group tag, ends this message.
            if (tag == 0 || !storeUnknownField(input, tag)) {
                return this;
            }
        }
    }
}
