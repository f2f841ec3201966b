/*
 * Holds a string, three 64-bit values, an enumerated int and a repeated list of ao messages, and
 * converts them to and from the protobuf wire format. Scalars use presence bits in c, while the
 * repeated field a counts as present whenever it has elements. mergeFrom appends each run of
 * field-3 entries to a. writeTo and computeSerializedSize walk the array in order and skip null
 * slots. a() returns one shared empty array, created on first use.
 */
package com.google.common.b.a;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

public final class an extends ExtendableMessageNano {
    private static volatile an[] b = null;
    /**
     * Presence mask: 1=d (field 1), 2=e (field 2), 4=f (field 5), 8=g_2 (field 4), 16=h (field 6).
     */
    private int c = 0;
    private String d = "";
    private long e = 0L;
    /**
     * Starts as the shared zero-length array from ao.a(). mergeFrom always builds a fresh array,
     * so the shared one is never written into.
     */
    public ao[] a = ao.a();
    private int f = 0;
    private long g_2 = 0L;
    private long h = 0L;

    public static an[] a() {
        an[] result;
        if (b != null) {
            return b;
        }
        synchronized (InternalNano.c) {
            if (b == null) {
                an[] created = new an[0];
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
                case 16:
                    this.e = input.j();
                    this.c |= 2;
                    break;
                case 26:
                    // grow the array by the number of consecutive entries with this tag
                    int arrayLength = WireFormatNano.a(input, 26);
                    // A null array counts as length 0, so nothing is copied and the new array
                    // holds only the entries read now.
                    int length = this.a == null ? 0 : this.a.length;
                    ao[] newArray = new ao[(arrayLength + length)];
                    if (length != 0) {
                        System.arraycopy(this.a, 0, newArray, 0, length);
                    }
                    // Example: two existing entries and a run of three give a length-5 array.
                    // Indices 2 and 3 are read here, each followed by stepping over the tag that
                    // separates it from the next entry. Index 4 is read below without that step,
                    // so the outer loop reads whatever tag follows the run.
                    while (length < newArray.length - 1) {
                        newArray[length] = new ao();
                        input.a(newArray[length]);
                        input.a();
                        length++;
                    }
                    newArray[length] = new ao();
                    input.a(newArray[length]);
                    this.a = newArray;
                    break;
                case 32:
                    this.g_2 = input.j();
                    this.c |= 8;
                    break;
                case 40:
                    // Only 0 to 3 are accepted; other values are consumed without changing f or
                    // setting bit 4.
                    int value = input.i();
                    switch (value) {
                        case 0:
                        case 1:
                        case 2:
                        case 3:
                            this.f = value;
                            this.c |= 4;
                            break;
                        default:
                            break;
                    }
                    break;
                case 48:
                    this.h = input.j();
                    this.c |= 16;
                    break;
                default:
                    if (!super.storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    public an() {
        this.unknownFieldData = null;
        this.cachedSize = -1;
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano codedOutputByteBufferNano) throws CodedOutputByteBufferNano.OutOfSpaceException {
        if ((this.c & 1) != 0) {
            codedOutputByteBufferNano.a(1, this.d);
        }
        if ((this.c & 2) != 0) {
            codedOutputByteBufferNano.a(2, this.e);
        }
        // Each non-null element is written as its own field-3 entry; null slots are skipped, so
        // they disappear on a round trip.
        if (!(this.a == null || this.a.length <= 0)) {
            for (int i = 0; i < this.a.length; i++) {
                ao item = this.a[i];
                if (item != null) {
                    codedOutputByteBufferNano.b(3, item);
                }
            }
        }
        // Field 4 (bit 8) is written before field 5 (bit 4) to keep the fields in ascending number
        // order.
        if ((this.c & 8) != 0) {
            codedOutputByteBufferNano.a(4, this.g_2);
        }
        if ((this.c & 4) != 0) {
            codedOutputByteBufferNano.a(5, this.f);
        }
        if ((this.c & 16) != 0) {
            codedOutputByteBufferNano.a(6, this.h);
        }
        super.writeTo(codedOutputByteBufferNano);
    }

    @Override
    protected final int computeSerializedSize() {
        int computeSerializedSize = super.computeSerializedSize();
        if ((this.c & 1) != 0) {
            computeSerializedSize += CodedOutputByteBufferNano.b(1, this.d);
        }
        if ((this.c & 2) != 0) {
            computeSerializedSize += CodedOutputByteBufferNano.d(2, this.e);
        }
        if (this.a != null && this.a.length > 0) {
            for (int i = 0; i < this.a.length; i++) {
                ao item = this.a[i];
                if (item != null) {
                    computeSerializedSize += CodedOutputByteBufferNano.d(3, item);
                }
            }
        }
        if ((this.c & 8) != 0) {
            computeSerializedSize += CodedOutputByteBufferNano.d(4, this.g_2);
        }
        if ((this.c & 4) != 0) {
            computeSerializedSize += CodedOutputByteBufferNano.d(5, this.f);
        }
        // Field 6 is added last, matching writeTo, so the size agrees with the output.
        return (this.c & 16) != 0 ? computeSerializedSize + CodedOutputByteBufferNano.d(6, this.h) : computeSerializedSize;
    }
}
