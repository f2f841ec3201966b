/*
 * Wraps a repeated array of Section messages stored under protobuf field 2. writeTo and
 * computeSerializedSize walk the array in order and skip null entries, and mergeFrom appends each
 * parsed run after the sections already held, so parsing twice into one object accumulates
 * sections rather than replacing them.
 */
package com.google.document.model;

import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.a_2;
import com.google.protobuf.nano.b_2;
import com.google.protobuf.nano.h;
import com.google.protobuf.nano.k;

@SuppressWarnings("hiding")
public final class SectionList extends b_2 {
    /**
     * Starts as the shared zero-length array from Section.emptyArray(), so a fresh list writes
     * nothing of its own.
     */
    public Section[] sections = Section.emptyArray();

    public SectionList() {
        unknownFieldData = null;
        cachedSize = -1;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws CodedOutputByteBufferNano.OutOfSpaceException {
        if (sections != null && sections.length > 0) {
            for (int i = 0; i < sections.length; i++) {
                Section element = sections[i];
                if (element != null) {
                    output.b(2, element);
                }
            }
        }
        super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (sections != null && sections.length > 0) {
            for (int i = 0; i < sections.length; i++) {
                Section element = sections[i];
                if (element != null) {
                    size += CodedOutputByteBufferNano.d(2, element);
                }
            }
        }
        return size;
    }

    @Override
    public h mergeFrom(a_2 input) {
        while (true) {
            int tag = input.a();
            switch (tag) {
                case 0: {
                    return this;
                }
                // Tag 18 is field 2 with the length-delimited wire type; any other nonzero tag
                // goes to storeUnknownField.
                case 18: {
                    // Append the run of consecutive entries carrying this tag
                    int arrayLength = k.a(input, 18);
                    // i starts at the current length so old sections stay at the front; e.g. 1
                    // held and arrayLength 2 gives 3 slots, copies slot 0, fills slot 1 in the
                    // loop and slot 2 after it.
                    int i = sections == null ? 0 : sections.length;
                    Section[] newArray = new Section[i + arrayLength];
                    if (i != 0) {
                        System.arraycopy(sections, 0, newArray, 0, i);
                    }
                    while (i < newArray.length - 1) {
                        newArray[i] = new Section();
                        input.a(newArray[i]);
                        input.a();
                        ++i;
                    }
                    newArray[i] = new Section();
                    input.a(newArray[i]);
                    sections = newArray;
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
