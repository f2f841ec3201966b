/*
 * Wraps a single optional nested ab message as field 1 and converts it to and from the protobuf
 * wire format. A null field means absent and is neither written nor counted in the size.
 */
package com.google.common.b.a;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;

public final class aj extends ExtendableMessageNano {
    public ab a = null;

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
        while (true) {
            int tag = input.a();
            switch (tag) {
                case 0:
                    return this;
                // Tag 10 is field 1, length-delimited; repeated occurrences merge into the same
                // object instead of replacing it.
                case 10:
                    if (this.a == null) {
                        this.a = new ab();
                    }
                    input.a(this.a);
                    break;
                default:
                    if (!super.storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    public aj() {
        this.unknownFieldData = null;
        this.cachedSize = -1;
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano codedOutputByteBufferNano) throws CodedOutputByteBufferNano.OutOfSpaceException {
        if (this.a != null) {
            codedOutputByteBufferNano.b(1, this.a);
        }
        super.writeTo(codedOutputByteBufferNano);
    }

    @Override
    protected final int computeSerializedSize() {
        int computeSerializedSize = super.computeSerializedSize();
        // The size starts from the unknown fields kept by the base class and adds field 1 only
        // when it is non-null, matching what writeTo emits.
        return this.a != null ? computeSerializedSize + CodedOutputByteBufferNano.d(1, this.a) : computeSerializedSize;
    }
}
