/*
 * Holds two small enumerated int values, c as field 1 and d as field 2, each with a presence bit,
 * and reads and writes them in the protocol buffers wire format. mergeFrom accepts c only in 0..1
 * and d only in 0..4. writeTo and computeSerializedSize handle exactly the fields whose bits are
 * set, in the same order. getEmptyArray supplies the shared zero-length array that ct uses as its
 * list default.
 */
package com.google.common.b.a;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;

public final class cu extends ExtendableMessageNano<cu> {
    private static volatile cu[] emptyArray;
    // bit mask of the optional fields that have been set
    private int presentBits = 0;
    /**
     * Bit 1 of presentBits marks c as set, and bit 2 marks d.
     */
    private int c = 0;
    private int d = 0;

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
        while (true) {
            int tag = input.a();
            switch (tag) {
                case 0:
                    return this;
                case 8: {
                    // values outside the known range are dropped
                    int newValue = input.i();
                    switch (newValue) {
                        case 0:
                        case 1:
                            this.c = newValue;
                            this.presentBits |= 1;
                    }
                    break;
                }
                case 16: {
                    // Only 0 through 4 are stored for d. A read of 7, for example, leaves both d
                    // and bit 2 as they were, so the value is never written back.
                    int newValue = input.i();
                    switch (newValue) {
                        case 0:
                        case 1:
                        case 2:
                        case 3:
                        case 4:
                            this.d = newValue;
                            this.presentBits |= 2;
                    }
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
     * Double-checked lazy init: the volatile field lets the unlocked first check see a fully built
     * array, and the shared lock keeps two threads from each creating one. Every caller gets the
     * same zero-length instance.
     */
    public static cu[] getEmptyArray() {
        if (emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (emptyArray == null) {
                    emptyArray = new cu[0];
                }
            }
        }
        return emptyArray;
    }

    public cu() {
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
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if ((this.presentBits & 1) != 0) {
            size += CodedOutputByteBufferNano.d(1, this.c);
        }
        if ((this.presentBits & 2) != 0) {
            return size + CodedOutputByteBufferNano.d(2, this.d);
        }
        return size;
    }
}
