package com.google.media.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.Extension;

/**
 * A chunk of the spoken translation's audio, an extension of StatusReport: the bytes d (field 1,
 * bit 0x1), e true on the last chunk (field 2, bit 0x2) and the audio's format f (field 3, sent
 * when not null).
 */
public final class o extends ExtendableMessageNano<o> {

    public static final Extension a = Extension.a(o.class, 219544018L);
    public int c = 0;
    public byte[] d = new byte[0];
    public boolean e = false;
    public p f = null;

    public o() {
        unknownFieldData = null;
        cachedSize = -1;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws CodedOutputByteBufferNano.OutOfSpaceException {
        // d goes out whenever bit 0x1 is set, even as the empty default array.
        if ((c & 0x1) != 0) {
            output.writeBytes(1, d);
        }
        if ((c & 0x2) != 0) {
            output.writeBool(2, e);
        }
        // f has no presence bit: a non-null f is written even with none of its own fields set,
        // then costing two bytes, tag 26 and length 0.
        if (f != null) {
            output.writeMessage(3, f);
        }
        super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if ((c & 0x1) != 0) {
            size += CodedOutputByteBufferNano.computeBytesSize(1, d);
        }
        // A bool is its one-byte tag and one value byte.
        if ((c & 0x2) != 0) {
            size += 2;
        }
        if (f != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(3, f);
        }
        return size;
    }

    @Override
    public o mergeFrom(CodedInputByteBufferNano input) {
        while (true) {
            int tag = input.a();
            switch (tag) {
                case 0:
                    return this;
                case 10:
                    d = input.h();
                    c |= 0x1;
                    break;
                case 16:
                    e = input.f();
                    c |= 0x2;
                    break;
                // Tag 26 is field 3, length-delimited. f is made only once, so a second field 3 is
                // read into the same p rather than a fresh one.
                case 26:
                    if (f == null) {
                        f = new p();
                    }
                    input.a(f);
                    break;
                default:
                    if (!storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }
}
