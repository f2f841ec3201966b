/*
 * Combines scalar fields (type, name, weight, label, enabled) with eight nested message fields,
 * encoded and decoded with protobuf nano. Scalars are tracked by bits in presenceBits and written
 * only when set, whereas nested messages are written whenever the reference is non-null. writeTo
 * emits fields in field-number order and then any stored unknown fields. computeSerializedSize
 * must add up exactly the same fields so that an enclosing message's length prefix matches the
 * bytes written.
 */
package com.google.j.a.b.diagnostics;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import java.io.IOException;

public final class Envelope extends ExtendableMessageNano<Envelope> {
    /**
     * Shared zero-length array returned by emptyArray; volatile so a thread that sees it non-null
     * also sees the constructed array.
     */
    private static volatile Envelope[] emptyCache;
    /**
     * Bits 1, 2, 4, 8 and 16 mark type, name, weight, label and enabled in that order.
     */
    private int presenceBits = 0;
    private int type = 0;
    private String name = "";
    private float weight = 0.0f;
    private String label = "";
    public KeywordList header = null; 
    public TagList items = null; 
    public MeasureList details = null; 
    public ItemList list = null; 
    public Blob blob = null; 
    public Person extras = null; 
    public Batch batch = null; 
    public Label tagInfo = null; 
    private boolean enabled = false;

    public Envelope() {
        // No unknown fields yet and a size of -1, which marks the cached size as not computed, so
        // the first size query calls computeSerializedSize.
        this.unknownFieldData = null;
        this.cachedSize = -1;
    }

    public static Envelope[] emptyArray() {
        // Double-checked locking: the unlocked test avoids taking the shared nano lock once the
        // array exists, and the second test inside the lock stops two threads from both creating
        // it.
        if (emptyCache == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (emptyCache == null) {
                    emptyCache = new Envelope[0];
                }
            }
        }
        return emptyCache;
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) throws CodedOutputByteBufferNano.OutOfSpaceException {
        if ((this.presenceBits & 1) != 0) {
            output.writeInt32(1, this.type); 
        }
        if ((this.presenceBits & 2) != 0) { //name 직렬화
            output.writeString(2, this.name); 
        }
        if ((this.presenceBits & 4) != 0) { //weight_ 4byte 직렬화
            output.writeFloat(3, this.weight); 
        }
        // Nested messages have no presence bit; a non-null reference, even to an empty message,
        // writes at least the tag and a length.
        if (this.header != null) { //header값 존재시 직렬화
            output.writeMessage(4, this.header);
        }
        if (this.items != null) { //items값 존재시 직렬화
            output.writeMessage(5, this.items);
        }
        if (this.details != null) { 
            output.writeMessage(6, this.details);
        }
        if (this.list != null) { 
            output.writeMessage(7, this.list);
        }
        if (this.blob != null) { 
            output.writeMessage(8, this.blob);
        }
        if ((this.presenceBits & 8) != 0) { 
            output.writeString(9, this.label); 
        }
        if (this.extras != null) { 
            output.writeMessage(10, this.extras);
        }
        if (this.batch != null) {
            output.writeMessage(11, this.batch);
        }
        if ((this.presenceBits & 16) != 0) { 
            output.writeBool(12, this.enabled); 
        }
        if (this.tagInfo != null) { 
            output.writeMessage(13, this.tagInfo);
        }
        // Unknown fields kept by mergeFrom are appended after all known fields.
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        int result = super.computeSerializedSize();
        if ((this.presenceBits & 1) != 0) { 
            result += CodedOutputByteBufferNano.computeInt32Size(1, this.type); 
        }
        if ((this.presenceBits & 2) != 0) { 
            result += CodedOutputByteBufferNano.computeStringSize(2, this.name); 
        }
        if ((this.presenceBits & 4) != 0) { // 태그(필드 3) + float 4byte
            // A field-3 tag fits in one varint byte, so this adds 1 + 4 = 5 bytes whatever the
            // float's value.
            result += CodedOutputByteBufferNano.computeRawVarint32Size(24) + 4;
        }
        if (this.header != null) { 
            result += CodedOutputByteBufferNano.computeMessageSize(4, this.header);
        }
        if (this.items != null) { 
            result += CodedOutputByteBufferNano.computeMessageSize(5, this.items);
        }
        if (this.details != null) { 
            result += CodedOutputByteBufferNano.computeMessageSize(6, this.details);
        }
        if (this.list != null) { 
            result += CodedOutputByteBufferNano.computeMessageSize(7, this.list);
        }
        if (this.blob != null) { 
            result += CodedOutputByteBufferNano.computeMessageSize(8, this.blob);
        }
        if ((this.presenceBits & 8) != 0) { 
            result += CodedOutputByteBufferNano.computeStringSize(9, this.label); 
        }
        if (this.extras != null) { 
            result += CodedOutputByteBufferNano.computeMessageSize(10, this.extras);
        }
        if (this.batch != null) {
            result += CodedOutputByteBufferNano.computeMessageSize(11, this.batch);
        }
        if ((this.presenceBits & 16) != 0) { // 태그(필드 12) + bool 1byte
            // 96 is below 128, so the tag takes one byte and the bool one more: 2 bytes in all.
            result += CodedOutputByteBufferNano.computeRawVarint32Size(96) + 1;
        }
        if (this.tagInfo != null) { 
            result += CodedOutputByteBufferNano.computeMessageSize(13, this.tagInfo);
        }
        return result;
    }

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    // A tag of 0 means the input is exhausted, ending the merge.
                    return this;
                case 8:
                    int value = input.readInt32();
                    // Only type values 0 through 8 are stored; others are read and dropped without
                    // setting bit 1.
                    switch (value) {
                        case 0:
                        case 1:
                        case 2:
                        case 3:
                        case 4:
                        case 5:
                        case 6:
                        case 7:
                        case 8:
                            this.type = value;
                            this.presenceBits |= 1;
                            break;
                        default:
                            break;
                    }
                    break;
                case 18:
                    this.name = input.readString(); 
                    this.presenceBits |= 2; 
                    break;
                // Tag 29 is field 3 with wire type 5 (3 << 3 | 5): four little-endian bytes taken
                // as raw float bits.
                case 29: 
                    this.weight = Float.intBitsToFloat(input.readRawLittleEndian32()); 
                    this.presenceBits |= 4; 
                    break;
                case 34: 
                    // An existing header is merged into rather than replaced, so a second field-4
                    // entry adds to the first; the other message cases below follow the same rule.
                    if (this.header == null) {
                        this.header = new KeywordList();
                    }
                    input.readMessage(this.header);
                    break;
                case 42: 
                    if (items == null) {
                        this.items = new TagList();
                    }
                    input.readMessage(this.items);
                    break;
                case 50: 
                    if (this.details == null) {
                        this.details = new MeasureList();
                    }
                    input.readMessage(this.details);
                    break;
                case 58: 
                    if (this.list == null) {
                        this.list = new ItemList();
                    }
                    input.readMessage(this.list);
                    break;
                case 66: 
                    if (this.blob == null) {
                        this.blob = new Blob();
                    }
                    input.readMessage(this.blob);
                    break;
                case 74: 
                    this.label = input.readString(); 
                    this.presenceBits |= 8; 
                    break;
                case 82: 
                    if (this.extras == null) {
                        this.extras = new Person();
                    }
                    input.readMessage(this.extras);
                    break;
                case 90: 
                    if (this.batch == null) {
                        this.batch = new Batch();
                    }
                    input.readMessage(this.batch);
                    break;
                // Tag 96 is field 12 as a varint; any non-zero varint reads as true.
                case 96: 
                    this.enabled = input.readBool(); 
                    this.presenceBits |= 16; 
                    break;
                case 106: 
                    if (this.tagInfo == null) {
                        this.tagInfo = new Label();
                    }
                    input.readMessage(this.tagInfo);
                    break;
                default:
                    // storeUnknownField returns false on an end-group tag, which ends this
                    // message; otherwise the field is kept and parsing continues.
                    if (!super.storeUnknownField(input, tag)) {
                        return this;
                    }
            }
        }
    }
}
