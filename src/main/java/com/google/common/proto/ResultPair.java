/*
 * Pairs two optional nested messages, a Detail as field 1 and a ConfigOptions2 as field 2, and
 * reads and writes them in protobuf nano form. Presence is tracked by non-null references rather
 * than a bitmask. writeTo and computeSerializedSize skip a null field, and mergeFrom creates each
 * message on first sight and merges later occurrences into the same instance.
 */
package com.google.common.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;

public final class ResultPair extends ExtendableMessageNano {
    
    private static volatile ResultPair[] cachedEmpty;
    /**
     * Public and nullable. Null means the field is absent and nothing is written or counted for
     * it.
     */
    public Detail meta;
    public ConfigOptions2 payload;
    
    public static ResultPair[] emptyArray() {
        if (cachedEmpty == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (cachedEmpty == null) {
                    cachedEmpty = new ResultPair[0];
                }
            }
        }
        return cachedEmpty;
    }
    
    public ResultPair() {
        this.meta = null;
        this.payload = null;
        this.unknownFieldData = null;
        this.cachedSize = -1;
    }
    
    @Override
    public final void writeTo(final CodedOutputByteBufferNano output) throws CodedOutputByteBufferNano.OutOfSpaceException {
        if (this.meta != null) {
            output.b(1, this.meta);
        }
        if (this.payload != null) {
            output.b(2, this.payload);
        }
        super.writeTo(output);
    }
    
    @Override
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (this.meta != null) {
            size += CodedOutputByteBufferNano.d(1, this.meta);
        }
        if (this.payload != null) {
            size += CodedOutputByteBufferNano.d(2, this.payload);
        }
        return size;
    }
    
    
    @Override
    public final MessageNano mergeFrom(final CodedInputByteBufferNano input) {
        int tag;
        while (true) {
            tag = input.a();
            // Tag 10 is field 1 and tag 18 is field 2, both length-delimited. Tag 0 stops parsing.
            switch (tag) {
            case 0:
                return this;
            default:
                if (!super.storeUnknownField(input, tag)) {
                    return this;
                }
                continue;
            case 10:
                // Reusing an existing meta means two field-1 entries in the stream merge into one
                // Detail, rather than the second replacing the first.
                if (this.meta == null) {
                    this.meta = new Detail();
                }
                input.readMessage(this.meta);
                continue;
            case 18:
                // payload is handled the same way, so a payload set before parsing is merged into,
                // not replaced.
                if (this.payload == null) {
                    this.payload = new ConfigOptions2();
                }
                input.readMessage(this.payload);
                continue;
            }
        }
    }
}
