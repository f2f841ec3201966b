/*
 * Serializes a record holding an optional nested SampleBatch2, two repeated int lists and an
 * optional note string. writeTo and computeSerializedSize walk the fields in number order. The
 * nested message counts as present when non-null, each list element is written as its own tagged
 * entry, and the note depends on a presence bit. mergeFrom accepts each list in both unpacked form
 * (one tag per value) and packed form (one length-delimited block), appending to what is already
 * held, and merges repeated location entries into one instance.
 */
package com.google.common.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

public final class PackedListRecord extends ExtendableMessageNano {
    /**
     * Only bit 0x1 is used, and it marks that note was read.
     */
    private int presenceBits;
    public SampleBatch2 location;
    public int[] ids;
    public int[] packedIds;
    private String note;
    
    public PackedListRecord() {
        this.presenceBits = 0;
        this.location = null;
        // The lists start as the library's shared empty array rather than null, although writeTo
        // and computeSerializedSize also tolerate null.
        this.ids = WireFormatNano.EMPTY_INT_ARRAY;
        this.packedIds = WireFormatNano.EMPTY_INT_ARRAY;
        this.note = "";
        this.unknownFieldData = null;
        this.cachedSize = -1;
    }
    
    @Override
    public final void writeTo(final CodedOutputByteBufferNano output) throws CodedOutputByteBufferNano.OutOfSpaceException {
        if (this.location != null) {
            output.b(1, this.location);
        }
        if (this.ids != null && this.ids.length > 0) {
            for (int i = 0; i < this.ids.length; ++i) {
                output.a(2, this.ids[i]);
            }
        }
        if (this.packedIds != null && this.packedIds.length > 0) {
            for (int i = 0; i < this.packedIds.length; ++i) {
                output.a(3, this.packedIds[i]);
            }
        }
        if ((this.presenceBits & 0x1) != 0x0) {
            output.writeString(4, this.note);
        }
        super.writeTo(output);
    }
    
    @Override
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (this.location != null) {
            size += CodedOutputByteBufferNano.d(1, this.location);
        }
        if (this.ids != null && this.ids.length > 0) {
            int dataSize = 0;
            for (int i = 0; i < this.ids.length; ++i) {
                dataSize += CodedOutputByteBufferNano.c(this.ids[i]);
            }
            // Each unpacked element adds one tag byte, because the tags for fields 2 and 3 (16 and
            // 24) fit in a single varint byte. For example, three ids add 3 tag bytes on top of
            // their data size.
            size = size + dataSize + 1 * this.ids.length;
        }
        if (this.packedIds != null && this.packedIds.length > 0) {
            int dataSize = 0;
            for (int i = 0; i < this.packedIds.length; ++i) {
                dataSize += CodedOutputByteBufferNano.c(this.packedIds[i]);
            }
            size = size + dataSize + 1 * this.packedIds.length;
        }
        if ((this.presenceBits & 0x1) != 0x0) {
            size += CodedOutputByteBufferNano.computeStringSize(4, this.note);
        }
        return size;
    }
    
    
    @Override
    public final MessageNano mergeFrom(final CodedInputByteBufferNano input) {
        int tag;
        while (true) {
            tag = input.a();
            switch (tag) {
            case 0:
                return this;
            default:
                if (!super.storeUnknownField(input, tag)) {
                    return this;
                }
                continue;
            // Tag 10 is field 1, length-delimited. An existing location is reused, so a second
            // occurrence merges into the first instead of replacing it.
            case 10:
                if (this.location == null) {
                    this.location = new SampleBatch2();
                }
                input.readMessage(this.location);
                continue;
            case 16: {
                // Existing ids are copied to the front of the larger array, so values from
                // separate occurrences in the stream accumulate in arrival order.
                final int arrayLength = WireFormatNano.a(input, 16);
                final int i = (this.ids == null) ? 0 : this.ids.length;
                final int[] newArray = new int[i + arrayLength];
                if (i != 0) {
                    System.arraycopy(this.ids, 0, newArray, 0, i);
                }
                for (int j = i; j < newArray.length - 1; ++j) {
                    newArray[j] = input.i();
                    input.a();
                }
                newArray[newArray.length - 1] = input.i();
                this.ids = newArray;
                continue;
            }
            // Tag 18 is field 2 in length-delimited form, the packed variant of ids. Its values
            // land in the same array as those from tag 16.
            case 18: {
                // packed encoding: count the values first, then rewind and read them
                final int length = input.i();
                final int limit = input.c(length);
                // Counting before storing lets the new array be sized exactly, with no resizing
                // while values are read.
                int arrayLength = 0;
                final int startPos = input.o();
                while (input.m() > 0) {
                    input.i();
                    ++arrayLength;
                }
                input.e(startPos);
                // As in the unpacked case, earlier ids are kept and the packed values are appended
                // after them.
                final int i = (this.ids == null) ? 0 : this.ids.length;
                final int[] newArray = new int[i + arrayLength];
                if (i != 0) {
                    System.arraycopy(this.ids, 0, newArray, 0, i);
                }
                for (int j = i; j < newArray.length; ++j) {
                    newArray[j] = input.i();
                }
                this.ids = newArray;
                input.d(limit);
                continue;
            }
            case 24: {
                // Tag 24 is field 3 unpacked. It uses the same append-after-existing logic as ids,
                // but for packedIds.
                final int arrayLength = WireFormatNano.a(input, 24);
                final int i = (this.packedIds == null) ? 0 : this.packedIds.length;
                final int[] newArray = new int[i + arrayLength];
                if (i != 0) {
                    System.arraycopy(this.packedIds, 0, newArray, 0, i);
                }
                for (int j = i; j < newArray.length - 1; ++j) {
                    newArray[j] = input.i();
                    input.a();
                }
                newArray[newArray.length - 1] = input.i();
                this.packedIds = newArray;
                continue;
            }
            // Tag 26 is field 3 length-delimited, so both wire forms of field 3 end up in
            // packedIds.
            case 26: {
                // packed encoding: count the values first, then rewind and read them
                final int length = input.i();
                final int limit = input.c(length);
                int arrayLength = 0;
                final int startPos = input.o();
                while (input.m() > 0) {
                    input.i();
                    ++arrayLength;
                }
                input.e(startPos);
                final int i = (this.packedIds == null) ? 0 : this.packedIds.length;
                final int[] newArray = new int[i + arrayLength];
                if (i != 0) {
                    System.arraycopy(this.packedIds, 0, newArray, 0, i);
                }
                for (int j = i; j < newArray.length; ++j) {
                    newArray[j] = input.i();
                }
                this.packedIds = newArray;
                input.d(limit);
                continue;
            }
            // Tag 34 is field 4. The presence bit is set even when the string read is empty, so an
            // empty note is written back out.
            case 34:
                this.note = input.g();
                this.presenceBits |= 0x1;
                continue;
            }
        }
    }
}
