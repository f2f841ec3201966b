/*
 * Holds up to five nested messages and converts them to and from the protobuf wire format.
 * mergeFrom fills the fields from a CodedInputByteBufferNano, computeSerializedSize adds up the
 * bytes writeTo would emit, and writeTo emits them. All three use the same layout of field numbers
 * 1 to 5, where a and b both hold z messages. A null field counts as absent in all three. Tags
 * this class does not know are kept by the ExtendableMessageNano base class and written back after
 * the known fields.
 */
package com.google.common.b.a;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;

public final class ag extends ExtendableMessageNano {
    public z a = null;
    public z b = null;
    public j c = null;
    public al d = null;
    public n e = null;

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
        while (true) {
            int tag = input.a();
            switch (tag) {
                case 0:
                    return this;
                // Each case label is a full tag, equal to the field number times 8 plus wire type
                // 2 for embedded messages, so 10, 18, 26, 34 and 42 are fields 1 to 5. A field
                // seen again is merged into the existing object rather than replaced, so its
                // earlier contents survive unless they are overwritten.
                case 10:
                    if (this.a == null) {
                        this.a = new z();
                    }
                    input.a(this.a);
                    break;
                case 18:
                    if (this.b == null) {
                        this.b = new z();
                    }
                    input.a(this.b);
                    break;
                case 26:
                    if (this.c == null) {
                        this.c = new j();
                    }
                    input.a(this.c);
                    break;
                case 34:
                    if (this.d == null) {
                        this.d = new al();
                    }
                    input.a(this.d);
                    break;
                case 42:
                    if (this.e == null) {
                        this.e = new n();
                    }
                    input.a(this.e);
                    break;
                default:
                    // Tags not listed above go to the base class; when it returns false, parsing
                    // stops and the message built so far is returned.
                    if (!super.storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    public ag() {
        // A cachedSize of -1 means no serialized size has been computed yet for this instance.
        this.unknownFieldData = null;
        this.cachedSize = -1;
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano codedOutputByteBufferNano) throws CodedOutputByteBufferNano.OutOfSpaceException {
        if (this.a != null) {
            codedOutputByteBufferNano.b(1, this.a);
        }
        if (this.b != null) {
            codedOutputByteBufferNano.b(2, this.b);
        }
        if (this.c != null) {
            codedOutputByteBufferNano.b(3, this.c);
        }
        if (this.d != null) {
            codedOutputByteBufferNano.b(4, this.d);
        }
        if (this.e != null) {
            codedOutputByteBufferNano.b(5, this.e);
        }
        // Unknown fields kept during parsing are appended after fields 1 to 5, so the output order
        // is the known fields in ascending number followed by whatever the base class holds.
        super.writeTo(codedOutputByteBufferNano);
    }

    @Override
    protected final int computeSerializedSize() {
        int computeSerializedSize = super.computeSerializedSize();
        if (this.a != null) {
            computeSerializedSize += CodedOutputByteBufferNano.d(1, this.a);
        }
        if (this.b != null) {
            computeSerializedSize += CodedOutputByteBufferNano.d(2, this.b);
        }
        if (this.c != null) {
            computeSerializedSize += CodedOutputByteBufferNano.d(3, this.c);
        }
        if (this.d != null) {
            computeSerializedSize += CodedOutputByteBufferNano.d(4, this.d);
        }
        if (this.e != null) {
            computeSerializedSize += CodedOutputByteBufferNano.d(5, this.e);
        }
        return computeSerializedSize;
    }
}
