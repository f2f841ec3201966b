/*
 * Holds three optional int values, c, d and e, as fields 1 to 3 with presence bits 1, 2 and 4, and
 * reads and writes them in the protocol buffers wire format. Unlike cu, mergeFrom stores any value
 * it reads without a range check. getEmptyArray provides the shared zero-length array that cz uses
 * as the default for its list.
 */
package com.google.common.b.a;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;

public final class cy extends ExtendableMessageNano<cy> {
    private static volatile cy[] emptyArray;
    // bit mask of the optional fields that have been set
    private int presentBits = 0;
    /**
     * c, d and e are private and set only through mergeFrom, which also sets their presence bits.
     */
    private int c = 0;
    private int d = 0;
    private int e = 0;

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
        while (true) {
            int tag = input.a();
            switch (tag) {
                case 0:
                    return this;
                case 8: {
                    this.c = input.i();
                    this.presentBits |= 1;
                    break;
                }
                case 16: {
                    this.d = input.i();
                    this.presentBits |= 2;
                    break;
                }
                case 24: {
                    this.e = input.i();
                    this.presentBits |= 4;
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
     * Double-checked lazy init on a volatile field under the library's shared lock, so every
     * caller gets the same zero-length instance.
     */
    public static cy[] getEmptyArray() {
        if (emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (emptyArray == null) {
                    emptyArray = new cy[0];
                }
            }
        }
        return emptyArray;
    }

    public cy() {
        this.unknownFieldData = null;
        this.cachedSize = -1;
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) throws CodedOutputByteBufferNano.OutOfSpaceException {
        if ((this.presentBits & 1) != 0) {
            output.a(1, this.c);
        }
        if ((this.presentBits & 2) != 0) {
            output.a(2, this.d);
        }
        if ((this.presentBits & 4) != 0) {
            output.a(3, this.e);
        }
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if ((this.presentBits & 1) != 0) {
            size += CodedOutputByteBufferNano.d(1, this.c);
        }
        if ((this.presentBits & 2) != 0) {
            size += CodedOutputByteBufferNano.d(2, this.d);
        }
        // e is the last field and returns directly. With presentBits 5, for instance, c and e are
        // counted but d is not.
        if ((this.presentBits & 4) != 0) {
            return size + CodedOutputByteBufferNano.d(3, this.e);
        }
        return size;
    }
}
