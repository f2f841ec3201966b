/*
 * Encodes and decodes a protobuf nano message with eight optional scalar fields and one repeated
 * int32 field, and each optional field maps to one bit of presenceBits. mergeFrom sets a field's
 * bit when it reads that field's tag. computeSerializedSize and writeTo include a field only when
 * its bit is set, so a decoded field is written back even if its value equals the default. Codes
 * are appended on each read, whether they arrive unpacked or packed, and are always written
 * unpacked. Tags it does not recognise go to the superclass's unknown-field store and are written
 * after the known fields.
 */
package com.google.cache.proto2;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;
import java.io.IOException;

public final class DetailedMessage extends ExtendableMessageNano {
    /**
     * The bits are 1 name, 2 type, 4 description, 8 count, 16 offset, 32 size, 64 version and 128
     * enabled, and the same masks gate sizing, writing and reading.
     */
    private int presenceBits;
    private String name;
    /**
     * This is repeated field 9. It has no presence bit: a non-empty array means present, and a
     * null or empty array writes nothing.
     */
    public int[] codes;
    private boolean enabled;
    private int count;
    private int offset;
    private int size;
    private int version;
    private int type;
    private String description;

    public DetailedMessage() {
        this.presenceBits = 0;
        this.name = "";
        this.enabled = false;
        this.count = 0;
        this.offset = 0;
        this.size = 0;
        this.version = 0;
        this.type = 0;
        this.description = "";
        this.codes = WireFormatNano.EMPTY_INT_ARRAY;
        this.unknownFieldData = null;
        // -1 marks the serialized size as not yet computed.
        this.cachedSize = -1;
    }

    @Override
    protected final int computeSerializedSize() {
        // Starts from the superclass size, which covers stored unknown fields, so the total
        // matches the bytes writeTo emits.
        int computeSerializedSize = super.computeSerializedSize();
        if ((this.presenceBits & 1) != 0) {
            computeSerializedSize += CodedOutputByteBufferNano.computeStringSize(1, this.name);
        }
        if ((this.presenceBits & 2) != 0) {
            computeSerializedSize += CodedOutputByteBufferNano.computeInt32Size(2, this.type);
        }
        if ((this.presenceBits & 4) != 0) {
            computeSerializedSize += CodedOutputByteBufferNano.computeStringSize(3, this.description);
        }
        if ((this.presenceBits & 8) != 0) {
            computeSerializedSize += CodedOutputByteBufferNano.computeInt32Size(4, this.count);
        }
        if ((this.presenceBits & 16) != 0) {
            computeSerializedSize += CodedOutputByteBufferNano.computeInt32Size(5, this.offset);
        }
        if ((this.presenceBits & 32) != 0) {
            computeSerializedSize += CodedOutputByteBufferNano.computeInt32Size(6, this.size);
        }
        if ((this.presenceBits & 64) != 0) {
            computeSerializedSize += CodedOutputByteBufferNano.computeInt32Size(7, this.version);
        }
        if ((this.presenceBits & 128) != 0) {
            // Field 8 has tag 64 (8 << 3, varint wire type), a one-byte key, and a bool takes one
            // byte, so this adds the key size plus one.
            computeSerializedSize += CodedOutputByteBufferNano.computeRawVarint32Size(64) + 1;
        }
        if (this.codes == null || this.codes.length <= 0) {
            return computeSerializedSize;
        }
        int i = 0;
        for (int intElement : this.codes) {
            i += CodedOutputByteBufferNano.computeInt32SizeNoTag(intElement);
        }
        // Every element uses key 72, which is one byte, so each element adds one byte on top of
        // its payload. For example, codes {1, 300} give 1 + 2 payload bytes plus 2 key bytes, 5 in
        // all. A negative code costs ten payload bytes because it is encoded as a sign-extended
        // varint.
        return (computeSerializedSize + i) + (this.codes.length * 1);
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) throws CodedOutputByteBufferNano.OutOfSpaceException {
        if ((this.presenceBits & 1) != 0) {
            output.writeString(1, this.name);
        }
        if ((this.presenceBits & 2) != 0) {
            output.writeInt32(2, this.type);
        }
        if ((this.presenceBits & 4) != 0) {
            output.writeString(3, this.description);
        }
        if ((this.presenceBits & 8) != 0) {
            output.writeInt32(4, this.count);
        }
        if ((this.presenceBits & 16) != 0) {
            output.writeInt32(5, this.offset);
        }
        if ((this.presenceBits & 32) != 0) {
            output.writeInt32(6, this.size);
        }
        if ((this.presenceBits & 64) != 0) {
            output.writeInt32(7, this.version);
        }
        if ((this.presenceBits & 128) != 0) {
            output.writeBool(8, this.enabled);
        }
        if (this.codes != null && this.codes.length > 0) {
            for (int intElement : this.codes) {
                output.writeInt32(9, intElement);
            }
        }
        // Unknown fields are written last, after every known field, to match the order sizing
        // assumes.
        super.writeTo(output);
    }

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            // readTag returns 0 at the end of input, which ends the loop through case 0.
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                // Each tag is (field number << 3) | wire type: 10 is field 1 length-delimited, 16
                // is field 2 varint, and so on up to 64 for field 8.
                case 10:
                    this.name = input.readString();
                    this.presenceBits |= 1;
                    break;
                case 16:
                    this.type = input.readInt32();
                    this.presenceBits |= 2;
                    break;
                case 26:
                    this.description = input.readString();
                    this.presenceBits |= 4;
                    break;
                case 32:
                    this.count = input.readInt32();
                    this.presenceBits |= 8;
                    break;
                case 40:
                    this.offset = input.readInt32();
                    this.presenceBits |= 16;
                    break;
                case 48:
                    this.size = input.readInt32();
                    this.presenceBits |= 32;
                    break;
                case 56:
                    this.version = input.readInt32();
                    this.presenceBits |= 64;
                    break;
                case 64:
                    this.enabled = input.readBool();
                    this.presenceBits |= 128;
                    break;
                case 72:
                    // Counts the run of consecutive tag-72 entries, including the one just read,
                    // without consuming them, so the array grows only once. For example, a run of
                    // three read onto two existing codes gives a five-slot array.
                    int length = WireFormatNano.getRepeatedFieldArrayLength(input, 72);
                    int i = this.codes == null ? 0 : this.codes.length;
                    int[] newCodes = new int[(length + i)];
                    if (i != 0) {
                        System.arraycopy(this.codes, 0, newCodes, 0, i);
                    }
                    // each element but the last is followed by the next element's tag
                    while (i < newCodes.length - 1) {
                        newCodes[i] = input.readInt32();
                        input.readTag();
                        i++;
                    }
                    // The last element of the run has no tag 72 after it, so no tag is read here
                    // and the next readTag sees whatever follows.
                    newCodes[i] = input.readInt32();
                    this.codes = newCodes;
                    break;
                case 74:
                    // packed encoding: count the values first, then rewind and read them
                    int limit = input.pushLimit(input.readInt32());
                    int startPos = input.getPosition();
                    length = 0;
                    while (input.getBytesUntilLimit() > 0) {
                        input.readInt32();
                        length++;
                    }
                    // Rewinding to startPos lets the second pass read the same values into an
                    // array sized exactly by the count. For example, a block holding 1, 2, 3
                    // counts 3 and appends three slots.
                    input.rewindToPosition(startPos);
                    int i2 = this.codes == null ? 0 : this.codes.length;
                    int[] packedCodes = new int[(length + i2)];
                    if (i2 != 0) {
                        System.arraycopy(this.codes, 0, packedCodes, 0, i2);
                    }
                    while (i2 < packedCodes.length) {
                        packedCodes[i2] = input.readInt32();
                        i2++;
                    }
                    this.codes = packedCodes;
                    input.popLimit(limit);
                    break;
                default:
                    // storeUnknownField keeps the tag and its payload so writeTo can emit them
                    // again. A false result, as for a group-end tag, ends this message's parse.
                    if (!super.storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }
}
