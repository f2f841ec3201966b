package com.google.report.records;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;

/**
 * Message held by Envelope; its fields are kept as unknown fields and written back as they came.
 */
public final class ReportDetails extends ExtendableMessageNano<ReportDetails> {

    public ReportDetails() {
        unknownFieldData = null;
        // -1 marks the serialized size as not yet computed.
        cachedSize = -1;
    }

    @Override
    public ReportDetails mergeFrom(CodedInputByteBufferNano input) {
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
