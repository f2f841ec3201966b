/*
 * Holds a string and a small enumerated integer, each with a presence bit in b, and converts them
 * to and from the protobuf wire format. Only the values 1 to 5 are accepted for the integer.
 * mergeFrom, writeTo and computeSerializedSize agree on field numbers 1 and 2 and on the bits. a()
 * returns one shared empty array, created on first use.
 */
package com.google.common.b.a;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;

public final class ai extends ExtendableMessageNano {
    private static volatile ai[] a = null;
    private int b = 0;
    private String c = "";
    /**
     * Defaults to 1, but it is not written until bit 2 is set, so an unset field and an explicit 1
     * read from input give different output.
     */
    private int d = 1;

    public static ai[] a() {
        ai[] result;
        if (a != null) {
            return a;
        }
        // The null check is repeated under the lock so that at most one array is ever stored in
        // the static field.
        synchronized (InternalNano.c) {
            if (a == null) {
                ai[] created = new ai[0];
                result = created;
                a = created;
            } else {
                result = a;
            }
        }
        return result;
    }

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
        while (true) {
            int tag = input.a();
            switch (tag) {
                case 0:
                    return this;
                case 10:
                    this.c = input.g();
                    this.b |= 1;
                    break;
                case 16:
                    // Values outside 1 to 5 are consumed and dropped: d keeps its previous value
                    // and bit 2 stays clear. For example, a 7 on the wire leaves d at 1, and no
                    // field 2 is written later. The value is not handed to storeUnknownField, so
                    // it is lost on a round trip.
                    int value = input.i();
                    switch (value) {
                        case 1:
                        case 2:
                        case 3:
                        case 4:
                        case 5:
                            this.d = value;
                            this.b |= 2;
                            break;
                        default:
                            break;
                    }
                    break;
                default:
                    if (!super.storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    public ai() {
        this.unknownFieldData = null;
        this.cachedSize = -1;
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano codedOutputByteBufferNano) throws CodedOutputByteBufferNano.OutOfSpaceException {
        if ((this.b & 1) != 0) {
            codedOutputByteBufferNano.a(1, this.c);
        }
        if ((this.b & 2) != 0) {
            codedOutputByteBufferNano.a(2, this.d);
        }
        super.writeTo(codedOutputByteBufferNano);
    }

    @Override
    protected final int computeSerializedSize() {
        int computeSerializedSize = super.computeSerializedSize();
        if ((this.b & 1) != 0) {
            computeSerializedSize += CodedOutputByteBufferNano.b(1, this.c);
        }
        return (this.b & 2) != 0 ? computeSerializedSize + CodedOutputByteBufferNano.d(2, this.d) : computeSerializedSize;
    }
}
