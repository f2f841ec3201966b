package com.google.bionics.goggles.api2.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;

/**
 * Messages shared by the goggles requests and replies.
 */
public interface GogglesCommonProtos {

    /**
     * Box of an ImageRegion; its fields are kept as unknown fields and written back as they came.
     */
    final class BoundingBox extends ExtendableMessageNano<BoundingBox> {

        public BoundingBox() {
            unknownFieldData = null;
            cachedSize = -1;
        }

        @Override
        public BoundingBox mergeFrom(CodedInputByteBufferNano input) {
            while (true) {
                int tag = input.a();
                if (tag == 0 || !storeUnknownField(input, tag)) {
                    return this;
                }
            }
        }
    }
}
