/*
 * Holds a repeated list of ItemInfo messages under field 1. mergeFrom appends each run of
 * consecutive field-1 entries to the array already held instead of replacing it. writeTo and
 * computeSerializedSize walk the same array and both skip null slots, so the computed size matches
 * the bytes written.
 */
package com.google.document.model;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

public final class ItemList extends ExtendableMessageNano {
    private static volatile ItemList[] cachedArray;
    /**
     * Starts as ItemInfo's shared empty array; mergeFrom replaces it with a new array and never
     * writes into it.
     */
    public ItemInfo[] items = ItemInfo.emptyArray();

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                {
                    return this;
                }

                case 10:
                {
                    // Counts how many tag-10 entries follow in a row, so one array holds the whole
                    // run. Example: with 2 existing items and a run of 3, the new array has length
                    // 5 and slots 2 to 4 are filled.
                    int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 10);
                    int i = items == null ? 0 : items.length;
                    ItemInfo[] additionalItems = new ItemInfo[(arrayLength + i)];
                    if (i != 0) {
                        System.arraycopy(items, 0, additionalItems, 0, i);
                    }
                    // Every element but the last is followed by a readTag that consumes the next
                    // tag 10 of the run; the last is read without one, so the outer loop's readTag
                    // sees whatever tag follows the run.
                    while (i < (additionalItems.length - 1)) {
                        additionalItems[i] = new ItemInfo();
                        input.readMessage(additionalItems[i]);
                        input.readTag();
                        i++;
                    }
                    additionalItems[i] = new ItemInfo();
                    input.readMessage(additionalItems[i]);
                    items = additionalItems;
                    continue;
                }

                default:
                {
                    if (super.storeUnknownField(input, tag)) {
                        continue;
                    }
                }
                return this;
            }
        }
    }

    public static ItemList[] emptyArray() {
        if (cachedArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (cachedArray == null) {
                    cachedArray = new ItemList[0];
                }
            }
        }
        return cachedArray;
    }

    public ItemList() {
        unknownFieldData = null;
        cachedSize = -1;
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output)
            throws CodedOutputByteBufferNano.OutOfSpaceException {

        // Null slots are skipped here and in computeSerializedSize alike.
        if ((items != null) && (items.length > 0)) {
            for (int index = 0; index < items.length; index++) {
                ItemInfo element = items[index];
                if (element != null) {
                    output.writeMessage(1, element);
                }
            }
        }

        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if ((items != null) && (items.length > 0)) {
            for (int index = 0; index < items.length; index++) {
                ItemInfo element = items[index];
                if (element != null) {
                    size += CodedOutputByteBufferNano.computeMessageSize(1, element);
                }
            }
        }
        return size;
    }
}
