/*
 * Holds a repeated list of q messages (field 1) and one optional boolean (field 2), and converts
 * them to and from the protobuf nano wire format. mergeFrom appends every q it reads and records
 * the boolean's presence in a bit mask. writeTo emits only non-null elements and a flag whose bit
 * is set, and computeSerializedSize counts the same pieces. Tags it does not recognise are kept by
 * the base class and written after the known fields.
 */
package com.google.common.b.b.a;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

public final class p extends ExtendableMessageNano {

    // presence bits of the optional fields
    private int b = 0;
    /**
     * Starts as the shared empty array from q.a(); merging always copies into a new array, so this
     * shared instance is never written into.
     */
    public q[] a = q.a();
    private boolean c = false;

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
        while (true) {
            int tag = input.a();
            switch (tag) {
                case 0:
                    return this;
                case 10: {
                    int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 10);
                    int i = a == null ? 0 : a.length;
                    q[] newArray = new q[i + arrayLength];
                    if (i != 0) {
                        System.arraycopy(a, 0, newArray, 0, i);
                    }
                    // Each element except the last is followed by reading the next tag, which
                    // consumes the following field-1 tag; the last element's trailing tag is left
                    // for the outer loop. Example: 2 existing and 3 new elements give length 5,
                    // indices 2 and 3 consume a tag, and index 4 does not.
                    for (; i < newArray.length - 1; i++) {
                        newArray[i] = new q();
                        input.a(newArray[i]);
                        input.a();
                    }
                    newArray[i] = new q();
                    input.a(newArray[i]);
                    this.a = newArray;
                    break;
                }
                case 16: {
                    this.c = input.f();
                    this.b |= 1;
                    break;
                }
                default:
                    if (!super.storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    public p() {
        this.unknownFieldData = null;
        this.cachedSize = -1;
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) throws CodedOutputByteBufferNano.OutOfSpaceException {
        if (this.a != null && this.a.length > 0) {
            for (int i = 0; i < this.a.length; i++) {
                q element = this.a[i];
                if (element != null) {
                    output.b(1, element);
                }
            }
        }
        // The presence bit, not the value, decides output, so a false that was read is still
        // written.
        if ((this.b & 1) != 0) {
            output.a(2, this.c);
        }
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (this.a != null && this.a.length > 0) {
            for (int i = 0; i < this.a.length; i++) {
                q element = this.a[i];
                if (element != null) {
                    size += CodedOutputByteBufferNano.d(1, element);
                }
            }
        }
        if ((this.b & 1) != 0) {
            // Tag-size term plus one byte for the boolean value.
            size += CodedOutputByteBufferNano.e(16) + 1;
        }
        return size;
    }

}
