/*
 * Holds a rank, a name and a repeated list of Indices entries, and converts them to and from
 * protobuf wire format. Every field is set in clear(), which the constructor calls, so calling
 * clear() again resets a reused instance, including its presence bits and entries. mergeFrom
 * appends repeated entries to the existing array instead of replacing it. writeTo and
 * computeSerializedSize walk that array with the same null checks.
 */
package com.google.bionics.goggles.api2.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano.OutOfSpaceException;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

public final class FeatureList extends ExtendableMessageNano {
    private int presenceBits;
    private int rank;
    private String name;
    public Indices[] entries;

    public FeatureList() {
        clear();
    }

    /**
     * Resets all fields, including any kept unknown data, and returns this so calls can be
     * chained; a cachedSize of -1 marks the size as not yet computed.
     */
    public final FeatureList clear() {
        presenceBits = 0;
        rank = 0;
        name = "";
        entries = Indices.getIndices();
        unknownFieldData = null;
        cachedSize = -1;
        return this;
    }

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano in) {
        while (true) {
            int tag = in.a();
            switch (tag) {
                case 0:
                    return this;

                case 8:
                    rank = in.i();
                    presenceBits |= 1;
                    break;
                case 18:
                    name = in.g();
                    presenceBits |= 2;
                    break;
                // Tag 26 is field 3, length-delimited. The array grows by arrayLength and the old
                // entries are copied first, so earlier occurrences survive. For example, with 2
                // entries and an arrayLength of 3, newArray has 5 slots: slots 2 and 3 are filled
                // inside the loop and slot 4 after it.
                case 26:
                    int arrayLength = WireFormatNano.a(in, 26);
                    int i = (entries == null) ? 0 : entries.length;
                    Indices[] newArray = new Indices[i + arrayLength];
                    if (i != 0) {
                        System.arraycopy(entries, 0, newArray, 0, i);
                    }
                    while (i < newArray.length - 1) {
                        newArray[i] = new Indices();
                        in.a(newArray[i]);
                        // This is the same call the loop head uses to obtain each tag, made once
                        // between consecutive elements with its result discarded. The last element
                        // is read after the loop, so no such call follows it.
                        in.a();
                        i++;
                    }
                    newArray[i] = new Indices();
                    in.a(newArray[i]);
                    entries = newArray;
                    break;

                default:
                    if (!super.storeUnknownField(in, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) throws OutOfSpaceException {
        if ((presenceBits & 1) != 0) {
            output.a(1, rank);
        }
        if ((presenceBits & 2) != 0) {
            output.a(2, name);
        }
        // Null slots are skipped both here and in computeSerializedSize.
        if (entries != null && entries.length > 0) {
            for (int i = 0; i < entries.length; i++) {
                Indices element = entries[i];
                if (element != null) {
                    output.b(3, element);
                }
            }
        }
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if ((presenceBits & 1) != 0) {
            size += CodedOutputByteBufferNano.d(1, rank);
        }
        if ((presenceBits & 2) != 0) {
            size += CodedOutputByteBufferNano.b(2, name);
        }
        if (entries != null && entries.length > 0) {
            for (int i = 0; i < entries.length; i++) {
                Indices element = entries[i];
                if (element != null) {
                    size += CodedOutputByteBufferNano.d(3, element);
                }
            }
        }
        return size;
    }
}
