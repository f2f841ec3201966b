// Stand-in for the protobuf-nano runtime: the writer of the wire format into a byte array, and the
// sizes of what it writes, under the long and the short names that the messages call.
package com.google.protobuf.nano;

import java.io.IOException;
import java.nio.charset.StandardCharsets;

/**
 * Encodes protobuf wire format into the given array, from offset up to offset plus length. Every
 * byte goes through writeRawByte or writeRawBytes, which advance position and throw
 * OutOfSpaceException once limit would be passed. A failed write can therefore leave the tag or
 * length of a field already written. The long-named writes and sizes forward to short-named
 * overloads, chosen by argument type. A length-delimited message is prefixed with the message's
 * getCachedSize, while the size methods call getSerializedSize.
 */
public final class CodedOutputByteBufferNano {

    /** Raised when the output buffer has no room for what is written. */
    public static class OutOfSpaceException extends IOException {

        OutOfSpaceException(int position, int limit) {
            super("CodedOutputStream was writing to a flat byte array and ran out of space (pos "
                    + position + " limit " + limit + ").");
        }
    }

    private final byte[] buffer;
    private final int limit;
    private int position;

    private CodedOutputByteBufferNano(byte[] buffer, int offset, int length) {
        this.buffer = buffer;
        this.position = offset;
        this.limit = offset + length;
    }

    public static CodedOutputByteBufferNano newInstance(byte[] buffer) {
        return newInstance(buffer, 0, buffer.length);
    }

    public static CodedOutputByteBufferNano newInstance(byte[] buffer, int offset, int length) {
        return new CodedOutputByteBufferNano(buffer, offset, length);
    }

    /** Bytes still free in the buffer. */
    public int spaceLeft() {
        return limit - position;
    }

    // Writes under their long names.

    public void writeString(int fieldNumber, String value) throws OutOfSpaceException {
        a(fieldNumber, value);
    }

    public void writeBool(int fieldNumber, boolean value) throws OutOfSpaceException {
        a(fieldNumber, value);
    }

    public void writeFloat(int fieldNumber, float value) throws OutOfSpaceException {
        a(fieldNumber, value);
    }

    public void writeDouble(int fieldNumber, double value) throws OutOfSpaceException {
        a(fieldNumber, value);
    }

    public void writeInt32(int fieldNumber, int value) throws OutOfSpaceException {
        a(fieldNumber, value);
    }

    public void writeInt64(int fieldNumber, long value) throws OutOfSpaceException {
        a(fieldNumber, value);
    }

    public void writeUInt32(int fieldNumber, int value) throws OutOfSpaceException {
        c(fieldNumber, value);
    }

    public void writeFixed32(int fieldNumber, int value) throws OutOfSpaceException {
        b(fieldNumber, value);
    }

    public void writeFixed64(int fieldNumber, long value) throws OutOfSpaceException {
        c(fieldNumber, value);
    }

    public void writeBytes(int fieldNumber, byte[] value) throws OutOfSpaceException {
        a(fieldNumber, value);
    }

    public void writeMessage(int fieldNumber, MessageNano value) throws OutOfSpaceException {
        b(fieldNumber, value);
    }

    public void writeGroup(int fieldNumber, MessageNano value) throws OutOfSpaceException {
        a(fieldNumber, value);
    }

    // Writes under their short names.

    /** int32: a negative value takes ten bytes. */
    public void a(int fieldNumber, int value) throws OutOfSpaceException {
        writeTag(fieldNumber, WireFormatNano.WIRETYPE_VARINT);
        writeInt32NoTag(value);
    }

    /** int64 varint. */
    public void a(int fieldNumber, long value) throws OutOfSpaceException {
        writeTag(fieldNumber, WireFormatNano.WIRETYPE_VARINT);
        writeRawVarint64(value);
    }

    public void a(int fieldNumber, float value) throws OutOfSpaceException {
        writeTag(fieldNumber, WireFormatNano.WIRETYPE_FIXED32);
        writeRawLittleEndian32(Float.floatToIntBits(value));
    }

    public void a(int fieldNumber, double value) throws OutOfSpaceException {
        writeTag(fieldNumber, WireFormatNano.WIRETYPE_FIXED64);
        writeRawLittleEndian64(Double.doubleToLongBits(value));
    }

    public void a(int fieldNumber, boolean value) throws OutOfSpaceException {
        writeTag(fieldNumber, WireFormatNano.WIRETYPE_VARINT);
        writeRawByte(value ? 1 : 0);
    }

    public void a(int fieldNumber, String value) throws OutOfSpaceException {
        writeTag(fieldNumber, WireFormatNano.WIRETYPE_LENGTH_DELIMITED);
        byte[] bytes = value.getBytes(StandardCharsets.UTF_8);
        writeRawVarint32(bytes.length);
        writeRawBytes(bytes);
    }

    public void a(int fieldNumber, byte[] value) throws OutOfSpaceException {
        writeTag(fieldNumber, WireFormatNano.WIRETYPE_LENGTH_DELIMITED);
        writeRawVarint32(value.length);
        writeRawBytes(value);
    }

    /** A group: start tag, the message, end tag. */
    public void a(int fieldNumber, MessageNano value) throws OutOfSpaceException {
        writeTag(fieldNumber, WireFormatNano.WIRETYPE_START_GROUP);
        value.writeTo(this);
        writeTag(fieldNumber, WireFormatNano.WIRETYPE_END_GROUP);
    }

    /** fixed32. */
    public void b(int fieldNumber, int value) throws OutOfSpaceException {
        writeTag(fieldNumber, WireFormatNano.WIRETYPE_FIXED32);
        writeRawLittleEndian32(value);
    }

    /** uint64 varint. */
    public void b(int fieldNumber, long value) throws OutOfSpaceException {
        writeTag(fieldNumber, WireFormatNano.WIRETYPE_VARINT);
        writeRawVarint64(value);
    }

    /** A length-delimited message. */
    public void b(int fieldNumber, MessageNano value) throws OutOfSpaceException {
        writeTag(fieldNumber, WireFormatNano.WIRETYPE_LENGTH_DELIMITED);
        writeRawVarint32(value.getCachedSize());
        value.writeTo(this);
    }

    /** uint32 varint. */
    public void c(int fieldNumber, int value) throws OutOfSpaceException {
        writeTag(fieldNumber, WireFormatNano.WIRETYPE_VARINT);
        writeRawVarint32(value);
    }

    /** fixed64. */
    public void c(int fieldNumber, long value) throws OutOfSpaceException {
        writeTag(fieldNumber, WireFormatNano.WIRETYPE_FIXED64);
        writeRawLittleEndian64(value);
    }

    // Raw writes.

    public void writeTag(int fieldNumber, int wireType) throws OutOfSpaceException {
        writeRawVarint32(WireFormatNano.makeTag(fieldNumber, wireType));
    }

    public void writeInt32NoTag(int value) throws OutOfSpaceException {
        if (value >= 0) {
            writeRawVarint32(value);
        } else {
            writeRawVarint64(value);
        }
    }

    public void writeRawByte(int value) throws OutOfSpaceException {
        if (position == limit) {
            throw new OutOfSpaceException(position, limit);
        }
        buffer[position++] = (byte) value;
    }

    public void writeRawBytes(byte[] value) throws OutOfSpaceException {
        if (limit - position < value.length) {
            throw new OutOfSpaceException(position, limit);
        }
        System.arraycopy(value, 0, buffer, position, value.length);
        position += value.length;
    }

    public void writeRawVarint32(int value) throws OutOfSpaceException {
        while ((value & ~0x7F) != 0) {
            writeRawByte((value & 0x7F) | 0x80);
            value >>>= 7;
        }
        writeRawByte(value);
    }

    public void writeRawVarint64(long value) throws OutOfSpaceException {
        while ((value & ~0x7FL) != 0) {
            writeRawByte(((int) value & 0x7F) | 0x80);
            value >>>= 7;
        }
        writeRawByte((int) value);
    }

    public void writeRawLittleEndian32(int value) throws OutOfSpaceException {
        writeRawByte(value);
        writeRawByte(value >> 8);
        writeRawByte(value >> 16);
        writeRawByte(value >> 24);
    }

    public void writeRawLittleEndian64(long value) throws OutOfSpaceException {
        writeRawLittleEndian32((int) value);
        writeRawLittleEndian32((int) (value >> 32));
    }

    // Sizes under their long names.

    public static int computeStringSize(int fieldNumber, String value) {
        return b(fieldNumber, value);
    }

    public static int computeStringSizeNoTag(String value) {
        return b(value);
    }

    public static int computeBytesSize(int fieldNumber, byte[] value) {
        return b(fieldNumber, value);
    }

    public static int computeInt32Size(int fieldNumber, int value) {
        return d(fieldNumber, value);
    }

    public static int computeInt32SizeNoTag(int value) {
        return c(value);
    }

    public static int computeInt64Size(int fieldNumber, long value) {
        return d(fieldNumber, value);
    }

    public static int computeUInt32Size(int fieldNumber, int value) {
        return e(fieldNumber, value);
    }

    public static int computeMessageSize(int fieldNumber, MessageNano value) {
        return d(fieldNumber, value);
    }

    public static int computeRawVarint32Size(int value) {
        return e(value);
    }

    public static int computeTagSize(int fieldNumber) {
        return e(WireFormatNano.makeTag(fieldNumber, 0));
    }

    // Sizes under their short names.

    /** String without its tag. */
    public static int b(String value) {
        int length = value.getBytes(StandardCharsets.UTF_8).length;
        return e(length) + length;
    }

    public static int b(int fieldNumber, String value) {
        return computeTagSize(fieldNumber) + b(value);
    }

    public static int b(int fieldNumber, byte[] value) {
        return computeTagSize(fieldNumber) + e(value.length) + value.length;
    }

    /** int32 without its tag: a negative value takes ten bytes. */
    public static int c(int value) {
        return value >= 0 ? e(value) : 10;
    }

    /** uint64 varint without its tag. */
    public static int c(long value) {
        int size = 1;
        while ((value & ~0x7FL) != 0) {
            size++;
            value >>>= 7;
        }
        return size;
    }

    /** A group: start and end tags around the message. */
    public static int c(int fieldNumber, MessageNano value) {
        return computeTagSize(fieldNumber) * 2 + value.getSerializedSize();
    }

    /** int32 with its tag. */
    public static int d(int fieldNumber, int value) {
        return computeTagSize(fieldNumber) + c(value);
    }

    /** int64 with its tag. */
    public static int d(int fieldNumber, long value) {
        return computeTagSize(fieldNumber) + c(value);
    }

    /** A length-delimited message with its tag. */
    public static int d(int fieldNumber, MessageNano value) {
        int size = value.getSerializedSize();
        return computeTagSize(fieldNumber) + e(size) + size;
    }

    /** Raw varint32: a negative value takes five bytes. */
    public static int e(int value) {
        if ((value & (0xffffffff << 7)) == 0) {
            return 1;
        }
        if ((value & (0xffffffff << 14)) == 0) {
            return 2;
        }
        if ((value & (0xffffffff << 21)) == 0) {
            return 3;
        }
        if ((value & (0xffffffff << 28)) == 0) {
            return 4;
        }
        return 5;
    }

    /** uint32 with its tag. */
    public static int e(int fieldNumber, int value) {
        return computeTagSize(fieldNumber) + e(value);
    }

    /** uint64 with its tag. */
    public static int e(int fieldNumber, long value) {
        return computeTagSize(fieldNumber) + c(value);
    }
}
