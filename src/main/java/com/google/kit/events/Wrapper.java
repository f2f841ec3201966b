/*
 * Wraps one optional Container as field 1, tag 10 on the wire, and passes unknown fields to the
 * superclass. mergeFrom merges repeated occurrences into a single payload. writeTo and
 * computeSerializedSize both skip the payload while it is null, which keeps the size in step with
 * the written bytes.
 */
package com.google.kit.events;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;

public final class Wrapper extends ExtendableMessageNano {
    public Container payload = null;

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
        while (true) {
            int tag = input.a();
            switch (tag) {
                case 0:
                    return this;
                case 10:
                    // Created only when absent, so a second field 1 merges into the existing
                    // payload: its header merges and its items and groups lists grow.
                    if (this.payload == null) {
                        this.payload = new Container();
                    }
                    input.readMessage(this.payload);
                    break;
                default:
                    if (!super.storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    public Wrapper() {
        this.unknownFieldData = null;
        this.cachedSize = -1;
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) throws CodedOutputByteBufferNano.OutOfSpaceException {
        if (this.payload != null) {
            output.b(1, this.payload);
        }
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (this.payload != null) {
            return size + CodedOutputByteBufferNano.d(1, this.payload);
        }
        return size;
    }
}
