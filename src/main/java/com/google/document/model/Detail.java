/*
 * Holds an optional info message and a description string as protobuf fields 1 and 2; info is
 * written whenever non-null, while description is written only when its presence bit was set
 * during parsing.
 */
package com.google.document.model;

import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.a_2;
import com.google.protobuf.nano.b_2;
import com.google.protobuf.nano.h;

@SuppressWarnings("hiding")
public final class Detail extends b_2 {
    private String description = "";
    /**
     * Bit 0x1 marks description as present; both are private and only mergeFrom sets the bit, so a
     * description is written back only after being read.
     */
    private int presentFlags = 0;
    public RepeatedFields info = null;

    public Detail() {
        unknownFieldData = null;
        cachedSize = -1;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws CodedOutputByteBufferNano.OutOfSpaceException {
        // A null info leaves field 1 out entirely.
        if (info != null) {
            output.b(1, info);
        }
        if ((presentFlags & 0x1) != 0) {
            output.a(2, description);
        }
        super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (info != null) {
            size += CodedOutputByteBufferNano.d(1, info);
        }
        if ((presentFlags & 0x1) != 0) {
            size += CodedOutputByteBufferNano.b(2, description);
        }
        return size;
    }

    @Override
    public h mergeFrom(a_2 input) {
        while (true) {
            int tag = input.a();
            switch (tag) {
                case 0:
                    return this;
                // Tag 10 is field 1, length-delimited; an existing info object is reused rather
                // than replaced when the tag appears again.
                case 10: {
                    if (info == null) {
                        info = new RepeatedFields();
                    }
                    input.a(info);
                    break;
                }
                case 18: {
                    description = input.g();
                    presentFlags |= 0x1;
                    break;
                }
                default: {
                    if (super.storeUnknownField(input, tag)) {
                        break;
                    }
                    return this;
                }
            }
        }
    }
}
