/*
 * Holds a message with a repeated nested message p (field 1), an optional long-valued field 2 and
 * two repeated int fields 3 and 4, and converts it to and from the wire format. mergeFrom appends
 * to the arrays instead of replacing them. For fields 3 and 4 it accepts both one tag per value
 * and a single packed length-delimited run. writeTo emits those ints one tag per value, and
 * computeSerializedSize counts them the same way, so packed input is re-encoded unpacked. Presence
 * of field 2 is tracked by bit 0x1 of d.
 */
package com.google.common.b.a;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

public final class t extends ExtendableMessageNano {

    public p[] a;
    private int d;
    /**
     * b and c hold the ints of fields 3 and 4. Each append builds a new array of old length plus
     * new count and swaps it in.
     */
    public int[] b;
    public int[] c;
    private long e;

    public t() {
        d = 0;
        a = p.a();
        e = 0L;
        b = WireFormatNano.a;
        c = WireFormatNano.a;
        unknownFieldData = null;
        cachedSize = -1;
    }

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
        for (; ; ) {
            int i = input.a();
            switch (i) {
                default:
                    if (super.storeUnknownField(input, i)) {
                        continue;
                    }
                case 0:
                    return this;
                // Tag 10 is field 1, length-delimited. n is the number of new entries to allocate.
                // Old entries are copied to the front and the new ones are filled after them; for
                // example, 2 existing entries plus n = 3 gives an array of 5, with indices 2 to 4
                // read here.
                case 10:
                    int n = WireFormatNano.a(input, 10);
                    int oldLength;
                    if (a == null) {
                        oldLength = 0;
                    } else {
                        oldLength = a.length;
                    }
                    p entries[] = new p[oldLength + n];
                    if (oldLength != 0) {
                        System.arraycopy(a, 0, entries, 0, oldLength);
                    }
                    n = oldLength;
                    // Every entry but the last is followed by input.a(), the same call that opens
                    // each pass of the outer loop. The last entry is read after the loop without
                    // that call, leaving it to the outer loop.
                    for (; n < entries.length - 1; n++) {
                        entries[n] = new p();
                        input.a(entries[n]);
                        input.a();
                    }

                    entries[n] = new p();
                    input.a(entries[n]);
                    a = entries;
                    break;
                // Field 2 arrives as tag 16 and sets presence bit 0x1 in d.
                case 16:
                    e = input.j();
                    d = d | 0x1;
                    break;
                // Tag 24 is field 3 sent one varint per tag. It is handled like tag 10: values are
                // appended after the existing ones, and the last is read outside the loop.
                case 24:
                    i = WireFormatNano.a(input, 24);
                    int j;
                    if (b == null) {
                        j = 0;
                    } else {
                        j = b.length;
                    }
                    int values[] = new int[j + i];
                    if (j != 0) {
                        System.arraycopy(b, 0, values, 0, j);
                    }
                    i = j;
                    for (; i < values.length - 1; i++) {
                        values[i] = input.i();
                        input.a();
                    }

                    values[i] = input.i();
                    b = values;
                    break;
                // Tag 26 is field 3 in packed form. The values are first walked only to count them
                // into j, then read again from the saved start, so the array is sized once. With 2
                // existing ids and 3 packed values, packedIds has length 5 and indices 2 to 4 are
                // filled.
                case 26:
                    int limit = input.c(input.i());
                    int start = input.o();
                    j = 0;
                    while (input.m() > 0) {
                        input.i();
                        j++;
                    }
                    input.e(start);
                    int idsLength;
                    if (b == null) {
                        idsLength = 0;
                    } else {
                        idsLength = b.length;
                    }
                    start = idsLength;
                    int packedIds[] = new int[idsLength + j];
                    i = start;
                    if (start != 0) {
                        System.arraycopy(b, 0, packedIds, 0, start);
                        i = start;
                    }
                    for (; i < packedIds.length; i++) {
                        packedIds[i] = input.i();
                    }

                    b = packedIds;
                    // The value returned by input.c when this run was entered is passed back only
                    // after every packed value has been read.
                    input.d(limit);
                    break;
                // Tags 32 and 34 repeat the unpacked and packed handling for field 4, appending to
                // c instead of b.
                case 32:
                    i = WireFormatNano.a(input, 32);
                    if (c == null) {
                        j = 0;
                    } else {
                        j = c.length;
                    }
                    int offsetValues[] = new int[j + i];
                    if (j != 0) {
                        System.arraycopy(c, 0, offsetValues, 0, j);
                    }
                    i = j;
                    for (; i < offsetValues.length - 1; i++) {
                        offsetValues[i] = input.i();
                        input.a();
                    }

                    offsetValues[i] = input.i();
                    c = offsetValues;
                    break;
                case 34:
                    int offsetsLimit = input.c(input.i());
                    int offsetsStart = input.o();
                    j = 0;
                    while (input.m() > 0) {
                        input.i();
                        j++;
                    }
                    input.e(offsetsStart);
                    int packedOffsets[];
                    if (c == null) {
                        i = 0;
                    } else {
                        i = c.length;
                    }
                    packedOffsets = new int[i + j];
                    if (i != 0) {
                        System.arraycopy(c, 0, packedOffsets, 0, i);
                    }
                    for (; i < packedOffsets.length; i++) {
                        packedOffsets[i] = input.i();
                    }

                    c = packedOffsets;
                    input.d(offsetsLimit);
            }
        }
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano codedoutputbytebuffernano) throws CodedOutputByteBufferNano.OutOfSpaceException {
        // Null slots in a are skipped, so they add nothing to the output.
        if (a != null && a.length > 0) {
            for (int i = 0; i < a.length; i++) {
                p entry = a[i];
                if (entry != null) {
                    codedoutputbytebuffernano.b(1, entry);
                }
            }

        }
        if ((d & 0x1) != 0) {
            codedoutputbytebuffernano.b(2, e);
        }
        // Each id gets its own field-3 tag, even if it was read in packed form.
        if (b != null && b.length > 0) {
            for (int j = 0; j < b.length; j++) {
                codedoutputbytebuffernano.a(3, b[j]);
            }

        }
        if (c != null && c.length > 0) {
            for (int k = 0; k < c.length; k++) {
                codedoutputbytebuffernano.a(4, c[k]);
            }

        }
        super.writeTo(codedoutputbytebuffernano);
    }

    @Override
    protected final int computeSerializedSize() {
        // i is not touched until the field-4 loop below, where it serves as the index into c.
        int i = 0;
        int j = super.computeSerializedSize();
        int k = j;
        // j accumulates the running total and k carries it between sections, so after each section
        // k (or j) holds the size so far.
        if (a != null) {
            k = j;
            if (a.length > 0) {
                k = 0;
                for (; k < a.length; k++) {
                    p entry = a[k];
                    // Only non-null entries are counted, matching the skip in writeTo.
                    if (entry != null) {
                        j += CodedOutputByteBufferNano.d(1, entry);
                    }
                }

                k = j;
            }
        }
        j = k;
        if ((d & 0x1) != 0) {
            j = k + CodedOutputByteBufferNano.e(2, e);
        }
        k = j;
        if (b != null) {
            k = j;
            if (b.length > 0) {
                int l = 0;
                int idsSize = 0;
                do {
                    k = j;
                    if (l >= b.length) {
                        break;
                    }
                    idsSize += CodedOutputByteBufferNano.c(b[l]);
                    l++;
                } while (true);
                // b.length * 1 adds one byte per element for its tag, since tag 24 fits in a
                // single varint byte. With 3 ids, that is 3 bytes on top of the value sizes.
                k = j + idsSize + b.length * 1;
            }
        }
        j = k;
        if (c != null) {
            j = k;
            if (c.length > 0) {
                int offsetsSize = 0;
                do {
                    j = k;
                    if (i >= c.length) {
                        break;
                    }
                    offsetsSize += CodedOutputByteBufferNano.c(c[i]);
                    i++;
                } while (true);
                // Same count for field 4: tag 32 also fits in one byte.
                j = k + offsetsSize + c.length * 1;
            }
        }
        return j;
    }
}
