/*
 * Holds a session record of strings, a flag, nested messages and a repeated ItemList array, and
 * converts it to and from protobuf wire format. writeTo emits fields in ascending field-number
 * order, computeSerializedSize must test the same conditions field by field, and mergeFrom reads
 * each tag into its field, sets the matching bit in bitField0_ for string and boolean values, and
 * reuses existing nested objects. Nested messages are written whenever non-null.
 */
package com.google.document.model;

import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.a_2;
import com.google.protobuf.nano.b_2;
import com.google.protobuf.nano.c_2;
import com.google.protobuf.nano.h;
import com.google.protobuf.nano.k;

@SuppressWarnings("hiding")
public final class Session extends b_2 {
    private static final Session[] EMPTY_ARRAY = new Session[0];
    public static final c_2 SCHEMA = c_2.a(Session.class, 125526778L);
    /**
     * Presence bits: name 0x1, title 0x2, label 0x4, comment 0x8, payload 0x10, source 0x20,
     * enabled 0x40, spaceId 0x80. The field is private and only mergeFrom sets bits, so payload
     * and spaceId, whose writes test only their bits, are written back only after being parsed.
     */
    private int bitField0_ = 0;
    public String comment = "";
    public GeoPoint location = null;
    public String name = "";
    private String payload = "";
    public Bounds range = null;
    public String label = "";
    public boolean enabled = false;
    private String spaceId = "";
    public Detail config = null;
    public Document meta = null;
    /**
     * Defaults to the shared array from ItemList.emptyArray(); parsing appends to it rather than
     * replacing it.
     */
    public ItemList[] items = ItemList.emptyArray();
    public String source = "";
    public NamedValue extras = null;
    public SectionList sections = null;
    public Profile device = null;
    public String title = "";

    public Session() {
        unknownFieldData = null;
        // cachedSize starts at -1, which no real serialized size can equal.
        cachedSize = -1;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws CodedOutputByteBufferNano.OutOfSpaceException {
        // Nested messages are written only when non-null; assigning null drops the field.
        if (range != null) {
            output.b(1, range);
        }
        if (device != null) {
            output.b(3, device);
        }
        if (location != null) {
            output.b(5, location);
        }
        // A string is written when its presence bit is set or, for a public field, when it is not
        // empty, so a field explicitly read as "" still round-trips while a never-set field is
        // omitted.
        if ((bitField0_ & 0x10) != 0) {
            output.a(6, payload);
        }
        // Example: a caller that sets name to "x" without touching bitField0_ still gets field 7
        // written, because the non-empty test alone is enough.
        if ((bitField0_ & 0x1) != 0 || !"".equals(name)) {
            output.a(7, name);
        }
        if ((bitField0_ & 0x2) != 0 || !"".equals(title)) {
            output.a(8, title);
        }
        if ((bitField0_ & 0x4) != 0 || !"".equals(label)) {
            output.a(9, label);
        }
        if ((bitField0_ & 0x80) != 0) {
            output.a(12, spaceId);
        }
        // Each non-null ItemList becomes its own field 14 entry, in array order.
        if (items != null && items.length > 0) {
            for (int i = 0; i < items.length; i++) {
                ItemList element = items[i];
                if (element != null) {
                    output.b(14, element);
                }
            }
        }
        if ((bitField0_ & 0x20) != 0 || !"".equals(source)) {
            output.a(19, source);
        }
        if ((bitField0_ & 0x8) != 0 || !"".equals(comment)) {
            output.a(20, comment);
        }
        if (meta != null) {
            output.b(21, meta);
        }
        if (sections != null) {
            output.b(22, sections);
        }
        // enabled is written when parsed or true, so a parsed false round-trips while a default
        // false is omitted.
        if ((bitField0_ & 0x40) != 0 || enabled) {
            output.a(26, enabled);
        }
        if (config != null) {
            output.b(29, config);
        }
        if (extras != null) {
            output.b(30, extras);
        }
        super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
        // Each condition below must mirror writeTo exactly, or the reported size will disagree
        // with the bytes writeTo produces.
        int size = super.computeSerializedSize();
        if (range != null) {
            size += CodedOutputByteBufferNano.d(1, range);
        }
        if (device != null) {
            size += CodedOutputByteBufferNano.d(3, device);
        }
        if (location != null) {
            size += CodedOutputByteBufferNano.d(5, location);
        }
        if ((bitField0_ & 0x10) != 0) {
            size += CodedOutputByteBufferNano.b(6, payload);
        }
        if ((bitField0_ & 0x1) != 0 || !"".equals(name)) {
            size += CodedOutputByteBufferNano.b(7, name);
        }
        if ((bitField0_ & 0x2) != 0 || !"".equals(title)) {
            size += CodedOutputByteBufferNano.b(8, title);
        }
        if ((bitField0_ & 0x4) != 0 || !"".equals(label)) {
            size += CodedOutputByteBufferNano.b(9, label);
        }
        if ((bitField0_ & 0x80) != 0) {
            size += CodedOutputByteBufferNano.b(12, spaceId);
        }
        if (items != null && items.length > 0) {
            for (int i = 0; i < items.length; i++) {
                ItemList element = items[i];
                if (element != null) {
                    size += CodedOutputByteBufferNano.d(14, element);
                }
            }
        }
        if ((bitField0_ & 0x20) != 0 || !"".equals(source)) {
            size += CodedOutputByteBufferNano.b(19, source);
        }
        if ((bitField0_ & 0x8) != 0 || !"".equals(comment)) {
            size += CodedOutputByteBufferNano.b(20, comment);
        }
        if (meta != null) {
            size += CodedOutputByteBufferNano.d(21, meta);
        }
        if (sections != null) {
            size += CodedOutputByteBufferNano.d(22, sections);
        }
        if ((bitField0_ & 0x40) != 0 || enabled) {
            // 208 is field 26 shifted left three with the varint wire type; the boolean value
            // itself takes one byte.
            size += CodedOutputByteBufferNano.e(208) + 1;
        }
        if (config != null) {
            size += CodedOutputByteBufferNano.d(29, config);
        }
        if (extras != null) {
            size += CodedOutputByteBufferNano.d(30, extras);
        }
        return size;
    }

    @Override
    public h mergeFrom(a_2 input) {
        while (true) {
            int tag = input.a();
            // Each tag is the field number times eight plus the wire type: 10 is field 1 and 242
            // is field 30, both length-delimited, while 208 is field 26 as a varint. Tag 0
            // returns; an unknown tag goes to storeUnknownField, and a false result also returns.
            switch (tag) {
                case 0: {
                    return this;
                }
                case 10: {
                    // Nested message cases create their object only when null, so a repeated tag
                    // feeds the existing object instead of replacing it.
                    if (range == null) {
                        range = new Bounds();
                    }
                    input.a(range);
                    break;
                }
                case 26: {
                    if (device == null) {
                        device = new Profile();
                    }
                    input.a(device);
                    break;
                }
                case 42: {
                    if (location == null) {
                        location = new GeoPoint();
                    }
                    input.a(location);
                    break;
                }
                case 50: {
                    // String and boolean cases set their presence bit even when the value read is
                    // empty or false, which is what lets writeTo emit it again.
                    payload = input.g();
                    bitField0_ |= 0x10;
                    break;
                }
                case 58: {
                    name = input.g();
                    bitField0_ |= 0x1;
                    break;
                }
                case 66: {
                    title = input.g();
                    bitField0_ |= 0x2;
                    break;
                }
                case 74: {
                    label = input.g();
                    bitField0_ |= 0x4;
                    break;
                }
                case 98: {
                    spaceId = input.g();
                    bitField0_ |= 0x80;
                    break;
                }
                case 114: {
                    // Append the run of consecutive entries carrying this tag
                    int arrayLength = k.a(input, 114);
                    // Same append scheme as Section rows: existing items keep their positions and
                    // the run read here fills the slots after them, the last one without the extra
                    // input.a() call.
                    int i = items == null ? 0 : items.length;
                    ItemList[] newArray = new ItemList[i + arrayLength];
                    if (i != 0) {
                        System.arraycopy(items, 0, newArray, 0, i);
                    }
                    while (i < newArray.length - 1) {
                        newArray[i] = new ItemList();
                        input.a(newArray[i]);
                        input.a();
                        ++i;
                    }
                    newArray[i] = new ItemList();
                    input.a(newArray[i]);
                    items = newArray;
                    break;
                }
                case 154: {
                    source = input.g();
                    bitField0_ |= 0x20;
                    break;
                }
                case 162: {
                    comment = input.g();
                    bitField0_ |= 0x8;
                    break;
                }
                case 170: {
                    if (meta == null) {
                        meta = new Document();
                    }
                    input.a(meta);
                    break;
                }
                case 178: {
                    if (sections == null) {
                        sections = new SectionList();
                    }
                    input.a(sections);
                    break;
                }
                case 208: {
                    enabled = input.f();
                    bitField0_ |= 0x40;
                    break;
                }
                case 234: {
                    if (config == null) {
                        config = new Detail();
                    }
                    input.a(config);
                    break;
                }
                case 242: {
                    if (extras == null) {
                        extras = new NamedValue();
                    }
                    input.a(extras);
                    break;
                }
                default: {
                    if (super.storeUnknownField(input, tag)) {
                        break;
                    }
                    return this;
                }
            }
        }
    }
}
