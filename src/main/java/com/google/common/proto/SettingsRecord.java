/*
 * Holds a settings entry of five optional fields and a presence bitmask, and converts it to and
 * from protobuf nano form. The fields are a text string, two small enumerated ints, a boolean and
 * an int limit. mergeFrom checks the two enumerated fields against their accepted ranges and sets
 * a bit for each field read. writeTo and computeSerializedSize then cover only the flagged fields,
 * in number order 1 to 5, followed by unknown fields kept by the superclass.
 */
package com.google.common.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;

public final class SettingsRecord extends ExtendableMessageNano {
    /**
     * Bits 0x1 to 0x10 map to text, level, scope, enabled and limit, in that order.
     */
    private int presenceBits;
    private String text;
    private int level;
    private int scope;
    private boolean enabled;
    private int limit;
    
    public SettingsRecord() {
        this.presenceBits = 0;
        this.text = "";
        this.level = 0;
        this.scope = 0;
        this.enabled = false;
        this.limit = 0;
        this.unknownFieldData = null;
        this.cachedSize = -1;
    }
    
    @Override
    public final void writeTo(final CodedOutputByteBufferNano output) throws CodedOutputByteBufferNano.OutOfSpaceException {
        if ((this.presenceBits & 0x1) != 0x0) {
            output.writeString(1, this.text);
        }
        if ((this.presenceBits & 0x2) != 0x0) {
            output.a(2, this.level);
        }
        if ((this.presenceBits & 0x4) != 0x0) {
            output.a(3, this.scope);
        }
        if ((this.presenceBits & 0x8) != 0x0) {
            // enabled is written whenever its bit is set, even when false, so a false value that
            // was read survives a round trip.
            output.writeBool(4, this.enabled);
        }
        if ((this.presenceBits & 0x10) != 0x0) {
            output.a(5, this.limit);
        }
        super.writeTo(output);
    }
    
    @Override
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if ((this.presenceBits & 0x1) != 0x0) {
            size += CodedOutputByteBufferNano.computeStringSize(1, this.text);
        }
        if ((this.presenceBits & 0x2) != 0x0) {
            size += CodedOutputByteBufferNano.d(2, this.level);
        }
        if ((this.presenceBits & 0x4) != 0x0) {
            size += CodedOutputByteBufferNano.d(3, this.scope);
        }
        if ((this.presenceBits & 0x8) != 0x0) {
            // tag of field 4 plus one byte for the bool value
            size += CodedOutputByteBufferNano.e(32) + 1;
        }
        if ((this.presenceBits & 0x10) != 0x0) {
            size += CodedOutputByteBufferNano.d(5, this.limit);
        }
        return size;
    }
    
    
    @Override
    public final MessageNano mergeFrom(final CodedInputByteBufferNano input) {
        int tag;
        while (true) {
            tag = input.a();
            // Tags 10, 16, 24, 32 and 40 are fields 1 to 5. Only field 1 is length-delimited; the
            // others use the varint wire type.
            switch (tag) {
            case 0:
                return this;
            default:
                // Unrecognized tags are kept by the superclass and written back after the known
                // fields. A false result stops parsing.
                if (!super.storeUnknownField(input, tag)) {
                    return this;
                }
                continue;
            case 10:
                this.text = input.g();
                this.presenceBits |= 0x1;
                continue;
            case 16: {
                final int value = input.i();
                // level accepts only 0, 1 or 2. For example, a value of 3 is read and ignored,
                // leaving the previous level and bit 0x2 unchanged.
                switch (value) {
                case 0:
                case 1:
                case 2:
                    this.level = value;
                    this.presenceBits |= 0x2;
                    continue;
                default:
                    continue;
                }
            }
            case 24: {
                final int value = input.i();
                // scope uses the same 0 to 2 range check as level.
                switch (value) {
                case 0:
                case 1:
                case 2:
                    this.scope = value;
                    this.presenceBits |= 0x4;
                    continue;
                default:
                    continue;
                }
            }
            case 32:
                this.enabled = input.f();
                this.presenceBits |= 0x8;
                continue;
            case 40:
                // limit takes any value read, with no range check, unlike level and scope.
                this.limit = input.i();
                this.presenceBits |= 0x10;
                continue;
            }
        }
    }
}
