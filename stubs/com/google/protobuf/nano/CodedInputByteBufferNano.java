// Stand-in for the protobuf-nano runtime: the reader of the wire format under its long names; the
// work is done in a_2.
package com.google.protobuf.nano;

/**
 * Each long-named reader forwards to an inherited short-named method of a_2, which holds all
 * reading, limits and positions; readFloat reinterprets as a float the same bits that readFixed32
 * returns.
 */
public final class CodedInputByteBufferNano extends a_2 {

    private CodedInputByteBufferNano(byte[] buffer, int offset, int length) {
        super(buffer, offset, length);
    }

    public static CodedInputByteBufferNano newInstance(byte[] buffer) {
        return newInstance(buffer, 0, buffer.length);
    }

    public static CodedInputByteBufferNano newInstance(byte[] buffer, int offset, int length) {
        return new CodedInputByteBufferNano(buffer, offset, length);
    }

    public int readTag() {
        return a();
    }

    public String readString() {
        return g();
    }

    public void readMessage(MessageNano msg) {
        a(msg);
    }

    public void readGroup(MessageNano msg, int fieldNumber) {
        readGroupInto(msg, fieldNumber);
    }

    public boolean readBool() {
        return f();
    }

    public int readInt32() {
        return i();
    }

    public long readInt64() {
        return j();
    }

    public float readFloat() {
        return Float.intBitsToFloat(k());
    }

    public byte[] readBytes() {
        return h();
    }

    public int readFixed32() {
        return k();
    }

    public long readFixed64() {
        return l();
    }

    public int readRawVarint32() {
        return i();
    }

    public long readRawVarint64() {
        return j();
    }

    public int readRawLittleEndian32() {
        return k();
    }

    public int pushLimit(int byteLimit) {
        return c(byteLimit);
    }

    public void popLimit(int oldLimit) {
        d(oldLimit);
    }

    public int getBytesUntilLimit() {
        return m();
    }

    public int getPosition() {
        return o();
    }

    public void rewindToPosition(int position) {
        e(position);
    }

    /** Reads an int64 varint. */
    public long c() {
        return j();
    }

    /** Reads a uint64 varint. */
    public long d() {
        return j();
    }

    /** Reads an int32 varint. */
    public int e() {
        return i();
    }
}
