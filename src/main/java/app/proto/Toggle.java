/*
 * Holds one optional boolean flag as field 1, parsed and written through the nano runtime. The
 * presence bit set by mergeFrom, not the flag's value, decides whether writeTo emits it, so a
 * parsed false is written back.
 */
package app.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano.OutOfSpaceException;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;

public final class Toggle extends ExtendableMessageNano {
    private int presence = 0;
    private boolean enabled = false;

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
        while (true) {
            int tag = input.a();
            switch (tag) {
                case 0:
                    return this;
                // Tag 8 is field 1 with the varint wire type, and a later occurrence overwrites
                // the earlier flag.
                case 8:
                    this.enabled = input.f();
                    this.presence |= 1;
                    break;
                default:
                    // Unrecognized tags are kept by the base class and written after the flag, and
                    // a false result ends the merge.
                    if (super.storeUnknownField(input, tag)) {
                        break;
                    } else {
                        return this;
                    }
            }
        }
    }

    public Toggle() {
        this.unknownFieldData = null;
        this.cachedSize = -1;
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano nano) throws OutOfSpaceException {
        if ((this.presence & 1) != 0) {
            nano.writeBool(1, this.enabled);
        }
        super.writeTo(nano);
    }

    @Override
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        // tag of field 1 plus one byte for the flag
        return (this.presence & 1) != 0 ? size + CodedOutputByteBufferNano.e(8) + 1 : size;
    }
}
