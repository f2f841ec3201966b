/*
 * Models one record with eight optional scalar fields (two strings and six ints, numbered 1 to 8),
 * a repeated TextItem at field 9, and nested messages at fields 10 and 11. Scalars carry presence
 * in presenceFlags bits 1 through 128 in field order. The array counts as present when non-empty
 * and the nested fields when non-null. mergeFrom fills fields as tags arrive, appends TextItem
 * runs to the existing array and merges repeated nested messages into one object. writeTo and
 * computeSerializedSize walk fields 1 to 11 in order, then add the base class's data.
 */
package app.proto;

import java.io.IOException;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

public final class RecordMessage
extends ExtendableMessageNano {

    /**
     * Created lazily by emptyArray and then shared by every caller; volatile so that threads
     * reading it without the lock see the array written inside the lock.
     */
    private static volatile RecordMessage[] _emptyArray;
    /**
     * Field n, for n from 1 to 8, uses bit 1 << (n - 1): 1 name, 2 label, 4 count, 8 priority, 16
     * score, 32 level, 64 rank, 128 mode.
     */
    private int presenceFlags;
    private String name;
    private String label;
    private int count;
    private int priority;
    private int score;
    private int level;
    private int rank;
    /**
     * mergeFrom restricts it to 0 through 6.
     */
    private int mode;
    /**
     * Starts as the shared empty TextItem array, so the output methods see length 0 rather than
     * null until items are parsed.
     */
    public TextItem[] items;
    public DetailMessage meta;
    public CodeMessage extraInfo;

    /**
     * Double-checked locking: the outer null test avoids taking the lock once the array exists,
     * and the inner test stops two threads that both saw null from each installing its own array.
     */
    public static RecordMessage[] emptyArray() {
        if (RecordMessage._emptyArray == null) {
            synchronized (InternalNano.c) {
                if (RecordMessage._emptyArray == null) {
                    RecordMessage._emptyArray = new RecordMessage[0];
                }
            }
        }
        return RecordMessage._emptyArray;
    }

    public RecordMessage() {
        this.presenceFlags = 0;
        this.name = "";
        this.label = "";
        this.count = 0;
        this.priority = 0;
        this.score = 0;
        this.level = 0;
        this.rank = 0;
        this.mode = 0;
        this.items = TextItem.emptyArray();
        this.meta = null;
        this.extraInfo = null;
        this.unknownFieldData = null;
        this.cachedSize = -1;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano codedOutputByteBufferNano) throws CodedOutputByteBufferNano.OutOfSpaceException {
        if ((this.presenceFlags & 1) != 0) {
            codedOutputByteBufferNano.writeString(1, this.name);
        }
        if ((this.presenceFlags & 2) != 0) {
            codedOutputByteBufferNano.writeString(2, this.label);
        }
        if ((this.presenceFlags & 4) != 0) {
            codedOutputByteBufferNano.a(3, this.count);
        }
        if ((this.presenceFlags & 8) != 0) {
            codedOutputByteBufferNano.a(4, this.priority);
        }
        if ((this.presenceFlags & 16) != 0) {
            codedOutputByteBufferNano.a(5, this.score);
        }
        if ((this.presenceFlags & 32) != 0) {
            // Fields 6 and 7 use c() here and e() in the size count, unlike the other int fields'
            // a() and d(). Each field's writer and size method must stay paired so the computed
            // size matches the bytes written.
            codedOutputByteBufferNano.c(6, this.level);
        }
        if ((this.presenceFlags & 64) != 0) {
            codedOutputByteBufferNano.c(7, this.rank);
        }
        if ((this.presenceFlags & 128) != 0) {
            codedOutputByteBufferNano.a(8, this.mode);
        }
        // Each non-null TextItem becomes its own field-9 entry in array order; null slots are
        // skipped rather than rejected.
        if (this.items != null && this.items.length > 0) {
            for (int i = 0; i < this.items.length; ++i) {
                TextItem textItem = this.items[i];
                if (textItem == null) continue;
                codedOutputByteBufferNano.b(9, textItem);
            }
        }
        if (this.meta != null) {
            codedOutputByteBufferNano.b(10, this.meta);
        }
        if (this.extraInfo != null) {
            codedOutputByteBufferNano.b(11, this.extraInfo);
        }
        super.writeTo(codedOutputByteBufferNano);
    }

    @Override
    protected int computeSerializedSize() {
        int size = super.computeSerializedSize();
        int total = size;
        if ((this.presenceFlags & 1) != 0) {
            total = size + CodedOutputByteBufferNano.computeStringSize(1, this.name);
        }
        size = total;
        if ((this.presenceFlags & 2) != 0) {
            size = total + CodedOutputByteBufferNano.computeStringSize(2, this.label);
        }
        total = size;
        if ((this.presenceFlags & 4) != 0) {
            total = size + CodedOutputByteBufferNano.d(3, this.count);
        }
        size = total;
        if ((this.presenceFlags & 8) != 0) {
            size = total + CodedOutputByteBufferNano.d(4, this.priority);
        }
        // size, total and next rotate as the running sum; whichever was assigned last holds every
        // field counted so far.
        int next = size;
        if ((this.presenceFlags & 16) != 0) {
            next = size + CodedOutputByteBufferNano.d(5, this.score);
        }
        total = next;
        if ((this.presenceFlags & 32) != 0) {
            total = next + CodedOutputByteBufferNano.e(6, this.level);
        }
        size = total;
        if ((this.presenceFlags & 64) != 0) {
            size = total + CodedOutputByteBufferNano.e(7, this.rank);
        }
        total = size;
        if ((this.presenceFlags & 128) != 0) {
            total = size + CodedOutputByteBufferNano.d(8, this.mode);
        }
        size = total;
        // total accumulates and size is copied from it at the top of each pass, so at the break
        // size includes every item. Example: a base of 20 and items counting 4 and 6 bytes leave
        // size at 30.
        if (this.items != null) {
            size = total;
            if (this.items.length > 0) {
                int index = 0;
                do {
                    size = total;
                    if (index >= this.items.length) break;
                    TextItem textItem = this.items[index];
                    int itemTotal = total;
                    if (textItem != null) {
                        itemTotal = total + CodedOutputByteBufferNano.d(9, textItem);
                    }
                    ++index;
                    total = itemTotal;
                } while (true);
            }
        }
        total = size;
        if (this.meta != null) {
            total = size + CodedOutputByteBufferNano.d(10, this.meta);
        }
        size = total;
        if (this.extraInfo != null) {
            size = total + CodedOutputByteBufferNano.d(11, this.extraInfo);
        }
        return size;
    }

    @Override
    public MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
        loop : do {
            int tag;
            // Tags 10 and 18 are length-delimited fields 1 and 2; 24 through 64, in steps of 8,
            // are varint fields 3 to 8.
            switch (tag = input.a()) {
                default: {
                    if (this.storeUnknownField(input, tag)) continue loop;
                    return this;
                }
                case 0: {
                    return this;
                }
                case 10: {
                    this.name = input.g();
                    this.presenceFlags |= 1;
                    continue loop;
                }
                case 18: {
                    this.label = input.g();
                    this.presenceFlags |= 2;
                    continue loop;
                }
                case 24: {
                    this.count = input.i();
                    this.presenceFlags |= 4;
                    continue loop;
                }
                case 32: {
                    this.priority = input.i();
                    this.presenceFlags |= 8;
                    continue loop;
                }
                case 40: {
                    this.score = input.i();
                    this.presenceFlags |= 16;
                    continue loop;
                }
                case 48: {
                    this.level = input.i();
                    this.presenceFlags |= 32;
                    continue loop;
                }
                case 56: {
                    this.rank = input.i();
                    this.presenceFlags |= 64;
                    continue loop;
                }
                case 64: {
                    // mode accepts 0..6; a value of 7, for example, takes the default branch, so
                    // mode and bit 128 keep whatever an earlier entry set.
                    int value = input.i();
                    switch (value) {
                        default: {
                            continue loop;
                        }
                        case 0: 
                        case 1: 
                        case 2: 
                        case 3: 
                        case 4: 
                        case 5: 
                        case 6: 
                    }
                    this.mode = value;
                    this.presenceFlags |= 128;
                    continue loop;
                }
                case 74: {
                    // The new array holds the old items followed by length newly parsed ones. For
                    // example, 1 stored item and length 2 give 3 slots: slot 1 is parsed inside
                    // the loop and slot 2 after it.
                    int length = WireFormatNano.a(input, 74);
                    int existing = this.items == null ? 0 : this.items.length;
                    TextItem[] newItems = new TextItem[length + existing];
                    int index = existing;
                    if (existing != 0) {
                        System.arraycopy(this.items, 0, newItems, 0, existing);
                    }
                    while (index < newItems.length - 1) {
                        newItems[index] = new TextItem();
                        input.readMessage(newItems[index]);
                        // consume the tag that precedes the next element
                        input.a();
                        ++index;
                    }
                    newItems[index] = new TextItem();
                    input.readMessage(newItems[index]);
                    this.items = newItems;
                    continue loop;
                }
                // A repeated field 10 merges into the existing meta instead of replacing it; field
                // 11 below works the same way.
                case 82: {
                    if (this.meta == null) {
                        this.meta = new DetailMessage();
                    }
                    input.readMessage(this.meta);
                    continue loop;
                }
                // Tag 90 is field 11 length-delimited (11 << 3 | 2) and drops out of the switch
                // into the extraInfo handling.
                case 90: 
            }
            if (this.extraInfo == null) {
                this.extraInfo = new CodeMessage();
            }
            input.readMessage(this.extraInfo);
        } while (true);
    }
}
