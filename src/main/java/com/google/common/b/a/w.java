/*
 * Holds a message of two string fields and one enumerated int field, converting it to and from the
 * wire format with presence bits in b (0x1, 0x2 and 0x4 for fields 1, 2 and 3). Only fields whose
 * bit is set are written and counted, along with the superclass's unknown fields.
 */
package com.google.common.b.a;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;

public final class w extends ExtendableMessageNano {

    private static volatile w[] a;
    private int b;
    private String c;
    private String d;
    private int e;

    public w() {
        b = 0;
        c = "";
        d = "";
        e = 0;
        unknownFieldData = null;
        cachedSize = -1;
    }

    /**
     * Lazily creates one shared empty array, checked again under the lock so it is built only
     * once.
     */
    public static w[] a() {
        if (a == null) {
            synchronized (InternalNano.c) {
                if (a == null) {
                    a = new w[0];
                }
            }
        }
        return a;
    }

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
        for (; ; ) {
            int i = input.a();
            switch (i) {
                default:
                    // If the superclass does not keep an unrecognised tag, control falls through
                    // to case 0 and parsing stops.
                    if (super.storeUnknownField(input, i)) {
                        continue;
                    }
                case 0: // '\000'
                    return this;
                case 10: // '\n'
                    c = input.g();
                    b = b | 0x1;
                    break;
                case 18: // '\022'
                    d = input.g();
                    b = b | 0x2;
                    break;
                // Field 3 keeps only values 0 to 3. Anything else, such as 7, is read and
                // discarded, leaving e and bit 0x4 unchanged.
                case 24: // '\030'
                    int j = input.i();
                    switch (j) {
                        default:
                            break;
                        case 0: // '\0'
                        case 1: // '\001'
                        case 2: // '\002'
                        case 3: // '\003'
                            e = j;
                            b = b | 0x4;
                            break;
                    }
                    break;
            }
        }
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano codedoutputbytebuffernano) throws CodedOutputByteBufferNano.OutOfSpaceException {
        if ((b & 0x1) != 0) {
            codedoutputbytebuffernano.a(1, c);
        }
        if ((b & 0x2) != 0) {
            codedoutputbytebuffernano.a(2, d);
        }
        if ((b & 0x4) != 0) {
            codedoutputbytebuffernano.a(3, e);
        }
        super.writeTo(codedoutputbytebuffernano);
    }

    @Override
    protected final int computeSerializedSize() {
        // Starts from the superclass's count and adds a term only for fields whose bit writeTo
        // also tests.
        int i = super.computeSerializedSize();
        if ((b & 0x1) != 0) {
            i += CodedOutputByteBufferNano.b(1, c);
        }
        if ((b & 0x2) != 0) {
            i += CodedOutputByteBufferNano.b(2, d);
        }
        if ((b & 0x4) != 0) {
            i += CodedOutputByteBufferNano.d(3, e);
        }
        return i;
    }
}
