/*
 * Bundles a revision number, an optional UriReference, a repeated list of ImageRegion items, and
 * an offset and a length, converting them all to and from protobuf wire format. mergeFrom marks
 * each scalar it reads in presenceBits and appends items to the existing array. writeTo and
 * computeSerializedSize emit the marked scalars, the non-null nested messages and the non-null
 * items in field-number order, using matching conditions.
 */
package com.google.bionics.goggles.api2.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano.OutOfSpaceException;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

public final class ResultBundle extends ExtendableMessageNano {
    /**
     * Bit 1 marks revision, bit 2 marks offset and bit 4 marks length.
     */
    private int presenceBits = 0;
    private int revision = 0;
    public UriReference metadata = null;
    /**
     * Starts as the array shared through ImageRegion.emptyArray(). mergeFrom always builds a new
     * array and assigns it, so the shared instance is never written into.
     */
    public ImageRegion[] items = ImageRegion.emptyArray();
    /**
     * offset and length default to -1, but they are written only after being read, so a bare -1
     * never reaches the output.
     */
    private int offset = -1;
    private int length = -1;

    public ResultBundle() {
        super();
        unknownFieldData = null;
        cachedSize = -1;
    }

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano in) {
        while (true) {
            int tag = in.a();
            switch (tag) {
                case 0:
                    return this;

                case 8:
                    revision = in.i();
                    presenceBits |= 1;
                    break;
                case 18:
                    if (metadata == null) {
                        metadata = new UriReference();
                    }
                    in.a(metadata);
                    break;
                // Tag 26 is field 3, and items from several occurrences accumulate. With 1
                // existing item and an r of 2, newArray has 3 slots: slot 0 is copied, slot 1 is
                // read in the loop and followed by a discarded tag call, and slot 2 is read after
                // the loop.
                case 26:
                    int r = WireFormatNano.a(in, 26);
                    int len = ((items) == null ? 0 : items.length);
                    ImageRegion[] newArray = new ImageRegion[len + r];
                    if (len != 0) {
                        System.arraycopy(items, 0, newArray, 0, len);
                    }
                    while (len < newArray.length - 1) {
                        newArray[len] = new ImageRegion();
                        in.a(newArray[len]);
                        in.a();
                        len++;
                    }
                    newArray[len] = new ImageRegion();
                    in.a(newArray[len]);
                    items = newArray;
                    break;
                // Tags 32 and 40 are fields 4 and 5 with varint wire type.
                case 32:
                    offset = in.i();
                    presenceBits |= 2;
                    break;
                case 40:
                    length = in.i();
                    presenceBits |= 4;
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
            output.a(1, revision);
        }
        if (metadata != null) {
            output.b(2, metadata);
        }
        // Null elements are skipped here and in computeSerializedSize, so fewer items than
        // items.length may be written.
        if (items != null && items.length > 0) {
            for (int i = 0; i < items.length; i++) {
                ImageRegion element = items[i];
                if (element != null) {
                    output.b(3, element);
                }
            }
        }
        if ((presenceBits & 2) != 0) {
            output.a(4, offset);
        }
        if ((presenceBits & 4) != 0) {
            output.a(5, length);
        }
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if ((presenceBits & 1) != 0) {
            size += CodedOutputByteBufferNano.d(1, revision);
        }
        if (metadata != null) {
            size += CodedOutputByteBufferNano.d(2, metadata);
        }
        if (items != null && items.length > 0) {
            for (int i = 0; i < items.length; i++) {
                ImageRegion element = items[i];
                if (element != null) {
                    size += CodedOutputByteBufferNano.d(3, element);
                }
            }
        }
        if ((presenceBits & 2) != 0) {
            size += CodedOutputByteBufferNano.d(4, offset);
        }
        if ((presenceBits & 4) != 0) {
            size += CodedOutputByteBufferNano.d(5, length);
        }
        return size;
    }
}
