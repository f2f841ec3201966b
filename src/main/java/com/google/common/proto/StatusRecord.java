/*
 * Holds a status entry of an enumerated kind, a label string and an enumerated priority, with a
 * bitmask of which were read, and converts it to and from protobuf nano form. mergeFrom
 * range-checks the two enumerated fields before storing them. writeTo and computeSerializedSize
 * emit only the flagged fields, in number order, followed by any unknown fields.
 */
package com.google.common.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;

public final class StatusRecord extends ExtendableMessageNano {
    /**
     * Bit 0x1 marks kind, 0x2 marks label and 0x4 marks priority. Only mergeFrom sets these bits.
     */
    private int presenceBits;
    private int kind;
    private String label;
    private int priority;
    
    public StatusRecord() {
        this.presenceBits = 0;
        this.kind = 0;
        this.label = "";
        this.priority = 0;
        this.unknownFieldData = null;
        this.cachedSize = -1;
    }
    
    @Override
    public final void writeTo(final CodedOutputByteBufferNano output) throws CodedOutputByteBufferNano.OutOfSpaceException {
        if ((this.presenceBits & 0x1) != 0x0) {
            output.a(1, this.kind);
        }
        if ((this.presenceBits & 0x2) != 0x0) {
            output.writeString(2, this.label);
        }
        if ((this.presenceBits & 0x4) != 0x0) {
            output.a(3, this.priority);
        }
        super.writeTo(output);
    }
    
    @Override
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if ((this.presenceBits & 0x1) != 0x0) {
            size += CodedOutputByteBufferNano.d(1, this.kind);
        }
        if ((this.presenceBits & 0x2) != 0x0) {
            size += CodedOutputByteBufferNano.computeStringSize(2, this.label);
        }
        if ((this.presenceBits & 0x4) != 0x0) {
            size += CodedOutputByteBufferNano.d(3, this.priority);
        }
        return size;
    }
    
    
    @Override
    public final MessageNano mergeFrom(final CodedInputByteBufferNano input) {
        int tag;
        while (true) {
            tag = input.a();
            // Tag 8 is field 1 (varint), tag 18 is field 2 (length-delimited) and tag 24 is field
            // 3 (varint). Tag 0 stops parsing.
            switch (tag) {
            case 0:
                return this;
            default:
                if (!super.storeUnknownField(input, tag)) {
                    return this;
                }
                continue;
            case 8: {
                final int value = input.i();
                // kind accepts 0 to 2. An out-of-range value is read and discarded, so for example
                // a kind of 5 leaves kind and bit 0x1 untouched.
                switch (value) {
                case 0:
                case 1:
                case 2:
                    this.kind = value;
                    this.presenceBits |= 0x1;
                    continue;
                default:
                    continue;
                }
            }
            case 18:
                this.label = input.g();
                this.presenceBits |= 0x2;
                continue;
            case 24: {
                final int value = input.i();
                // priority accepts 0 to 3. Any other value is dropped without setting bit 0x4.
                switch (value) {
                case 0:
                case 1:
                case 2:
                case 3:
                    this.priority = value;
                    this.presenceBits |= 0x4;
                    continue;
                default:
                    continue;
                }
            }
            }
        }
    }
}
