package com.google.j.f.a.a;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.Extension;

/**
 * The recognizer's options in a speech request's first frame, an extension of FlagSettings:
 * e (field 1, bit 0x1), the flags g, h (fields 2, 3, bits 0x2, 0x4), the recognition mode i
 * (field 4, bit 0x100; 2 detects the language among the request's languages, 0 takes the first)
 * and the flags k, l (fields 5, 6, bits 0x2000, 0x200000). Each is written when its bit in c is
 * set.
 */
public final class j extends ExtendableMessageNano<j> {

    public static final Extension a = Extension.a(j.class, 219544002L);
    /**
     * A field set without its bit in c is neither written nor counted in the size.
     */
    public int c = 0;
    public int e = 0;
    public boolean g = false;
    public boolean h = false;
    public int i = 0;
    public boolean k = false;
    public boolean l = false;

    public j() {
        unknownFieldData = null;
        cachedSize = -1;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws CodedOutputByteBufferNano.OutOfSpaceException {
        // Fields go out in field-number order, each only when its bit is set; unknown fields
        // follow them.
        if ((c & 0x1) != 0) {
            output.writeInt32(1, e);
        }
        if ((c & 0x2) != 0) {
            output.writeBool(2, g);
        }
        if ((c & 0x4) != 0) {
            output.writeBool(3, h);
        }
        if ((c & 0x100) != 0) {
            output.writeInt32(4, i);
        }
        if ((c & 0x2000) != 0) {
            output.writeBool(5, k);
        }
        if ((c & 0x200000) != 0) {
            output.writeBool(6, l);
        }
        super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
        int size = super.computeSerializedSize();
        // e is an int32: a negative value takes ten varint bytes, so eleven with its tag.
        if ((c & 0x1) != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(1, e);
        }
        // A bool is its one-byte tag and one value byte.
        if ((c & 0x2) != 0) {
            size += 2;
        }
        if ((c & 0x4) != 0) {
            size += 2;
        }
        if ((c & 0x100) != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(4, i);
        }
        // Field 5's tag is 40, under 128, so one byte; the 2 holds only while field numbers stay
        // below 16.
        if ((c & 0x2000) != 0) {
            size += 2;
        }
        if ((c & 0x200000) != 0) {
            size += 2;
        }
        return size;
    }

    @Override
    public j mergeFrom(CodedInputByteBufferNano input) {
        while (true) {
            int tag = input.a();
            // Tags are field number times eight plus wire type 0: 8, 16, 24, 32, 40, 48 for fields
            // 1 to 6.
            switch (tag) {
                case 0:
                    return this;
                case 8:
                    e = input.i();
                    c |= 0x1;
                    break;
                case 16:
                    g = input.f();
                    c |= 0x2;
                    break;
                case 24:
                    h = input.f();
                    c |= 0x4;
                    break;
                case 32:
                    i = input.i();
                    c |= 0x100;
                    break;
                case 40:
                    k = input.f();
                    c |= 0x2000;
                    break;
                case 48:
                    l = input.f();
                    c |= 0x200000;
                    break;
                default:
                    // Any other field is kept for writeTo; a false return, at an end-group tag,
                    // ends the read.
                    if (!storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }
}
