/*
 * Serializes a request with optional scalar fields and three repeated lists of EventRecord
 * messages in protobuf nano form. The scalars are a title, two ints, a count, two booleans and an
 * owner. Scalars are written only when mergeFrom set their bit in presenceBits. The lists are
 * written element by element, with null entries skipped. writeTo and computeSerializedSize visit
 * fields 1 to 10 in the same order and under the same conditions, so the computed size matches the
 * bytes written. mergeFrom appends parsed list elements to the existing arrays rather than
 * replacing them.
 */
package com.google.common.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

public final class QueryRequest extends ExtendableMessageNano {
    
    private static volatile QueryRequest[] cachedEmpty;
    /**
     * Bits 0x1, 0x2 and 0x4 cover fields 1 to 3 (title, version, rank). Bits 0x8, 0x10, 0x20 and
     * 0x40 cover fields 7 to 10 (count, flagged, owner, verified). The lists need no bit, because
     * an empty or null array means nothing is written.
     */
    private int presenceBits;
    private String title;
    private int version;
    private int rank;
    /**
     * These public list fields can be replaced from outside. writeTo and computeSerializedSize
     * tolerate both null arrays and null elements, which contribute nothing.
     */
    public EventRecord[] items;
    public EventRecord[] extras;
    public EventRecord[] tags;
    private int count;
    private boolean flagged;
    private String owner;
    private boolean verified;
    
    /**
     * Returns one cached zero-length array, created at most once under
     * InternalNano.LAZY_INIT_LOCK.
     */
    public static QueryRequest[] emptyArray() {
        if (cachedEmpty == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (cachedEmpty == null) {
                    cachedEmpty = new QueryRequest[0];
                }
            }
        }
        return cachedEmpty;
    }
    
    public QueryRequest() {
        this.presenceBits = 0;
        this.title = "";
        this.version = 0;
        this.rank = 0;
        // Each list starts as EventRecord's shared empty array, so mergeFrom's copy step sees
        // length 0 on first use and copies nothing.
        this.items = EventRecord.emptyArray();
        this.extras = EventRecord.emptyArray();
        this.tags = EventRecord.emptyArray();
        this.count = 0;
        this.flagged = false;
        this.owner = "";
        this.verified = false;
        this.unknownFieldData = null;
        this.cachedSize = -1;
    }
    
    @Override
    public final void writeTo(final CodedOutputByteBufferNano output) throws CodedOutputByteBufferNano.OutOfSpaceException {
        if ((this.presenceBits & 0x1) != 0x0) {
            output.writeString(1, this.title);
        }
        if ((this.presenceBits & 0x2) != 0x0) {
            output.a(2, this.version);
        }
        if ((this.presenceBits & 0x4) != 0x0) {
            output.a(3, this.rank);
        }
        if (this.items != null && this.items.length > 0) {
            for (int i = 0; i < this.items.length; ++i) {
                final EventRecord element = this.items[i];
                // A null element is skipped rather than written. For example, a list {a, null, b}
                // produces two field-4 entries.
                if (element != null) {
                    output.b(4, element);
                }
            }
        }
        if (this.extras != null && this.extras.length > 0) {
            for (int i = 0; i < this.extras.length; ++i) {
                final EventRecord element = this.extras[i];
                if (element != null) {
                    output.b(5, element);
                }
            }
        }
        if (this.tags != null && this.tags.length > 0) {
            for (int i = 0; i < this.tags.length; ++i) {
                final EventRecord element = this.tags[i];
                if (element != null) {
                    output.b(6, element);
                }
            }
        }
        if ((this.presenceBits & 0x8) != 0x0) {
            output.a(7, this.count);
        }
        if ((this.presenceBits & 0x10) != 0x0) {
            output.writeBool(8, this.flagged);
        }
        if ((this.presenceBits & 0x20) != 0x0) {
            output.writeString(9, this.owner);
        }
        if ((this.presenceBits & 0x40) != 0x0) {
            output.writeBool(10, this.verified);
        }
        super.writeTo(output);
    }
    
    @Override
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if ((this.presenceBits & 0x1) != 0x0) {
            size += CodedOutputByteBufferNano.computeStringSize(1, this.title);
        }
        if ((this.presenceBits & 0x2) != 0x0) {
            size += CodedOutputByteBufferNano.d(2, this.version);
        }
        if ((this.presenceBits & 0x4) != 0x0) {
            size += CodedOutputByteBufferNano.d(3, this.rank);
        }
        // Sizes are summed per non-null element under the same null checks as writeTo, so a null
        // hole never counts toward the total.
        if (this.items != null && this.items.length > 0) {
            for (int i = 0; i < this.items.length; ++i) {
                final EventRecord element = this.items[i];
                if (element != null) {
                    size += CodedOutputByteBufferNano.d(4, element);
                }
            }
        }
        if (this.extras != null && this.extras.length > 0) {
            for (int i = 0; i < this.extras.length; ++i) {
                final EventRecord element = this.extras[i];
                if (element != null) {
                    size += CodedOutputByteBufferNano.d(5, element);
                }
            }
        }
        if (this.tags != null && this.tags.length > 0) {
            for (int i = 0; i < this.tags.length; ++i) {
                final EventRecord element = this.tags[i];
                if (element != null) {
                    size += CodedOutputByteBufferNano.d(6, element);
                }
            }
        }
        if ((this.presenceBits & 0x8) != 0x0) {
            size += CodedOutputByteBufferNano.d(7, this.count);
        }
        if ((this.presenceBits & 0x10) != 0x0) {
            // tag of field 8 plus one byte for the bool value
            size += CodedOutputByteBufferNano.e(64) + 1;
        }
        if ((this.presenceBits & 0x20) != 0x0) {
            size += CodedOutputByteBufferNano.computeStringSize(9, this.owner);
        }
        if ((this.presenceBits & 0x40) != 0x0) {
            // tag of field 10 plus one byte for the bool value
            size += CodedOutputByteBufferNano.e(80) + 1;
        }
        return size;
    }
    
    
    @Override
    public final MessageNano mergeFrom(final CodedInputByteBufferNano input) {
        int tag;
        while (true) {
            tag = input.a();
            // Tags are field << 3 | wire type. So 10, 34, 42, 50 and 74 are length-delimited
            // fields 1, 4, 5, 6 and 9, and 16, 24, 56, 64 and 80 are varint fields 2, 3, 7, 8 and
            // 10.
            switch (tag) {
            case 0:
                return this;
            default:
                if (!super.storeUnknownField(input, tag)) {
                    return this;
                }
                continue;
            case 10:
                this.title = input.g();
                this.presenceBits |= 0x1;
                continue;
            // A repeated scalar tag overwrites the earlier value and sets its bit again, so the
            // last occurrence wins.
            case 16:
                this.version = input.i();
                this.presenceBits |= 0x2;
                continue;
            case 24:
                this.rank = input.i();
                this.presenceBits |= 0x4;
                continue;
            case 34: {
                // Parsed EventRecords are appended after the existing items. For example, with 2
                // items held and an arrayLength of 3, newArray has length 5 and slots 2 to 4
                // receive new EventRecord instances.
                final int arrayLength = WireFormatNano.a(input, 34);
                final int i = (this.items == null) ? 0 : this.items.length;
                final EventRecord[] newArray = new EventRecord[i + arrayLength];
                if (i != 0) {
                    System.arraycopy(this.items, 0, newArray, 0, i);
                }
                // Every new slot gets a freshly constructed EventRecord to read into. Earlier
                // elements are copied as references and never reparsed.
                for (int j = i; j < newArray.length - 1; ++j) {
                    newArray[j] = new EventRecord();
                    input.readMessage(newArray[j]);
                    input.a();
                }
                newArray[newArray.length - 1] = new EventRecord();
                input.readMessage(newArray[newArray.length - 1]);
                this.items = newArray;
                continue;
            }
            case 42: {
                // Tag 42 fills extras with the same append pattern as items.
                final int arrayLength = WireFormatNano.a(input, 42);
                final int i = (this.extras == null) ? 0 : this.extras.length;
                final EventRecord[] newArray = new EventRecord[i + arrayLength];
                if (i != 0) {
                    System.arraycopy(this.extras, 0, newArray, 0, i);
                }
                for (int j = i; j < newArray.length - 1; ++j) {
                    newArray[j] = new EventRecord();
                    input.readMessage(newArray[j]);
                    input.a();
                }
                newArray[newArray.length - 1] = new EventRecord();
                input.readMessage(newArray[newArray.length - 1]);
                this.extras = newArray;
                continue;
            }
            case 50: {
                // Tag 50 fills tags with the same append pattern.
                final int arrayLength = WireFormatNano.a(input, 50);
                final int i = (this.tags == null) ? 0 : this.tags.length;
                final EventRecord[] newArray = new EventRecord[i + arrayLength];
                if (i != 0) {
                    System.arraycopy(this.tags, 0, newArray, 0, i);
                }
                for (int j = i; j < newArray.length - 1; ++j) {
                    newArray[j] = new EventRecord();
                    input.readMessage(newArray[j]);
                    input.a();
                }
                newArray[newArray.length - 1] = new EventRecord();
                input.readMessage(newArray[newArray.length - 1]);
                this.tags = newArray;
                continue;
            }
            case 56:
                this.count = input.i();
                this.presenceBits |= 0x8;
                continue;
            case 64:
                // Tags 64 and 80 carry the two booleans as varints, matching the one value byte
                // assumed in computeSerializedSize.
                this.flagged = input.f();
                this.presenceBits |= 0x10;
                continue;
            case 74:
                this.owner = input.g();
                this.presenceBits |= 0x20;
                continue;
            case 80:
                this.verified = input.f();
                this.presenceBits |= 0x40;
                continue;
            }
        }
    }
}
