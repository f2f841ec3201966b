/*
 * Five optional sub-message fields, numbered 1 to 5, where null means absent; the fifth is an eo.
 * mergeFrom creates a field's object the first time that field appears and merges into it on later
 * occurrences. writeTo sends the non-null fields in ascending field number, followed by any stored
 * unknown fields. computeSerializedSize adds up the same fields, so it must change together with
 * writeTo.
 */
package com.google.common.b.a;

import com.google.protobuf.nano.CodedOutputByteBufferNano;

public final class en extends com.google.protobuf.nano.ExtendableMessageNano {

    public el a = null;
    public em b = null;
    public ek c = null;
    public ei d = null;
    public eo e = null;

    @Override
    public final com.google.protobuf.nano.MessageNano mergeFrom(
            com.google.protobuf.nano.CodedInputByteBufferNano input) {
        // Each tag packs the field number shifted left three bits with wire type 2
        // (length-delimited) in the low bits, so 10 is field 1 and 42 is field 5; a tag of 0 ends
        // the input.
        while (true) {
            int tag = input.a();
            switch (tag) {
                case 0:
                    return this;
                case 10:
                    // Reusing an existing object means a second occurrence of field 1 is merged
                    // into the first rather than replacing it.
                    if (this.a == null) {
                        this.a = new el();
                    }
                    input.readMessage(this.a);
                    break;
                case 18:
                    if (b == null) {
                        b = new em();
                    }
                    input.readMessage(b);
                    break;
                case 26:
                    if (c == null) {
                        c = new ek();
                    }
                    input.readMessage(c);
                    break;
                case 34:
                    if (d == null) {
                        d = new ei();
                    }
                    input.readMessage(d);
                    break;
                case 42:
                    if (e == null) {
                        e = new eo();
                    }
                    input.readMessage(e);
                    break;
                default:
                    // Unrecognised tags are kept as unknown fields; when storeUnknownField returns
                    // false, such as at an end-group marker, parsing stops and the message is
                    // returned as read so far.
                    if (!super.storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    public en() {
        this.unknownFieldData = null;
        this.cachedSize = -1;
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) throws
            CodedOutputByteBufferNano.OutOfSpaceException {
        if (a != null) {
            output.b(1, this.a);
        }
        if (b != null) {
            output.b(2, b);
        }
        if (c != null) {
            output.b(3, c);
        }
        if (d != null) {
            output.b(4, d);
        }
        if (e != null) {
            output.b(5, e);
        }
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (this.a != null) {
            size += CodedOutputByteBufferNano.d(1, this.a);
        }
        if (b != null) {
            size += CodedOutputByteBufferNano.d(2, b);
        }
        if (c != null) {
            size += CodedOutputByteBufferNano.d(3, c);
        }
        if (d != null) {
            size += CodedOutputByteBufferNano.d(4, d);
        }
        if (e != null) {
            size += CodedOutputByteBufferNano.d(5, e);
        }
        return size;
    }
}
