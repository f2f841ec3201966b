package com.google.metrics.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;

/**
 * Message held by RecordMessage; its fields are kept as unknown fields and written back as they
 * came.
 */
public final class NoteRecord extends ExtendableMessageNano<NoteRecord> {

    public NoteRecord() {
        unknownFieldData = null;
        cachedSize = -1;
    }

    @Override
    public NoteRecord mergeFrom(CodedInputByteBufferNano input) {
        // Each field is kept as an unknown one for writeTo; a zero tag or a false
        // storeUnknownField return ends the read.
        while (true) {
            int tag = input.a();
            if (tag == 0 || !storeUnknownField(input, tag)) {
                return this;
            }
        }
    }
}
