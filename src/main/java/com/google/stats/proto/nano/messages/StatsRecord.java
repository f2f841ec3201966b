package com.google.stats.proto.nano.messages;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;

/**
 * Message held by BundleMessage; its fields are kept as unknown fields and written back as they
 * came.
 */
public final class StatsRecord extends ExtendableMessageNano<StatsRecord> {

    public StatsRecord() {
        unknownFieldData = null;
        // -1 marks the serialized size as not yet computed.
        cachedSize = -1;
    }

    @Override
    public StatsRecord mergeFrom(CodedInputByteBufferNano input) {
        while (true) {
            int tag = input.a();
            // Stops at tag 0 or at a tag storeUnknownField declines. All other fields are stored
            // unchanged.
            if (tag == 0 || !storeUnknownField(input, tag)) {
                return this;
            }
        }
    }
}
