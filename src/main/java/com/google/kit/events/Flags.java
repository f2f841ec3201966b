/*
 * Holds three optional booleans, enabled, visible and locked, as fields 1 to 3, each guarded by
 * its own presence bit. mergeFrom sets a value together with its bit. writeTo and
 * computeSerializedSize act only on fields whose bit is set, in field order.
 */
package com.google.kit.events;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;

public final class Flags extends ExtendableMessageNano {
    /**
     * Bits 1, 2 and 4 mark enabled, visible and locked; a false that was read keeps its bit, so it
     * is written back as false rather than left out.
     */
    private int presenceBits = 0;
    private boolean enabled = false;
    private boolean visible = false;
    private boolean locked = false;

    /**
     * Tags 8, 16 and 24 are fields 1, 2 and 3 with wire type 0. Tag 0 ends the merge, and so does
     * any tag that storeUnknownField declines.
     */
    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
        int tag;
        while (true) {
            tag = input.a();
            switch (tag) {
                case 0:
                    return this;
                case 8:
                    this.enabled = input.f();
                    this.presenceBits |= 1;
                    break;
                case 16:
                    this.visible = input.f();
                    this.presenceBits |= 2;
                    break;
                case 24:
                    this.locked = input.f();
                    this.presenceBits |= 4;
                    break;
                default:
                    if (!super.storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    public Flags() {
        this.unknownFieldData = null;
        this.cachedSize = -1;
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) throws CodedOutputByteBufferNano.OutOfSpaceException {
        if ((this.presenceBits & 1) != 0) {
            output.writeBool(1, this.enabled);
        }
        if ((this.presenceBits & 2) != 0) {
            output.writeBool(2, this.visible);
        }
        if ((this.presenceBits & 4) != 0) {
            output.writeBool(3, this.locked);
        }
        super.writeTo(output);
    }

    /**
     * Each set flag adds its tag size plus one byte for the boolean, so three set flags add three
     * tag sizes and 3 bytes.
     */
    @Override
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if ((this.presenceBits & 1) != 0) {
            size += CodedOutputByteBufferNano.e(8) + 1;
        }
        if ((this.presenceBits & 2) != 0) {
            size += CodedOutputByteBufferNano.e(16) + 1;
        }
        if ((this.presenceBits & 4) != 0) {
            return size + (CodedOutputByteBufferNano.e(24) + 1);
        }
        return size;
    }
}
