/*
 * Holds an optional header Coordinates and two repeated lists, items of Coordinates and groups of
 * Sample, and reads and writes them in protobuf nano wire form as fields 1, 2 and 3. mergeFrom
 * dispatches on each wire tag. It fills header in place and grows the two arrays by appending.
 * writeTo and computeSerializedSize walk the same fields in the same order, so the computed size
 * matches what is written. The arrays start as the shared zero-length arrays from
 * Coordinates.getCache and Sample.getCache, and merging assigns new arrays rather than writing
 * into those.
 */
package com.google.kit.events;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

public final class Container extends ExtendableMessageNano {
    /**
     * Null until field 1 is read or a caller sets it; writeTo and computeSerializedSize skip it
     * while null.
     */
    public Coordinates header = null;
    public Coordinates[] items = Coordinates.getCache();
    public Sample[] groups = Sample.getCache();

    /**
     * Reads fields until tag 0, or until storeUnknownField returns false for a tag it does not
     * know, and returns this message in both cases. Tags 10, 18 and 26 are fields 1, 2 and 3 with
     * wire type 2, since a tag is the field number shifted left three bits plus the wire type.
     */
    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
        int i = 0;
        while (true) {
            int tag = input.a();
            switch (tag) {
                case 0:
                    return this;
                case 10:
                    // The object is created only when absent, so a repeated field 1 merges into
                    // the existing header instead of replacing it.
                    if (this.header == null) {
                        this.header = new Coordinates();
                    }
                    input.readMessage(this.header);
                    break;
                case 18:
                    // getRepeatedFieldArrayLength counts the consecutive field-2 elements ahead,
                    // so the new array is sized in one step, and existing elements are copied to
                    // its front. Example: with 2 items held and 3 incoming, the array has 5 slots,
                    // the loop fills slots 2 and 3, and slot 4 is read after it.
                    int length = WireFormatNano.getRepeatedFieldArrayLength(input, 18);
                    if (this.items != null) {
                        i = this.items.length;
                    }
                    Coordinates[] newObject = new Coordinates[(length + i)];
                    if (i != 0) {
                        System.arraycopy(this.items, 0, newObject, 0, i);
                    }
                    // The last element is read outside the loop, so input.a() is called only
                    // between elements, length - 1 times in all.
                    while (i < newObject.length - 1) {
                        newObject[i] = new Coordinates();
                        input.readMessage(newObject[i]);
                        input.a();
                        i++;
                    }
                    newObject[i] = new Coordinates();
                    input.readMessage(newObject[i]);
                    // Assigned only after every element is read, so an exception part-way leaves
                    // items holding its earlier array.
                    this.items = newObject;
                    break;
                case 26:
                    int i2;
                    // Same append scheme as field 2, with i2 starting at the current groups
                    // length, or 0 when groups is null.
                    length = WireFormatNano.getRepeatedFieldArrayLength(input, 26);
                    if (this.groups == null) {
                        i2 = 0;
                    } else {
                        i2 = this.groups.length;
                    }
                    Sample[] newObject2 = new Sample[(length + i2)];
                    if (i2 != 0) {
                        System.arraycopy(this.groups, 0, newObject2, 0, i2);
                    }
                    while (i2 < newObject2.length - 1) {
                        newObject2[i2] = new Sample();
                        input.readMessage(newObject2[i2]);
                        input.a();
                        i2++;
                    }
                    newObject2[i2] = new Sample();
                    input.readMessage(newObject2[i2]);
                    this.groups = newObject2;
                    break;
                default:
                    // A false result ends the merge early and keeps the fields read so far.
                    if (!super.storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    /**
     * Clears the unknown-field data and sets cachedSize to -1 so that no size counts as computed
     * yet.
     */
    public Container() {
        this.unknownFieldData = null;
        this.cachedSize = -1;
    }

    /**
     * Writes header, then each non-null items element as field 2, then each non-null groups
     * element as field 3, and finally calls super.writeTo; null slots are skipped rather than
     * failing.
     */
    @Override
    public final void writeTo(CodedOutputByteBufferNano output) throws CodedOutputByteBufferNano.OutOfSpaceException {
        int i = 0;
        if (this.header != null) {
            output.b(1, this.header);
        }
        if (this.items != null && this.items.length > 0) {
            for (int i2 = 0; i2 < this.items.length; i2++) {
                Coordinates element = this.items[i2];
                if (element != null) {
                    output.b(2, element);
                }
            }
        }
        if (this.groups != null && this.groups.length > 0) {
            while (i < this.groups.length) {
                Sample element2 = this.groups[i];
                if (element2 != null) {
                    output.b(3, element2);
                }
                i++;
            }
        }
        super.writeTo(output);
    }

    /**
     * Starts from the superclass size and adds a term for each field that writeTo would emit,
     * skipping the same null header and null elements so the two stay in step. The early return on
     * empty groups gives the same total the loop would.
     */
    @Override
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (this.header != null) {
            size += CodedOutputByteBufferNano.d(1, this.header);
        }
        if (this.items != null && this.items.length > 0) {
            for (int i = 0; i < this.items.length; i++) {
                Coordinates element = this.items[i];
                if (element != null) {
                    size += CodedOutputByteBufferNano.d(2, element);
                }
            }
        }
        if (this.groups == null || this.groups.length <= 0) {
            return size;
        }
        int i2 = 0;
        while (i2 < this.groups.length) {
            Sample element2 = this.groups[i2];
            if (element2 != null) {
                size += CodedOutputByteBufferNano.d(3, element2);
            }
            i2++;
        }
        return size;
    }
}
