/*
 * Wraps two optional nested messages, a DetailMessage at field 1 and an EmptyMessage at field 2,
 * each present when its reference is non-null. mergeFrom creates a nested object on the first
 * matching tag and merges later occurrences of that tag into it. writeTo and computeSerializedSize
 * handle primary before secondary, then the base class's data.
 */
package app.proto;

import java.io.IOException;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;

public final class WrapperMessage
extends ExtendableMessageNano {

    public DetailMessage primary;
    /**
     * Even though EmptyMessage declares no fields, a non-null secondary is still passed to the
     * field-2 write and counted in the size, so null and an empty object are handled differently.
     */
    public EmptyMessage secondary;

    public WrapperMessage() {
        this.primary = null;
        this.secondary = null;
        this.unknownFieldData = null;
        this.cachedSize = -1;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano codedOutputByteBufferNano) throws CodedOutputByteBufferNano.OutOfSpaceException {
        if (this.primary != null) {
            codedOutputByteBufferNano.b(1, this.primary);
        }
        if (this.secondary != null) {
            codedOutputByteBufferNano.b(2, this.secondary);
        }
        super.writeTo(codedOutputByteBufferNano);
    }

    @Override
    protected int computeSerializedSize() {
        int size = super.computeSerializedSize();
        int total = size;
        if (this.primary != null) {
            total = size + CodedOutputByteBufferNano.d(1, this.primary);
        }
        size = total;
        if (this.secondary != null) {
            size = total + CodedOutputByteBufferNano.d(2, this.secondary);
        }
        return size;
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
                case 10: {
                    if (this.primary == null) {
                        this.primary = new DetailMessage();
                    }
                    input.readMessage(this.primary);
                    continue loop;
                }
                // Tag 18 is field 2 length-delimited (2 << 3 | 2); the case drops out of the
                // switch into the secondary handling.
                case 18: 
            }
            if (this.secondary == null) {
                this.secondary = new EmptyMessage();
            }
            input.readMessage(this.secondary);
        } while (true);
    }
}
