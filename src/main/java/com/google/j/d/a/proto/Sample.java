package com.google.j.d.a.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;

/**
 * Message held by RootMessage; its fields are kept as unknown fields and written back as they came.
 */
public final class Sample extends ExtendableMessageNano<Sample> {

    public Sample() {
        unknownFieldData = null;
        cachedSize = -1;
    }

    @Override
    public Sample mergeFrom(CodedInputByteBufferNano input) {
        while (true) {
            int tag = input.a();
            // All fields stay unknown and are written back; a zero tag or a false
            // storeUnknownField return ends the loop.
            if (tag == 0 || !storeUnknownField(input, tag)) {
                return this;
            }
        }
    }
}
