/*
 * Holds an optional enumerated kind as field 1 and an optional text string as field 2, each with a
 * presence bit. mergeFrom accepts only the listed kind values. writeTo emits the set fields in
 * field order, and computeSerializedSize adds the matching sizes. getCache gives the shared empty
 * array that EntryList starts from.
 */
package com.google.kit.events;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;

public final class Item extends ExtendableMessageNano {
    private static volatile Item[] cache;
    private int presenceBits = 0;
    /**
     * Defaults to 1, so an unset kind reads as 1 while its bit stays clear and it is not written.
     */
    private int kind = 1;
    private String text = "";

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
        int tag;
        while (true) {
            tag = input.a();
            switch (tag) {
                case 0:
                    return this;
                // Tag 8 is field 1, a varint.
                case 8:
                    int value = input.i();
                    // Only 1 to 7 and 100 are kept. Any other number, such as 8, is dropped
                    // without touching kind or its bit, so an earlier valid kind survives.
                    switch (value) {
                        case 1:
                        case 2:
                        case 3:
                        case 4:
                        case 5:
                        case 6:
                        case 7:
                        case 100:
                            this.kind = value;
                            this.presenceBits |= 1;
                            break;
                        default:
                            break;
                    }
                    break;
                // Tag 18 is field 2, length-delimited; each later occurrence overwrites text.
                case 18:
                    this.text = input.readString();
                    this.presenceBits |= 2;
                    break;
                default:
                    if (!super.storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    /**
     * Lazily creates one shared zero-length array under InternalNano.LAZY_INIT_LOCK, rechecking
     * inside the lock so that only one array is ever stored.
     */
    public static Item[] getCache() {
        if (cache == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (cache == null) {
                    cache = new Item[0];
                }
            }
        }
        return cache;
    }

    public Item() {
        this.unknownFieldData = null;
        this.cachedSize = -1;
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) throws CodedOutputByteBufferNano.OutOfSpaceException {
        if ((this.presenceBits & 1) != 0) {
            output.a(1, this.kind);
        }
        if ((this.presenceBits & 2) != 0) {
            output.writeString(2, this.text);
        }
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if ((this.presenceBits & 1) != 0) {
            size += CodedOutputByteBufferNano.d(1, this.kind);
        }
        if ((this.presenceBits & 2) != 0) {
            return size + CodedOutputByteBufferNano.computeStringSize(2, this.text);
        }
        return size;
    }
}
