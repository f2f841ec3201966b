/*
 * Holds three optional scalars (int c, boolean d and int e as fields 1 to 3) plus a repeated list
 * of cy messages as field 4, and moves them to and from the protocol buffers wire format.
 * mergeFrom records each scalar's presence in presentBits and appends list entries. writeTo and
 * computeSerializedSize cover the same fields in the same order, skipping unset bits and null list
 * entries, so the reported size matches what is written.
 */
package com.google.common.b.a;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

public final class cz extends ExtendableMessageNano<cz> {
    // bit mask of the optional fields that have been set
    private int presentBits = 0;
    /**
     * Bits 1, 2 and 4 of presentBits mark c, d and e. None of the three is assigned outside
     * mergeFrom.
     */
    private int c = 0;
    private boolean d = false;
    private int e = 0;
    /**
     * Defaults to the shared zero-length array from cy.getEmptyArray(), so it is non-null until a
     * caller assigns null.
     */
    public cy[] a = cy.getEmptyArray();

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
        while (true) {
            int tag = input.a();
            switch (tag) {
                case 0:
                    return this;
                case 8: {
                    this.c = input.i();
                    this.presentBits |= 1;
                    break;
                }
                case 16: {
                    this.d = input.f();
                    this.presentBits |= 2;
                    break;
                }
                case 24: {
                    this.e = input.i();
                    this.presentBits |= 4;
                    break;
                }
                case 34: {
                    // appends the run of consecutive entries carrying this tag
                    int arraySize = WireFormatNano.getRepeatedFieldArrayLength(input, 34);
                    // Tag 34 is field 4 with wire type 2 (4 << 3 | 2). A run of 1 on an empty list
                    // gives newList length 1, so the loop body never runs and only the lines after
                    // it parse the single entry.
                    int count = this.a == null ? 0 : this.a.length;
                    cy[] newList = new cy[count + arraySize];
                    if (count != 0) {
                        System.arraycopy(this.a, 0, newList, 0, count);
                    }
                    while (count < newList.length - 1) {
                        newList[count] = new cy();
                        input.readMessage(newList[count]);
                        input.a();
                        count++;
                    }
                    newList[count] = new cy();
                    input.readMessage(newList[count]);
                    this.a = newList;
                    break;
                }
                default:
                    if (!super.storeUnknownField(input, tag)) {
                        return this;
                    }
            }
        }
    }

    public cz() {
        this.unknownFieldData = null;
        this.cachedSize = -1;
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) throws CodedOutputByteBufferNano.OutOfSpaceException {
        if ((this.presentBits & 1) != 0) {
            output.a(1, this.c);
        }
        if ((this.presentBits & 2) != 0) {
            output.writeBool(2, this.d);
        }
        if ((this.presentBits & 4) != 0) {
            output.a(3, this.e);
        }
        if (this.a != null && this.a.length > 0) {
            for (int i = 0; i < this.a.length; i++) {
                cy element = this.a[i];
                if (element != null) {
                    output.b(4, element);
                }
            }
        }
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if ((this.presentBits & 1) != 0) {
            size += CodedOutputByteBufferNano.d(1, this.c);
        }
        if ((this.presentBits & 2) != 0) {
            // The boolean's size is the e(16) term plus one byte for the value, since a bool
            // varint is always a single byte.
            size += CodedOutputByteBufferNano.e(16) + 1;
        }
        if ((this.presentBits & 4) != 0) {
            size += CodedOutputByteBufferNano.d(3, this.e);
        }
        if (this.a != null && this.a.length > 0) {
            for (int i = 0; i < this.a.length; i++) {
                cy element = this.a[i];
                if (element != null) {
                    size += CodedOutputByteBufferNano.d(4, element);
                }
            }
        }
        // Because the list is the last field, every branch falls through to this single return
        // instead of returning early.
        return size;
    }
}
