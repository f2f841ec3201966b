/*
 * Holds three optional strings b, c and d and an int e as fields 1 to 4, and moves them to and
 * from the protocol buffers wire format. All four fields and presentBits are public, so code
 * elsewhere may set them directly. writeTo and computeSerializedSize consult presentBits, not the
 * field values, when deciding what to emit. getEmptyArray supplies one shared zero-length array.
 */
package com.google.common.b.a;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;

public final class d_2 extends ExtendableMessageNano<d_2> {
    private static volatile d_2[] emptyArray;
    // bit mask of the optional fields that have been set
    public int presentBits = 0;
    public String b = "";
    public String c = "";
    public String d = "";
    public int e = 0;

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
        while (true) {
            int tag = input.a();
            switch (tag) {
                case 0:
                    return this;
                case 10: {
                    this.b = input.g();
                    this.presentBits |= 1;
                    break;
                }
                case 18: {
                    this.c = input.g();
                    this.presentBits |= 2;
                    break;
                }
                case 26: {
                    this.d = input.g();
                    this.presentBits |= 4;
                    break;
                }
                case 32: {
                    // Tag 32 is field 4 as a varint (4 << 3 | 0), and e is stored without any
                    // range check.
                    this.e = input.i();
                    this.presentBits |= 8;
                    break;
                }
                default:
                    if (!super.storeUnknownField(input, tag)) {
                        return this;
                    }
            }
        }
    }

    /**
     * Double-checked lazy init of one shared zero-length array. The volatile read lets the
     * unlocked fast path see a finished array.
     */
    public static d_2[] getEmptyArray() {
        if (emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (emptyArray == null) {
                    emptyArray = new d_2[0];
                }
            }
        }
        return emptyArray;
    }

    public d_2() {
        this.unknownFieldData = null;
        this.cachedSize = -1;
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) throws CodedOutputByteBufferNano.OutOfSpaceException {
        if ((this.presentBits & 1) != 0) {
            output.writeString(1, this.b);
        }
        if ((this.presentBits & 2) != 0) {
            output.writeString(2, this.c);
        }
        if ((this.presentBits & 4) != 0) {
            output.writeString(3, this.d);
        }
        if ((this.presentBits & 8) != 0) {
            output.a(4, this.e);
        }
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if ((this.presentBits & 1) != 0) {
            size += CodedOutputByteBufferNano.computeStringSize(1, this.b);
        }
        if ((this.presentBits & 2) != 0) {
            size += CodedOutputByteBufferNano.computeStringSize(2, this.c);
        }
        if ((this.presentBits & 4) != 0) {
            size += CodedOutputByteBufferNano.computeStringSize(3, this.d);
        }
        if ((this.presentBits & 8) != 0) {
            // Returns directly because e is the last field. A field added after e must join the
            // running size first.
            return size + CodedOutputByteBufferNano.d(4, this.e);
        }
        return size;
    }
}
