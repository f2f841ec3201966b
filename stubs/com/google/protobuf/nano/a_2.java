// Stand-in for the protobuf-nano runtime: the reader of the wire format over a byte array, under
// the short names that the messages call. CodedInputByteBufferNano adds the long names.
package com.google.protobuf.nano;

import java.nio.charset.StandardCharsets;

public abstract class a_2 {

    final byte[] buffer;
    final int bufferStart;
    int bufferSize;
    int bufferPos;
    int currentLimit = Integer.MAX_VALUE;
    int lastTag;

    a_2(byte[] buffer, int offset, int length) {
        this.buffer = buffer;
        this.bufferStart = offset;
        this.bufferSize = offset + length;
        this.bufferPos = offset;
    }

    /**
     * Messages declare no checked exception on their reads, so malformed input leaves them as an
     * undeclared InvalidProtocolBufferNanoException, which MessageNano.mergeFrom declares again.
     */
    @SuppressWarnings("unchecked")
    static <E extends Throwable> RuntimeException undeclared(Throwable e) throws E {
        throw (E) e;
    }

    static RuntimeException malformed(String message) {
        return undeclared(new InvalidProtocolBufferNanoException(message));
    }

    static RuntimeException truncated() {
        return malformed("While parsing a protocol message, the input ended unexpectedly in the"
                + " middle of a field.");
    }

    /** Reads a tag, or gives 0 at the end of the input or of the current limit. */
    public int a() {
        if (bufferPos == bufferSize || bufferPos == currentLimit) {
            lastTag = 0;
            return 0;
        }
        lastTag = i();
        if (lastTag == 0) {
            throw malformed("Protocol message contained an invalid tag (zero).");
        }
        return lastTag;
    }

    /** Reads a length-delimited message into msg. */
    public void a(MessageNano msg) {
        // No nesting depth is counted here or in readGroupInto, unlike protobuf-nano, which throws
        // once messages or groups nest past 64.
        int length = i();
        int oldLimit = c(length);
        msg.mergeFrom(this);
        if (lastTag != 0) {
            throw malformed("Protocol message end-group tag did not match expected tag.");
        }
        d(oldLimit);
    }

    /** Reads a group into msg, up to the end-group tag of fieldNumber. */
    void readGroupInto(MessageNano msg, int fieldNumber) {
        msg.mergeFrom(this);
        if (lastTag != WireFormatNano.makeTag(fieldNumber, WireFormatNano.WIRETYPE_END_GROUP)) {
            throw malformed("Protocol message end-group tag did not match expected tag.");
        }
    }

    /** Sets a limit byteLimit bytes ahead and gives the limit before it. */
    public int c(int byteLimit) {
        if (byteLimit < 0) {
            throw malformed("CodedInputStream encountered an embedded string or message which claimed"
                    + " to have negative size.");
        }
        byteLimit += bufferPos;
        int oldLimit = currentLimit;
        // Also fails at once when the limit passes the end of the array. protobuf-nano checks only
        // against the enclosing limit.
        if (byteLimit > oldLimit || byteLimit > bufferSize) {
            throw truncated();
        }
        currentLimit = byteLimit;
        return oldLimit;
    }

    /** Puts back the limit that c(int) gave. */
    public void d(int oldLimit) {
        currentLimit = oldLimit;
    }

    /** Moves back to a position that o() gave. */
    public void e(int position) {
        if (position < 0 || position > bufferPos - bufferStart) {
            throw new IllegalArgumentException("Position " + position + " is beyond current "
                    + (bufferPos - bufferStart));
        }
        bufferPos = bufferStart + position;
    }

    public boolean f() {
        return i() != 0;
    }

    public String g() {
        return new String(readRawBytes(i()), StandardCharsets.UTF_8);
    }

    public byte[] h() {
        int size = i();
        return size == 0 ? WireFormatNano.EMPTY_BYTES : readRawBytes(size);
    }

    /** Reads a varint of up to 32 bits; longer ones keep their low 32 bits. */
    public int i() {
        return (int) j();
    }

    /** Reads a varint of up to 64 bits. */
    public long j() {
        int shift = 0;
        long result = 0;
        while (shift < 64) {
            byte b = readRawByte();
            result |= (long) (b & 0x7F) << shift;
            if ((b & 0x80) == 0) {
                return result;
            }
            shift += 7;
        }
        throw malformed("CodedInputStream encountered a malformed varint.");
    }

    /** Reads four bytes, least significant first. */
    public int k() {
        return (readRawByte() & 0xff)
                | ((readRawByte() & 0xff) << 8)
                | ((readRawByte() & 0xff) << 16)
                | ((readRawByte() & 0xff) << 24);
    }

    /** Reads eight bytes, least significant first. */
    public long l() {
        return (k() & 0xffffffffL) | ((long) k() << 32);
    }

    /** Bytes left before the current limit, or -1 when there is none. */
    public int m() {
        if (currentLimit == Integer.MAX_VALUE) {
            return -1;
        }
        return currentLimit - bufferPos;
    }

    /** Position from the start of the input. */
    public int o() {
        return bufferPos - bufferStart;
    }

    byte readRawByte() {
        if (bufferPos == bufferSize || bufferPos == currentLimit) {
            throw truncated();
        }
        return buffer[bufferPos++];
    }

    byte[] readRawBytes(int size) {
        if (size < 0) {
            throw malformed("CodedInputStream encountered an embedded string or message which claimed"
                    + " to have negative size.");
        }
        if (bufferPos + size > Math.min(currentLimit, bufferSize)) {
            throw truncated();
        }
        byte[] bytes = new byte[size];
        System.arraycopy(buffer, bufferPos, bytes, 0, size);
        bufferPos += size;
        return bytes;
    }

    byte[] getData(int start, int length) {
        // start is an index into the array, so callers add bufferStart. protobuf-nano's getData
        // takes an offset from the start of the input.
        byte[] bytes = new byte[length];
        System.arraycopy(buffer, start, bytes, 0, length);
        return bytes;
    }

    /** Skips the field whose tag was just read; false for an end-group tag. */
    boolean skipField(int tag) {
        switch (WireFormatNano.getTagWireType(tag)) {
            case WireFormatNano.WIRETYPE_VARINT:
                j();
                return true;
            case WireFormatNano.WIRETYPE_FIXED64:
                l();
                return true;
            case WireFormatNano.WIRETYPE_LENGTH_DELIMITED:
                readRawBytes(i());
                return true;
            case WireFormatNano.WIRETYPE_START_GROUP:
                int endTag;
                do {
                    endTag = a();
                } while (endTag != 0 && skipField(endTag));
                if (lastTag != WireFormatNano.makeTag(WireFormatNano.getTagFieldNumber(tag),
                        WireFormatNano.WIRETYPE_END_GROUP)) {
                    throw malformed("Protocol message end-group tag did not match expected tag.");
                }
                return true;
            case WireFormatNano.WIRETYPE_END_GROUP:
                return false;
            case WireFormatNano.WIRETYPE_FIXED32:
                k();
                return true;
            default:
                throw malformed("Protocol message tag had invalid wire type.");
        }
    }
}
