// Stand-in for the protobuf-nano runtime: a message that keeps the fields it does not know, and
// its extensions, and writes them back after its own fields.
package com.google.protobuf.nano;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.TreeMap;

public abstract class ExtendableMessageNano<M extends ExtendableMessageNano<M>> extends MessageNano {

    /** What one field number holds: the raw occurrences, or an extension's value. */
    static final class FieldData {
        final List<Integer> tags = new ArrayList<Integer>();
        final List<byte[]> chunks = new ArrayList<byte[]>();
        Extension<?, ?> extension;
        Object value;
    }

    /** Unknown fields and extensions by field number; null while there are none. */
    protected TreeMap<Integer, FieldData> unknownFieldData;

    @Override
    protected int computeSerializedSize() {
        int size = 0;
        if (unknownFieldData != null) {
            for (FieldData data : unknownFieldData.values()) {
                if (data.value != null) {
                    size += data.extension.computeValueSize(data.value);
                } else {
                    for (int i = 0; i < data.chunks.size(); i++) {
                        size += CodedOutputByteBufferNano.e(data.tags.get(i)) + data.chunks.get(i).length;
                    }
                }
            }
        }
        return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output)
            throws CodedOutputByteBufferNano.OutOfSpaceException {
        if (unknownFieldData != null) {
            for (FieldData data : unknownFieldData.values()) {
                if (data.value != null) {
                    data.extension.writeValue(data.value, output);
                } else {
                    for (int i = 0; i < data.chunks.size(); i++) {
                        output.writeRawVarint32(data.tags.get(i));
                        output.writeRawBytes(data.chunks.get(i));
                    }
                }
            }
        }
    }

    /**
     * Keeps the field whose tag was just read, to be written back later. False for an end-group
     * tag, which ends the message.
     */
    protected final boolean storeUnknownField(a_2 input, int tag) {
        int start = input.o();
        if (!input.skipField(tag)) {
            return false;
        }
        int end = input.o();
        if (unknownFieldData == null) {
            unknownFieldData = new TreeMap<Integer, FieldData>();
        }
        Integer fieldNumber = WireFormatNano.getTagFieldNumber(tag);
        FieldData data = unknownFieldData.get(fieldNumber);
        if (data == null) {
            data = new FieldData();
            unknownFieldData.put(fieldNumber, data);
        }
        if (data.value != null) {
            // A value set earlier is kept as the bytes after its tag, to be merged with what
            // follows it.
            byte[] written = new byte[data.extension.computeValueSize(data.value)];
            try {
                data.extension.writeValue(data.value, CodedOutputByteBufferNano.newInstance(written));
            } catch (CodedOutputByteBufferNano.OutOfSpaceException e) {
                throw new IllegalStateException(e);
            }
            data.tags.add(data.extension.tag);
            data.chunks.add(Arrays.copyOfRange(written, CodedOutputByteBufferNano.e(data.extension.tag),
                    written.length));
            data.value = null;
        }
        data.tags.add(tag);
        data.chunks.add(input.getData(input.bufferStart + start, end - start));
        return true;
    }

    /** The value of the extension, read from the kept fields, or null when it is absent. */
    public final <T> T getExtension(Extension<M, T> extension) {
        if (unknownFieldData == null) {
            return null;
        }
        FieldData data = unknownFieldData.get(extension.fieldNumber());
        if (data == null) {
            return null;
        }
        // A value read through one Extension is given back to any other Extension with the same
        // field number, or fails the cast. protobuf-nano throws IllegalStateException when the
        // Extension differs.
        if (data.value == null) {
            data.value = extension.readValue(data.chunks);
            data.extension = extension;
            data.chunks.clear();
            data.tags.clear();
        }
        return extension.clazz.cast(data.value);
    }

    /** Sets the extension to value, or removes it when value is null. */
    @SuppressWarnings("unchecked")
    public final <T> M setExtension(Extension<M, T> extension, T value) {
        Integer fieldNumber = extension.fieldNumber();
        if (value == null) {
            if (unknownFieldData != null) {
                unknownFieldData.remove(fieldNumber);
                if (unknownFieldData.isEmpty()) {
                    unknownFieldData = null;
                }
            }
        } else {
            if (unknownFieldData == null) {
                unknownFieldData = new TreeMap<Integer, FieldData>();
            }
            FieldData data = new FieldData();
            data.extension = extension;
            data.value = value;
            unknownFieldData.put(fieldNumber, data);
        }
        return (M) this;
    }
}
