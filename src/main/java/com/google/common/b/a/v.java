/*
 * Holds a message of three string fields (1, 3 and 4) and one enumerated int field 2, and converts
 * it to and from the wire format, with each field's presence kept as a bit in b. Field 2 is stored
 * only when its value is 0 to 3.
 */
package com.google.common.b.a;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;

public final class v extends ExtendableMessageNano {

    /**
     * Shared empty array, created once by a() under the lock and then reused.
     */
    private static volatile v[] a;
    /**
     * Bits 0x1, 0x2, 0x4 and 0x8 mark fields 1, 2, 3 and 4 as read. Only marked fields are written
     * or counted.
     */
    private int b;
    private String c;
    private int d;
    private String e;
    private String f;

    public v() {
        b = 0;
        c = "";
        d = 0;
        e = "";
        f = "";
        unknownFieldData = null;
        cachedSize = -1;
    }

    public static v[] a() {
        if (a == null) {
            synchronized (InternalNano.c) {
                if (a == null) {
                    a = new v[0];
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
                    // An unrecognised tag the superclass will not keep falls through to case 0 and
                    // ends parsing.
                    if (super.storeUnknownField(input, i)) {
                        continue;
                    }
                case 0:
                    return this;
                case 10:
                    c = input.g();
                    b = b | 0x1;
                    break;
                // A value outside 0 to 3 is dropped: d and bit 0x2 stay as they were. So a value
                // of 5 is neither kept nor written back, and it is not stored as an unknown field
                // either.
                case 16:
                    i = input.i();
                    switch (i) {
                        default:
                            break;
                        case 0:
                        case 1:
                        case 2:
                        case 3:
                            d = i;
                            b = b | 0x2;
                            break;
                    }
                    break;
                case 26:
                    e = input.g();
                    b = b | 0x4;
                    break;
                case 34:
                    f = input.g();
                    b = b | 0x8;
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
        if ((b & 0x8) != 0) {
            codedoutputbytebuffernano.a(4, f);
        }
        super.writeTo(codedoutputbytebuffernano);
    }

    @Override
    protected final int computeSerializedSize() {
        // Adds one term per marked field, matching writeTo's checks field by field.
        int i = super.computeSerializedSize();
        if ((b & 0x1) != 0) {
            i += CodedOutputByteBufferNano.b(1, c);
        }
        if ((b & 0x2) != 0) {
            i += CodedOutputByteBufferNano.d(2, d);
        }
        if ((b & 0x4) != 0) {
            i += CodedOutputByteBufferNano.b(3, e);
        }
        if ((b & 0x8) != 0) {
            i += CodedOutputByteBufferNano.b(4, f);
        }
        return i;
    }
}
