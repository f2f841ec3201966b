/*
 * Holds one item record with four fields: name (field 1), label (field 2), a kind number (field 3)
 * and an enabled flag (field 4). mergeFrom fills these from tagged input and records label, kind
 * and enabled in presenceBits as they arrive. writeTo and computeSerializedSize check the same
 * bits, so those three are emitted only once set, while name is emitted every time. emptyArray
 * supplies a shared zero-length array that holders of ItemInfo lists, such as ItemList, use as
 * their default.
 */
package com.google.document.model;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;

public final class ItemInfo extends ExtendableMessageNano {
    /**
     * Created lazily; volatile so the double-checked read in emptyArray sees a fully published
     * array.
     */
    private static volatile ItemInfo[] cachedArray;
    private String label = "";
    private int kind = 0;
    private boolean enabled = false;
    public String name = "";
    /**
     * Bit 1 marks label, bit 2 marks kind and bit 4 marks enabled; name has no bit.
     */
    private int presenceBits = 0;

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                {
                    return this;
                }

                // A tag is the field number shifted left by three plus the wire type: 10 and 18
                // are fields 1 and 2 length-delimited, and 24 and 32 are fields 3 and 4 as
                // varints.
                case 10:
                {
                    name = input.readString();
                    continue;
                }

                case 18:
                {
                    label = input.readString();
                    presenceBits |= 1;
                    continue;
                }

                case 24:
                {
                    int value = input.i();
                    // Only 0 through 13 are stored; any other value is consumed and dropped,
                    // leaving kind and its presence bit as they were.
                    switch (value) {
                        case 0:
                        case 1:
                        case 2:
                        case 3:
                        case 4:
                        case 5:
                        case 6:
                        case 7:
                        case 8:
                        case 9:
                        case 10:
                        case 11:
                        case 12:
                        case 13:
                        {
                            kind = value;
                            presenceBits |= 2;
                            continue;
                        }

                    }
                    continue;
                }

                case 32:
                    enabled = input.readBool();
                    presenceBits |= 4;
                    continue;

                default:
                {
                    if (super.storeUnknownField(input, tag)) {
                        continue;
                    }
                }
                return this;
            }
        }
    }

    public static ItemInfo[] emptyArray() {
        if (cachedArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (cachedArray == null) {
                    cachedArray = new ItemInfo[0];
                }
            }
        }
        return cachedArray;
    }

    public ItemInfo() {
        unknownFieldData = null;
        cachedSize = -1;
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output)
            throws CodedOutputByteBufferNano.OutOfSpaceException {
        // Written on every call, even when empty, because name has no presence bit.
        output.writeString(1, name);
        if ((presenceBits & 1) != 0) {
            output.writeString(2, label);
        }
        if ((presenceBits & 2) != 0) {
            output.a(3, kind);
        }
        if ((presenceBits & 4) != 0) {
            output.writeBool(4, enabled);
        }
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        // Must count exactly the fields writeTo emits, under the same presence checks.
        int size = super.computeSerializedSize();
        int size2 = size + CodedOutputByteBufferNano.computeStringSize(1, name);

        if ((presenceBits & 1) != 0) {
            size2 += CodedOutputByteBufferNano.computeStringSize(2, label);
        }
        if ((presenceBits & 2) != 0) {
            size2 += CodedOutputByteBufferNano.d(3, kind);
        }
        if ((presenceBits & 4) != 0) {
            // Tag of field 4 plus one byte for the boolean.
            return size2 + (CodedOutputByteBufferNano.e(32) + 1);
        }
        return size2;
    }
}
