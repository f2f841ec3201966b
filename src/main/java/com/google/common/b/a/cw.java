/*
 * Holds two optional strings, b as field 1 and c as field 2, each with a presence bit, and reads
 * and writes them in the protocol buffers wire format. writeTo and computeSerializedSize include a
 * string only when its bit is set.
 */
package com.google.common.b.a;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;

public final class cw extends ExtendableMessageNano<cw> {
    // bit mask of the optional fields that have been set
    private int presentBits = 0;
    /**
     * Both strings are private, and only mergeFrom assigns them: it sets bit 1 for b and bit 2 for
     * c.
     */
    private String b = "";
    private String c = "";

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
        while (true) {
            int tag = input.a();
            switch (tag) {
                case 0:
                    return this;
                case 10: {
                    this.b = input.g();
                    // The bit is set whatever the value, so a parsed empty string is still written
                    // back as field 1.
                    this.presentBits |= 1;
                    break;
                }
                case 18: {
                    this.c = input.g();
                    this.presentBits |= 2;
                    break;
                }
                default:
                    if (!super.storeUnknownField(input, tag)) {
                        return this;
                    }
            }
        }
    }

    public cw() {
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
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if ((this.presentBits & 1) != 0) {
            size += CodedOutputByteBufferNano.computeStringSize(1, this.b);
        }
        if ((this.presentBits & 2) != 0) {
            // Returns directly because c is the last field. A field added after c must be added to
            // size instead.
            return size + CodedOutputByteBufferNano.computeStringSize(2, this.c);
        }
        return size;
    }
}
