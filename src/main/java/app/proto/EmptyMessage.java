/*
 * Declares no fields of its own: mergeFrom passes every nonzero tag to storeUnknownField so the
 * data stays in the base class. Parsing stops at tag 0 or when storeUnknownField returns false,
 * and serialization is inherited unchanged.
 */
package app.proto;

import java.io.IOException;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;

public final class EmptyMessage
extends ExtendableMessageNano {

    public EmptyMessage() {
        this.unknownFieldData = null;
        this.cachedSize = -1;
    }

    @Override
    public MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
        loop : do {
            int tag;
            switch (tag = input.a()) {
                default: {
                    if (this.storeUnknownField(input, tag)) continue loop;
                    return this;
                }
                case 0: {
                    return this;
                }
            }
        } while (true);
    }
}
