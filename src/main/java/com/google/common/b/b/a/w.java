/*
 * Holds two optional strings, fields 1 and 2, each with its own presence bit. It converts them to
 * and from the protobuf nano wire format and keeps unknown fields so they are written again after
 * the known ones.
 */
package com.google.common.b.b.a;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;

public final class w extends ExtendableMessageNano {

    // presence bits of the optional fields
    private int a = 0;
    private String b = "";
    private String c = "";

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
        while (true) {
            int tag = input.a();
            switch (tag) {
                case 0:
                    return this;
                // A later occurrence of the same tag overwrites the earlier string, so the last
                // value read wins.
                case 10: {
                    this.b = input.g();
                    this.a |= 1;
                    break;
                }
                case 18: {
                    this.c = input.g();
                    this.a |= 2;
                    break;
                }
                default:
                    if (!super.storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    public w() {
        this.unknownFieldData = null;
        this.cachedSize = -1;
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) throws CodedOutputByteBufferNano.OutOfSpaceException {
        // The presence bit, not emptiness, decides output: an empty string that was read is
        // written back.
        if ((this.a & 1) != 0) {
            output.a(1, this.b);
        }
        if ((this.a & 2) != 0) {
            output.a(2, this.c);
        }
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        // Starts with the unknown-field size so the total matches writeTo, which emits those
        // fields last.
        int size = super.computeSerializedSize();
        if ((this.a & 1) != 0) {
            size += CodedOutputByteBufferNano.b(1, this.b);
        }
        if ((this.a & 2) != 0) {
            size += CodedOutputByteBufferNano.b(2, this.c);
        }
        return size;
    }

}
