/*
 * Wraps an optional Config as field 1, parsing it from and writing it to the wire format through
 * the nano runtime. A null config means the field is absent, and the base class keeps unrecognized
 * fields and writes them back after it.
 */
package app.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano.OutOfSpaceException;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;

public final class ConfigWrapper extends ExtendableMessageNano {
    public Config config = null;

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
        while (true) {
            int tag = input.a();
            switch (tag) {
                case 0:
                    return this;
                case 10:
                    // Repeated occurrences of field 1 are merged into the same Config instead of
                    // replacing it, so its repeated lists keep growing across occurrences.
                    if (this.config == null) {
                        this.config = new Config();
                    }
                    input.readMessage(this.config);
                    break;
                default:
                    // A false result from the base class ends the merge and returns what has been
                    // read so far.
                    if (super.storeUnknownField(input, tag)) {
                        break;
                    } else {
                        return this;
                    }
            }
        }
    }

    public ConfigWrapper() {
        this.unknownFieldData = null;
        this.cachedSize = -1;
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano nano) throws OutOfSpaceException {
        if (this.config != null) {
            nano.b(1, this.config);
        }
        super.writeTo(nano);
    }

    @Override
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        return this.config != null ? size + CodedOutputByteBufferNano.d(1, this.config) : size;
    }
}
