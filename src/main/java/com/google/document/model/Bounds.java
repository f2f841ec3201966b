/*
 * Holds four int edges and moves them to and from protobuf wire format: writeTo emits left, top,
 * right and bottom as fields 1 to 4 after nothing else and before the base-class data,
 * computeSerializedSize sums the same fields, and mergeFrom reads them back by tag. The two
 * write-side methods must list the same fields or the size will not match the bytes written.
 */
package com.google.document.model;

import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.a_2;
import com.google.protobuf.nano.b_2;
import com.google.protobuf.nano.g;
import com.google.protobuf.nano.h;

public final class Bounds extends b_2 {
    private static volatile Bounds[] EMPTY_ARRAY;
    public int bottom = 0;
    public int left = 0;
    public int right = 0;
    public int top = 0;

    /**
     * Lazily builds one shared zero-length array with double-checked locking on the volatile
     * field, locked on g.c; having no elements, the one instance can serve every caller, such as
     * Section's default rows.
     */
    public static Bounds[] emptyArray() {
        if (EMPTY_ARRAY == null) {
            synchronized (g.c) {
                if (EMPTY_ARRAY == null) {
                    EMPTY_ARRAY = new Bounds[0];
                }
            }
        }
        return EMPTY_ARRAY;
    }

    public Bounds() {
        unknownFieldData = null;
        // cachedSize starts at -1, a value no real serialized size can take.
        cachedSize = -1;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws CodedOutputByteBufferNano.OutOfSpaceException {
        // All four values are written even when zero.
        output.a(1, left);
        output.a(2, top);
        output.a(3, right);
        output.a(4, bottom);
        super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
        int size = super.computeSerializedSize();
        return size + CodedOutputByteBufferNano.d(1, left)
                + CodedOutputByteBufferNano.d(2, top)
                + CodedOutputByteBufferNano.d(3, right)
                + CodedOutputByteBufferNano.d(4, bottom);
    }

    @Override
    public h mergeFrom(a_2 input) {
        while (true) {
            int tag = input.a();
            // Tags follow protobuf's rule of field number times eight plus wire type: 8, 16, 24
            // and 32 are fields 1 to 4 as varints, so tag 24 sets right; tag 0 returns this.
            switch (tag) {
                case 0: {
                    return this;
                }
                case 8: {
                    left = input.i();
                    break;
                }
                case 16: {
                    top = input.i();
                    break;
                }
                case 24: {
                    right = input.i();
                    break;
                }
                case 32: {
                    bottom = input.i();
                    break;
                }
                default: {
                    if (super.storeUnknownField(input, tag)) {
                        break;
                    }
                    return this;
                }
            }
        }
    }
}
