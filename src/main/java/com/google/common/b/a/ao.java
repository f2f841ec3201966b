/*
 * Holds an optional string (field 1, bit 1 of c) and an optional nested ap message (field 2,
 * present when non-null), and converts them to and from the protobuf wire format. It is the
 * element type of an's repeated field. Its static a() supplies the shared empty array that an uses
 * as that field's starting value.
 */
package com.google.common.b.a;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;

public final class ao extends ExtendableMessageNano {
    private static volatile ao[] b = null;
    private int c = 0;
    private String d = "";
    public ap a = null;

    public static ao[] a() {
        ao[] result;
        // Once set, the array is returned without locking; the check repeated inside the lock
        // keeps a racing thread from replacing it.
        if (b != null) {
            return b;
        }
        synchronized (InternalNano.c) {
            if (b == null) {
                ao[] created = new ao[0];
                result = created;
                b = created;
            } else {
                result = b;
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
                    this.d = input.g();
                    this.c |= 1;
                    break;
                // Tag 18 is field 2, length-delimited; a second occurrence merges into the
                // existing ap rather than starting over.
                case 18:
                    if (this.a == null) {
                        this.a = new ap();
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

    public ao() {
        this.unknownFieldData = null;
        this.cachedSize = -1;
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano codedOutputByteBufferNano) throws CodedOutputByteBufferNano.OutOfSpaceException {
        if ((this.c & 1) != 0) {
            codedOutputByteBufferNano.a(1, this.d);
        }
        if (this.a != null) {
            codedOutputByteBufferNano.b(2, this.a);
        }
        super.writeTo(codedOutputByteBufferNano);
    }

    @Override
    protected final int computeSerializedSize() {
        int computeSerializedSize = super.computeSerializedSize();
        if ((this.c & 1) != 0) {
            computeSerializedSize += CodedOutputByteBufferNano.b(1, this.d);
        }
        // Field 2 has no presence bit: it is counted exactly when a is non-null, the same test
        // writeTo uses.
        return this.a != null ? computeSerializedSize + CodedOutputByteBufferNano.d(2, this.a) : computeSerializedSize;
    }
}
