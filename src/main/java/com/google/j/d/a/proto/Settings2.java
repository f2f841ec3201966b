package com.google.j.d.a.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;

/**
 * Message held by RootMessage: an endpointer event, whose type is field 1 (bit 0x1; 0 start of
 * speech, 1 end of speech); its other fields are kept as unknown fields and written back as they
 * came.
 */
public final class Settings2 extends ExtendableMessageNano<Settings2> {

    public int presenceBits = 0;
    public int eventType = 0;

    public Settings2() {
        unknownFieldData = null;
        cachedSize = -1;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws CodedOutputByteBufferNano.OutOfSpaceException {
        // eventType goes out only with bit 0x1, so a 0 (start of speech) read in survives while an
        // unset one is dropped.
        if ((presenceBits & 0x1) != 0) {
            output.writeInt32(1, eventType);
        }
        super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if ((presenceBits & 0x1) != 0) {
            // A negative eventType takes ten varint bytes, eleven with its one-byte tag.
            size += CodedOutputByteBufferNano.computeInt32Size(1, eventType);
        }
        return size;
    }

    @Override
    public Settings2 mergeFrom(CodedInputByteBufferNano input) {
        while (true) {
            int tag = input.a();
            // Tag 8 is field 1 with the varint wire type.
            if (tag == 8) {
                eventType = input.i();
                presenceBits |= 0x1;
            } else if (tag == 0 || !storeUnknownField(input, tag)) {
                return this;
            }
        }
    }
}
