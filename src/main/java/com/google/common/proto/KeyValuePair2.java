/*
 * Carries two optional strings, key as field 1 and value as field 2, and reads and writes them in
 * protobuf nano form. Each string is emitted only if mergeFrom set its presence bit. A shared
 * zero-length array is available for lists of this type.
 */
package com.google.common.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;

public final class KeyValuePair2 extends ExtendableMessageNano {
    
    private static volatile KeyValuePair2[] cachedEmpty;
    private int presenceBits;
    private String key;
    private String value;
    
    /**
     * Lazily builds one zero-length array under the library's shared lock. The volatile field and
     * the second null check mean every caller gets the same instance once it exists.
     */
    public static KeyValuePair2[] emptyArray() {
        if (cachedEmpty == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (cachedEmpty == null) {
                    cachedEmpty = new KeyValuePair2[0];
                }
            }
        }
        return cachedEmpty;
    }
    
    public KeyValuePair2() {
        this.presenceBits = 0;
        // Empty strings are only defaults; nothing is written for them until mergeFrom sets the
        // matching presence bit.
        this.key = "";
        this.value = "";
        this.unknownFieldData = null;
        this.cachedSize = -1;
    }
    
    @Override
    public final void writeTo(final CodedOutputByteBufferNano output) throws CodedOutputByteBufferNano.OutOfSpaceException {
        if ((this.presenceBits & 0x1) != 0x0) {
            output.writeString(1, this.key);
        }
        if ((this.presenceBits & 0x2) != 0x0) {
            output.writeString(2, this.value);
        }
        super.writeTo(output);
    }
    
    @Override
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if ((this.presenceBits & 0x1) != 0x0) {
            size += CodedOutputByteBufferNano.computeStringSize(1, this.key);
        }
        if ((this.presenceBits & 0x2) != 0x0) {
            size += CodedOutputByteBufferNano.computeStringSize(2, this.value);
        }
        return size;
    }
    
    
    @Override
    public final MessageNano mergeFrom(final CodedInputByteBufferNano input) {
        int tag;
        while (true) {
            tag = input.a();
            // Tag 10 is field 1 and tag 18 is field 2, both length-delimited. A repeated tag
            // overwrites the earlier string, so the last occurrence wins.
            switch (tag) {
            case 0:
                return this;
            default:
                if (!super.storeUnknownField(input, tag)) {
                    return this;
                }
                continue;
            case 10:
                this.key = input.g();
                this.presenceBits |= 0x1;
                continue;
            case 18:
                this.value = input.g();
                this.presenceBits |= 0x2;
                continue;
            }
        }
    }
}
