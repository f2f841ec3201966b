/*
 * Holds a protobuf message whose single known field, numbered 3, repeats Record2 messages.
 * mergeFrom appends each parsed Record2 to items. writeTo emits the non-null entries in order,
 * followed by unknown fields the base class kept. computeSerializedSize sums the same entries, so
 * writeTo and computeSerializedSize must skip the same elements.
 */
package com.google.kit.events;

import com.google.protobuf.nano.CodedOutputByteBufferNano;

public final class EntryList2 extends com.google.protobuf.nano.ExtendableMessageNano {
    /**
     * Starts as the shared zero-length array from Record2.emptyArray, so a fresh message has no
     * entries and serializes nothing for field 3.
     */
    public Record2[] items = Record2.emptyArray();

    @Override
    public final com.google.protobuf.nano.MessageNano mergeFrom(com.google.protobuf.nano.CodedInputByteBufferNano input) {
        while (true) {
            int tag = input.a();
            switch (tag) {
                case 0:
                    break;
                // 26 is field 3, length-delimited, (3 << 3) | 2.
                case 26:
                    int arrayLength = com.google.protobuf.nano.WireFormatNano.getRepeatedFieldArrayLength(input, 26);
                    Record2[] existing = this.items;
                    int length = existing == null ? 0 : existing.length;
                    // Existing entries are kept and the new ones appended: with 1 existing entry
                    // and 2 on the wire, merged has 3 and slots 1 and 2 are read.
                    Record2[] merged = new Record2[arrayLength + length];
                    if (length != 0) {
                        System.arraycopy(this.items, 0, merged, 0, length);
                    }
                    // Every element but the last is followed by the next tag
                    int i = length;
                    for (; i < merged.length - 1; i++) {
                        merged[i] = new Record2();
                        input.readMessage(merged[i]);
                        input.a();
                    }
                    // The last element is read without the trailing input.a() call, leaving that
                    // call to the outer loop's next pass.
                    merged[i] = new Record2();
                    input.readMessage(merged[i]);
                    this.items = merged;
                    continue;
                default:
                    if (!super.storeUnknownField(input, tag)) {
                        break;
                    }
                    continue;
            }
            return this;
        }
    }

    public EntryList2() {
        this.unknownFieldData = null;
        this.cachedSize = -1;
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano codedOutputByteBufferNano) throws CodedOutputByteBufferNano.OutOfSpaceException {
        // A null or empty items array writes nothing for field 3.
        Record2[] array = this.items;
        if (array != null && array.length > 0) {
            int i = 0;
            while (true) {
                Record2[] currentArray = this.items;
                if (i >= currentArray.length) {
                    break;
                }
                Record2 record2 = currentArray[i];
                if (record2 != null) {
                    codedOutputByteBufferNano.b(3, record2);
                }
                i++;
            }
        }
        super.writeTo(codedOutputByteBufferNano);
    }

    @Override
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        Record2[] array = this.items;
        if (array != null && array.length > 0) {
            int i = 0;
            while (true) {
                Record2[] currentArray = this.items;
                if (i >= currentArray.length) {
                    break;
                }
                Record2 record2 = currentArray[i];
                if (record2 != null) {
                    size += CodedOutputByteBufferNano.d(3, record2);
                }
                i++;
            }
        }
        return size;
    }
}
