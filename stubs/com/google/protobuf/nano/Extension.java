// Stand-in for the protobuf-nano runtime: a message-typed extension field, kept by the message it
// extends among its unknown fields.
package com.google.protobuf.nano;

public class Extension<M, T> {

    protected final Class<T> clazz;
    protected final int tag;

    protected Extension(Class<T> clazz, int tag) {
        this.clazz = clazz;
        this.tag = tag;
    }

    /** A length-delimited message extension with this tag. */
    public static <M, T extends MessageNano> Extension<M, T> a(
            Class<T> clazz, long tag) {
        return new Extension<M, T>(clazz, (int) tag);
    }

    int fieldNumber() {
        return WireFormatNano.getTagFieldNumber(tag);
    }

    private boolean isGroup() {
        return WireFormatNano.getTagWireType(tag) == WireFormatNano.WIRETYPE_START_GROUP;
    }

    /** Reads the value from the bytes that followed the tag, merging repeated occurrences. */
    T readValue(java.util.List<byte[]> chunks) {
        try {
            MessageNano value = (MessageNano) clazz.getDeclaredConstructor().newInstance();
            // Every occurrence is merged into one message, unlike protobuf-nano, which reads only
            // the last one.
            for (byte[] chunk : chunks) {
                CodedInputByteBufferNano input = CodedInputByteBufferNano.newInstance(chunk);
                if (isGroup()) {
                    input.readGroup(value, fieldNumber());
                } else {
                    input.readMessage(value);
                }
            }
            return clazz.cast(value);
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("Error creating instance of class " + clazz, e);
        }
    }

    void writeValue(Object value, CodedOutputByteBufferNano output)
            throws CodedOutputByteBufferNano.OutOfSpaceException {
        if (isGroup()) {
            output.a(fieldNumber(), (MessageNano) value);
        } else {
            output.b(fieldNumber(), (MessageNano) value);
        }
    }

    int computeValueSize(Object value) {
        if (isGroup()) {
            return CodedOutputByteBufferNano.c(fieldNumber(), (MessageNano) value);
        }
        return CodedOutputByteBufferNano.d(fieldNumber(), (MessageNano) value);
    }
}
