/*
 * Holds a single optional string as field 1 in protobuf nano form. The string is written and
 * counted only after mergeFrom has read it and set bit 1, and unknown fields are kept and written
 * back after it.
 */
package com.google.j.a.b.diagnostics;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;
import java.io.IOException;

public final class Label extends ExtendableMessageNano<Label> {
    private int presenceBits = 0;
    private String text = "";

    public Label() {
        this.unknownFieldData = null;
        this.cachedSize = -1;
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) throws CodedOutputByteBufferNano.OutOfSpaceException {
        if ((this.presenceBits & 1) != 0) {
            output.writeString(1, this.text);
        }
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize(); 
        if ((this.presenceBits & 1) != 0) { 
            // A string's size is its one-byte tag, a varint length and the UTF-8 bytes; e.g. "abc"
            // gives 1 + 1 + 3 = 5.
            return size + CodedOutputByteBufferNano.computeStringSize(1, this.text); 
        }
        return size;
    }

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                case 10: 
                    // A repeated field 1 replaces the earlier text.
                    this.text = input.readString(); 
                    this.presenceBits |= 1; 
                    break;
                default:
                    if (!super.storeUnknownField(input, tag)) {
                        return this;
                    }
            }
        }
    }
}
