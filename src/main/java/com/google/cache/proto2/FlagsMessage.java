/*
 * Encodes and decodes a protobuf nano message with five optional bool and float flags and one
 * repeated string field, and each optional flag is tracked by one bit of presenceBits. mergeFrom
 * sets a flag's bit as it reads it, and computeSerializedSize and writeTo include the flag only
 * when its bit is set. Because of this, the constructor defaults (scale 1.0, visible true) are not
 * written unless they were decoded. Tags are appended on each read, and non-null elements are
 * written one key per string, placed between visible and locked in field order.
 */
package com.google.cache.proto2;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;
import java.io.IOException;

public final class FlagsMessage extends ExtendableMessageNano {
    private boolean enabled;
    private float scale;
    private boolean visible;
    /**
     * This is repeated field 4. Null elements are skipped both when sizing and when writing, so
     * the two stay in step.
     */
    public String[] tags;
    private boolean locked;
    private boolean archived;
    /**
     * The bits are 1 enabled, 2 scale, 4 visible, 8 locked and 16 archived.
     */
    private int presenceBits = 0;

    public FlagsMessage() {
        this.presenceBits = 0;
        this.enabled = false;
        this.scale = 1.0f;
        this.visible = true;
        this.tags = WireFormatNano.EMPTY_STRING_ARRAY;
        this.locked = false;
        this.archived = false;
        this.unknownFieldData = null;
        this.cachedSize = -1;
    }

    @Override
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if ((this.presenceBits & 1) != 0) {
            size += CodedOutputByteBufferNano.computeRawVarint32Size(8) + 1;
        }
        if ((this.presenceBits & 2) != 0) {
            // Field 2 is a float, written as a fixed 4-byte value after a one-byte key.
            size += CodedOutputByteBufferNano.computeRawVarint32Size(16) + 4;
        }
        if ((this.presenceBits & 4) != 0) {
            size += CodedOutputByteBufferNano.computeRawVarint32Size(24) + 1;
        }
        if (this.tags != null && this.tags.length > 0) {
            int dataCount = 0;
            int dataSize = 0;
            for (int i = 0; i < this.tags.length; i++) {
                String element = this.tags[i];
                if (element != null) {
                    dataCount++;
                    dataSize += CodedOutputByteBufferNano.computeStringSizeNoTag(element);
                }
            }
            // Each written string carries a one-byte key 34, so only non-null elements add a byte.
            // For example, tags {"ab", null} add 1 length byte + 2 data bytes + 1 key byte = 4.
            size = (size + dataSize) + (dataCount * 1);
        }
        if ((this.presenceBits & 8) != 0) {
            size += CodedOutputByteBufferNano.computeRawVarint32Size(40) + 1;
        }
        if ((this.presenceBits & 16) != 0) {
            // Field 6 adds its one-byte key plus one byte for the bool.
            return size + (CodedOutputByteBufferNano.computeRawVarint32Size(48) + 1);
        }
        return size;
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) throws CodedOutputByteBufferNano.OutOfSpaceException {
        if ((this.presenceBits & 1) != 0) {
            output.writeBool(1, this.enabled);
        }
        if ((this.presenceBits & 2) != 0) {
            output.writeFloat(2, this.scale);
        }
        if ((this.presenceBits & 4) != 0) {
            output.writeBool(3, this.visible);
        }
        if (this.tags != null && this.tags.length > 0) {
            for (int i = 0; i < this.tags.length; i++) {
                String element = this.tags[i];
                if (element != null) {
                    output.writeString(4, element);
                }
            }
        }
        if ((this.presenceBits & 8) != 0) {
            output.writeBool(5, this.locked);
        }
        if ((this.presenceBits & 16) != 0) {
            output.writeBool(6, this.archived);
        }
        super.writeTo(output);
    }

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                case 8:
                    this.enabled = input.readBool();
                    this.presenceBits |= 1;
                    break;
                // Tag 21 is field 2 with wire type 5, a little-endian 32-bit word whose bits are
                // read back as the float.
                case 21:
                    this.scale = Float.intBitsToFloat(input.readRawLittleEndian32());
                    this.presenceBits |= 2;
                    break;
                case 24:
                    this.visible = input.readBool();
                    this.presenceBits |= 4;
                    break;
                case 34:
                    // Sizes the array once for this run of tag-34 entries, including the one
                    // already read, and appends the new strings after any existing tags.
                    int length = WireFormatNano.getRepeatedFieldArrayLength(input, 34);
                    int i = this.tags == null ? 0 : this.tags.length;
                    String[] newTags = new String[(length + i)];
                    if (i != 0) {
                        System.arraycopy(this.tags, 0, newTags, 0, i);
                    }
                    // each element but the last is followed by the next element's tag
                    while (i < newTags.length - 1) {
                        newTags[i] = input.readString();
                        input.readTag();
                        i++;
                    }
                    // The final string has no tag-34 key after it, so no tag is consumed here.
                    newTags[i] = input.readString();
                    this.tags = newTags;
                    break;
                case 40:
                    this.locked = input.readBool();
                    this.presenceBits |= 8;
                    break;
                case 48:
                    this.archived = input.readBool();
                    this.presenceBits |= 16;
                    break;
                default:
                    // Unrecognised tags are stored and emitted again by super.writeTo after the
                    // known fields. A false result ends the parse.
                    if (!super.storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }
}
