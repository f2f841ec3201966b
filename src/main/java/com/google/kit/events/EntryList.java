/*
 * Holds a repeated list of Item messages as field 1 and an optional active flag as field 2.
 * mergeFrom appends incoming items to entries and records in a presence bit whether active was
 * read. writeTo emits the non-null entries and then active if its bit is set, and
 * computeSerializedSize adds sizes in the same order and under the same conditions. entries starts
 * as the shared zero-length array from Item.getCache.
 */
package com.google.kit.events;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

public final class EntryList extends ExtendableMessageNano {
    /**
     * Bit 1 records that active was read; writeTo checks it to decide whether to write active, so
     * a false that was read is still written.
     */
    private int presenceBits = 0;
    public Item[] entries = Item.getCache();
    private boolean active = false;

    /**
     * Tag 10 is field 1 with wire type 2; tag 16 is field 2 with wire type 0, a varint.
     */
    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
        int tag;
        while (true) {
            tag = input.a();
            switch (tag) {
                case 0:
                    return this;
                case 10:
                    int i;
                    // Appends rather than replaces. Example: with 1 entry held and 2 incoming, the
                    // new array has 3 slots, the loop fills slot 1, and slot 2 is read after it,
                    // so input.a() runs only between elements.
                    int length = WireFormatNano.getRepeatedFieldArrayLength(input, 10);
                    if (this.entries == null) {
                        i = 0;
                    } else {
                        i = this.entries.length;
                    }
                    Item[] newArray = new Item[(length + i)];
                    if (i != 0) {
                        System.arraycopy(this.entries, 0, newArray, 0, i);
                    }
                    while (i < newArray.length - 1) {
                        newArray[i] = new Item();
                        input.readMessage(newArray[i]);
                        input.a();
                        i++;
                    }
                    newArray[i] = new Item();
                    input.readMessage(newArray[i]);
                    // Replaced only after every element is read, so an exception part-way leaves
                    // entries as it was.
                    this.entries = newArray;
                    break;
                case 16:
                    this.active = input.f();
                    this.presenceBits |= 1;
                    break;
                default:
                    if (!super.storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    public EntryList() {
        this.unknownFieldData = null;
        this.cachedSize = -1;
    }

    /**
     * Null slots in entries are skipped, so an array with gaps can still be written.
     */
    @Override
    public final void writeTo(CodedOutputByteBufferNano output) throws CodedOutputByteBufferNano.OutOfSpaceException {
        if (this.entries != null && this.entries.length > 0) {
            for (int i = 0; i < this.entries.length; i++) {
                Item element = this.entries[i];
                if (element != null) {
                    output.b(1, element);
                }
            }
        }
        if ((this.presenceBits & 1) != 0) {
            output.writeBool(2, this.active);
        }
        super.writeTo(output);
    }

    /**
     * The boolean costs its field-2 tag size (16 is 2 shifted left three bits) plus one byte.
     */
    @Override
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (this.entries != null && this.entries.length > 0) {
            for (int i = 0; i < this.entries.length; i++) {
                Item element = this.entries[i];
                if (element != null) {
                    size += CodedOutputByteBufferNano.d(1, element);
                }
            }
        }
        if ((this.presenceBits & 1) != 0) {
            return size + (CodedOutputByteBufferNano.e(16) + 1);
        }
        return size;
    }
}
