/*
 * Holds an optional header Bounds, an optional title and a repeated array of Bounds rows,
 * converted to and from protobuf fields 1, 2 and 3. writeTo and computeSerializedSize walk the
 * same fields in the same order, skipping a null header, a title whose presence bit is clear, and
 * any null row. mergeFrom reuses an existing header and appends parsed rows after any rows already
 * held.
 */
package com.google.document.model;

import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.a_2;
import com.google.protobuf.nano.b_2;
import com.google.protobuf.nano.g;
import com.google.protobuf.nano.h;
import com.google.protobuf.nano.k;

@SuppressWarnings("hiding")
public final class Section extends b_2 {
    private static volatile Section[] EMPTY_ARRAY;
    /**
     * Bit 0x1 records that title was read; title and this field are private, so only mergeFrom can
     * make title be written.
     */
    private int bitField0_ = 0;
    public Bounds header = null;
    private String title = "";
    /**
     * Defaults to the shared array from Bounds.emptyArray(), so a section with no parsed rows
     * writes none.
     */
    public Bounds[] rows = Bounds.emptyArray();

    /**
     * Same lazy double-checked creation of one shared zero-length array as Bounds.emptyArray(),
     * locked on g.c.
     */
    public static Section[] emptyArray() {
        if (EMPTY_ARRAY == null) {
            synchronized (g.c) {
                if (EMPTY_ARRAY == null) {
                    EMPTY_ARRAY = new Section[0];
                }
            }
        }
        return EMPTY_ARRAY;
    }

    public Section() {
        unknownFieldData = null;
        cachedSize = -1;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws CodedOutputByteBufferNano.OutOfSpaceException {
        if (header != null) {
            output.b(1, header);
        }
        if ((bitField0_ & 0x1) != 0) {
            output.a(2, title);
        }
        // A null or empty rows array writes nothing; null entries are skipped while the remaining
        // rows keep their order.
        if (rows != null && rows.length > 0) {
            for (int i = 0; i < rows.length; i++) {
                Bounds element = rows[i];
                if (element != null) {
                    output.b(3, element);
                }
            }
        }
        super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (header != null) {
            size += CodedOutputByteBufferNano.d(1, header);
        }
        if ((bitField0_ & 0x1) != 0) {
            size += CodedOutputByteBufferNano.b(2, title);
        }
        if (rows != null && rows.length > 0) {
            for (int i = 0; i < rows.length; i++) {
                Bounds element = rows[i];
                if (element != null) {
                    size += CodedOutputByteBufferNano.d(3, element);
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
                case 10: {
                    if (header == null) {
                        header = new Bounds();
                    }
                    input.a(header);
                    break;
                }
                case 18: {
                    title = input.g();
                    bitField0_ |= 0x1;
                    break;
                }
                case 26: {
                    // Append the run of consecutive entries carrying this tag
                    int arrayLength = k.a(input, 26);
                    // Example: with 2 rows held and arrayLength 3, newArray has 5 slots, slots 0
                    // and 1 are copied, the loop fills 2 and 3, and slot 4 is filled after it
                    // without the extra input.a() call, leaving that call to the top of the outer
                    // loop. arrayLength must be at least 1, since the last slot is written
                    // unconditionally.
                    int i = rows == null ? 0 : rows.length;
                    Bounds[] newArray = new Bounds[i + arrayLength];
                    if (i != 0) {
                        System.arraycopy(rows, 0, newArray, 0, i);
                    }
                    while (i < newArray.length - 1) {
                        newArray[i] = new Bounds();
                        input.a(newArray[i]);
                        input.a();
                        ++i;
                    }
                    newArray[i] = new Bounds();
                    input.a(newArray[i]);
                    rows = newArray;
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
