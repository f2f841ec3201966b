// Stand-in for the protobuf-nano runtime: the base of the messages, with their cached size and the
// statics that turn a message into bytes and back.
package com.google.protobuf.nano;

import java.io.IOException;

public abstract class MessageNano extends h {

    protected volatile int cachedSize = -1;

    /** The size that getSerializedSize last computed, computing it when there is none. */
    public int getCachedSize() {
        if (cachedSize < 0) {
            getSerializedSize();
        }
        return cachedSize;
    }

    /** Computes the size of this message in bytes and caches it. */
    public int getSerializedSize() {
        int size = computeSerializedSize();
        cachedSize = size;
        return size;
    }

    protected int computeSerializedSize() {
        return 0;
    }

    public void writeTo(CodedOutputByteBufferNano output)
            throws CodedOutputByteBufferNano.OutOfSpaceException {
    }

    public abstract MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException;

    @Override
    public h mergeFrom(a_2 input) {
        try {
            return mergeFrom((CodedInputByteBufferNano) input);
        } catch (IOException e) {
            throw a_2.undeclared(e);
        }
    }

    public static byte[] toByteArray(MessageNano msg) {
        byte[] result = new byte[msg.getSerializedSize()];
        toByteArray(msg, result, 0, result.length);
        return result;
    }

    /** Writes msg into data at offset; length must be the size of msg. */
    public static void toByteArray(MessageNano msg, byte[] data, int offset, int length) {
        try {
            CodedOutputByteBufferNano output = CodedOutputByteBufferNano.newInstance(data, offset, length);
            msg.writeTo(output);
            if (output.spaceLeft() != 0) {
                throw new IllegalStateException("Did not write as much data as expected.");
            }
        } catch (IOException e) {
            throw new RuntimeException("Serializing to a byte array threw an IOException "
                    + "(should never happen).", e);
        }
    }

    public static <T extends MessageNano> T mergeFrom(T msg, byte[] data)
            throws InvalidProtocolBufferNanoException {
        return mergeFrom(msg, data, 0, data.length);
    }

    public static <T extends MessageNano> T mergeFrom(T msg, byte[] data, int offset, int length)
            throws InvalidProtocolBufferNanoException {
        try {
            CodedInputByteBufferNano input = CodedInputByteBufferNano.newInstance(data, offset, length);
            msg.mergeFrom(input);
            if (input.lastTag != 0) {
                throw new InvalidProtocolBufferNanoException(
                        "Protocol message end-group tag did not match expected tag.");
            }
            return msg;
        } catch (InvalidProtocolBufferNanoException e) {
            throw e;
        } catch (IOException e) {
            throw new RuntimeException("Reading from a byte array threw an IOException (should "
                    + "never happen).", e);
        }
    }
}
