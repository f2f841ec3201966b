/*
 * Reads, writes and sizes a message of fixed-width numbers, strings, bytes, a repeated string and
 * a nested TimingInfo in protobuf nano wire format. mergeFrom sets a presenceBits bit for each
 * scalar, string or bytes field it reads. tags grows as an array, and a non-null details marks
 * that nested field as present. writeTo emits fields in field-number order, and
 * computeSerializedSize must count exactly the same fields. Bits follow declaration order, not
 * field numbers: 0x02 is payload (field 7) and 0x04 is comment (field 4).
 */
package com.google.metrics.proto;

import java.io.IOException;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

public final class MetricsBatch extends ExtendableMessageNano {
    /**
     * Bits marking which optional fields have been set.
     */
    private int presenceBits = 0;

    /**
     * optional fixed32 fixed_value = 1;
     */
    private int fixedValue = 0;

    /**
     * optional bytes payload = 7;
     */
    private byte[] payload = WireFormatNano.EMPTY_BYTES;

    /**
     * optional string comment = 4;
     */
    private String comment = "";

    /**
     * repeated string tags = 5;
     */
    public String[] tags = WireFormatNano.EMPTY_STRING_ARRAY;

    /**
     * optional int32 rank = 6;
     */
    private int rank = 0;

    /**
     * optional string owner = 8;
     */
    private String owner = "";

    /**
     * optional fixed64 event_time = 9;
     */
    private long eventTime = 0L;

    /**
     * optional string region = 10;
     */
    private String region = "";

    /**
     * optional TimingInfo details = 12;
     */
    public TimingInfo details = null;

    /**
     * Case labels are wire tags. 13 is field 1 as fixed32 (1<<3|5), 73 is field 9 as fixed64
     * (9<<3|1) and 98 is field 12, length-delimited (12<<3|2). Their order in the switch does not
     * matter.
     */
    @Override
    public final MessageNano mergeFrom(final CodedInputByteBufferNano input)
            throws IOException {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
            case 0:
                return this;
            default: {
                if (!super.storeUnknownField(input, tag)) {
                    return this;
                }
                break;
            }
            case 34: {
                comment = input.readString();
                presenceBits |= 0x00000004;
                break;
            }
            case 42: {
                // Counts the run of consecutive tag-42 fields, starting at the one just read, then
                // rewinds, so the array is sized once.
                final int arrLength = WireFormatNano.getRepeatedFieldArrayLength(input, 42);
                // Existing tags, from an earlier merge or set on the public field, stay ahead of
                // the new ones; a null array counts as empty.
                final int i = tags == null ? 0 : tags.length;
                final String[] newArray = new String[i + arrLength];
                //保留已有的 tags，再追加读到的连续字符串；最后一个之后的标签留给外层循环读取
                if (i != 0) {
                    System.arraycopy(tags, 0, newArray, 0, i);
                }
                // With 2 existing tags and 3 consecutive tag-42 fields, newArray has 5 slots. The
                // loop fills slots 2 and 3, reading the next tag 42 after each, and slot 4 is
                // filled after the loop.
                int i2 = i;
                for (; i2 < newArray.length - 1; ++i2) {
                    newArray[i2] = input.readString();
                    input.readTag();
                }
                newArray[i2] = input.readString();
                tags = newArray;
                break;
            }
            case 48: {
                rank = input.readInt32();
                presenceBits |= 0x00000008;
                break;
            }
            case 58: {
                payload = input.readBytes();
                presenceBits |= 0x00000002;
                break;
            }
            case 66: {
                owner = input.readString();
                presenceBits |= 0x00000010;
                break;
            }
            case 73: {
                eventTime = input.readFixed64();
                presenceBits |= 0x00000020;
                break;
            }
            case 82: {
                region = input.readString();
                presenceBits |= 0x00000040;
                break;
            }
            case 98: {
                // A repeated field 12 merges into the same TimingInfo instead of replacing it.
                if (details == null) {
                    details = new TimingInfo();
                }
                input.readMessage(details);
                break;
            }
            case 13: {
                // Bit 0x01 goes with field 1, the first declared field.
                fixedValue = input.readFixed32();
                presenceBits |= 0x00000001;
                break;
            }
            }
        }
    }

    public MetricsBatch() {
        unknownFieldData = null;
        cachedSize = -1;
    }

    @Override
    public final void writeTo(final CodedOutputByteBufferNano output)
            throws CodedOutputByteBufferNano.OutOfSpaceException {
        // Output follows field-number order (1, 4, 5, 6, 7, 8, 9, 10, 12), not the order of the
        // presence bits.
        if ((presenceBits & 0x00000001) != 0) {
            output.writeFixed32(1, fixedValue);
        }
        if ((presenceBits & 0x00000004) != 0) {
            output.writeString(4, comment);
        }
        // Each non-null entry is written as its own field 5 occurrence; null entries are skipped,
        // so an array of nulls writes nothing.
        if (tags != null && tags.length > 0) {
            for (int i = 0; i < tags.length; ++i) {
                final String str = tags[i];
                if (str != null) {
                    output.writeString(5, str);
                }
            }
        }
        if ((presenceBits & 0x00000008) != 0) {
            output.writeInt32(6, rank);
        }
        if ((presenceBits & 0x00000002) != 0) {
            output.writeBytes(7, payload);
        }
        if ((presenceBits & 0x00000010) != 0) {
            output.writeString(8, owner);
        }
        if ((presenceBits & 0x00000020) != 0) {
            output.writeFixed64(9, eventTime);
        }
        if ((presenceBits & 0x00000040) != 0) {
            output.writeString(10, region);
        }
        if (details != null) {
            output.writeMessage(12, details);
        }
        // Unknown fields kept during parsing come last.
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        //计算序列化后的字节数
        int size = super.computeSerializedSize();
        if ((presenceBits & 0x00000001) != 0) {
            // The call yields a 1-byte tag, and fixed32 always adds 4 value bytes, so this is 5
            // whatever fixedValue holds.
            size += CodedOutputByteBufferNano.computeRawVarint32Size(8) + 4;
        }
        if ((presenceBits & 0x00000004) != 0) {
            size += CodedOutputByteBufferNano.computeStringSize(4, comment);
        }
        if (tags != null && tags.length > 0) {
            int dataCount = 0;
            int tagCount = 0;
            for (int i = 0; i < tags.length; ++i) {
                final String str = tags[i];
                if (str != null) {
                    ++tagCount;
                    dataCount += CodedOutputByteBufferNano.computeStringSizeNoTag(str);
                }
            }
            // The tag 42 fits in one varint byte, so each non-null entry adds one byte plus its
            // length prefix and UTF-8 bytes. Tags {"ab", null} add 1 + 1 + 2 = 4, skipping nulls
            // as writeTo does.
            size += dataCount + tagCount * 1;
        }
        if ((presenceBits & 0x00000008) != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(6, rank);
        }
        if ((presenceBits & 0x00000002) != 0) {
            size += CodedOutputByteBufferNano.computeBytesSize(7, payload);
        }
        if ((presenceBits & 0x00000010) != 0) {
            size += CodedOutputByteBufferNano.computeStringSize(8, owner);
        }
        if ((presenceBits & 0x00000020) != 0) {
            // A 1-byte tag plus 8 fixed64 value bytes gives 9, whatever eventTime holds.
            size += CodedOutputByteBufferNano.computeRawVarint32Size(72) + 8;
        }
        if ((presenceBits & 0x00000040) != 0) {
            size += CodedOutputByteBufferNano.computeStringSize(10, region);
        }
        if (details != null) {
            // Counted whenever details is non-null, even if empty, as writeTo writes it then too.
            size += CodedOutputByteBufferNano.computeMessageSize(12, details);
        }
        return size;
    }
}
