/*
 * Wrapper pairs an optional nested Document (field 1) with an integer index (field 2), and
 * converts both to and from the protobuf wire format. target is present whenever it is non-null.
 * index counts as present when bit 1 of presentFlags is set, which mergeFrom does on reading it,
 * and only then do writeTo and computeSerializedSize include it.
 */
package com.google.j.d.a.proto;

import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano.OutOfSpaceException;

public final class Wrapper extends com.google.protobuf.nano.ExtendableMessageNano {
    private int presentFlags;
    public Document target;
    private int index;

    @Override
    public final com.google.protobuf.nano.MessageNano mergeFrom(com.google.protobuf.nano.CodedInputByteBufferNano input) {
        while (true) {
            int tag = input.a();
            switch (tag) {
                case 0:
                    break;

                case 10:
                    // Tag 10 is field 1, length-delimited; an existing Document is reused, so
                    // repeated occurrences merge into it.
                    if (this.target == null) {
                        this.target = new Document();
                    }
                    input.a(this.target);
                    continue;

                case 16:
                    // Tag 16 is field 2 as a varint; a later occurrence overwrites index.
                    this.index = input.i();
                    this.presentFlags = this.presentFlags | 1;
                    continue;

                default:
                    if (!super.storeUnknownField(input, tag)) {
                        break;
                    }
                    continue;
            }
            return this;
        }
    }

    public Wrapper() {
        this.presentFlags = 0;
        this.target = null;
        this.index = 0;
        this.unknownFieldData = null;
        this.cachedSize = -1;
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) throws CodedOutputByteBufferNano.OutOfSpaceException {
        if (this.target != null) {
            output.b(1, this.target);
        }
        if ((this.presentFlags & 1) != 0) {
            output.a(2, this.index);
        }
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        int computeSerializedSize = super.computeSerializedSize();
        if (this.target != null) {
            computeSerializedSize += CodedOutputByteBufferNano.d(1, this.target);
        }
        if ((this.presentFlags & 1) != 0) {
            // The last field returns directly. An index of 0 read from input still adds its tag
            // and value, since presence comes from the bit, not the value.
            return computeSerializedSize + CodedOutputByteBufferNano.d(2, this.index);
        }
        return computeSerializedSize;
    }
}
