/*
 * Holds a repeated list of cu messages as field 1 and an optional boolean as field 2, and moves
 * them to and from the protocol buffers wire format. mergeFrom dispatches on each tag until it
 * sees tag 0 or storeUnknownField returns false. writeTo and computeSerializedSize visit the same
 * fields in the same order and skip the same null entries and unset bit, so the reported size
 * matches the bytes written.
 */
package com.google.common.b.a;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

public final class ct extends ExtendableMessageNano<ct> {
    // bit mask of the optional fields that have been set
    private int presentBits = 0;
    /**
     * Defaults to the shared zero-length array from cu.getEmptyArray(). Repeated merges append to
     * it rather than replace it, so entries from earlier input are kept.
     */
    public cu[] a = cu.getEmptyArray();
    private boolean c = false;

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
        while (true) {
            int tag = input.a();
            switch (tag) {
                case 0:
                    return this;
                case 10: {
                    // appends the run of consecutive entries carrying this tag
                    int arraySize = WireFormatNano.getRepeatedFieldArrayLength(input, 10);
                    // Tag 10 is field 1 with wire type 2 (1 << 3 | 2). With 2 entries already
                    // present and a run of 3, newList has 5 slots: the loop fills indexes 2 and 3
                    // and the lines after it fill index 4. The extra input.a() call therefore runs
                    // between entries but not after the last one.
                    int count = this.a == null ? 0 : this.a.length;
                    cu[] newList = new cu[count + arraySize];
                    if (count != 0) {
                        System.arraycopy(this.a, 0, newList, 0, count);
                    }
                    while (count < newList.length - 1) {
                        newList[count] = new cu();
                        input.readMessage(newList[count]);
                        input.a();
                        count++;
                    }
                    newList[count] = new cu();
                    input.readMessage(newList[count]);
                    this.a = newList;
                    break;
                }
                case 16: {
                    // Tag 16 is field 2 as a varint (2 << 3 | 0). Bit 1 is set whatever the value,
                    // so a parsed false is still written back by writeTo.
                    this.c = input.f();
                    this.presentBits |= 1;
                    break;
                }
                default:
                    if (!super.storeUnknownField(input, tag)) {
                        return this;
                    }
            }
        }
    }

    public ct() {
        this.unknownFieldData = null;
        this.cachedSize = -1;
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) throws CodedOutputByteBufferNano.OutOfSpaceException {
        if (this.a != null && this.a.length > 0) {
            for (int i = 0; i < this.a.length; i++) {
                cu element = this.a[i];
                if (element != null) {
                    output.b(1, element);
                }
            }
        }
        if ((this.presentBits & 1) != 0) {
            output.writeBool(2, this.c);
        }
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (this.a != null && this.a.length > 0) {
            for (int i = 0; i < this.a.length; i++) {
                cu element = this.a[i];
                if (element != null) {
                    size += CodedOutputByteBufferNano.d(1, element);
                }
            }
        }
        if ((this.presentBits & 1) != 0) {
            return size + CodedOutputByteBufferNano.e(16) + 1;
        }
        return size;
    }
}
