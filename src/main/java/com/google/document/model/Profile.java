/*
 * Holds four optional contact strings written as protobuf fields 1 to 4, each only when its own
 * bit in presentFlags is set, and mergeFrom sets that bit whenever it reads the field. writeTo,
 * computeSerializedSize and mergeFrom must use the same bit for each field, or values are dropped
 * or the computed size goes wrong.
 */
package com.google.document.model;

import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.a_2;
import com.google.protobuf.nano.b_2;
import com.google.protobuf.nano.h;

@SuppressWarnings("hiding")
public final class Profile extends b_2 {
    /**
     * address is private, so only mergeFrom sets it and its bit.
     */
    private String address = "";
    public String email = "";
    /**
     * Bits are not in field order: name 0x1, email 0x2, address 0x4, phone 0x8. Because this flag
     * is public, a caller that assigns name, email or phone directly must also set its bit, or
     * writeTo leaves the value out.
     */
    public int presentFlags = 0;
    public String name = "";
    public String phone = "";

    public Profile() {
        unknownFieldData = null;
        cachedSize = -1;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws CodedOutputByteBufferNano.OutOfSpaceException {
        if ((presentFlags & 0x1) != 0) {
            output.a(1, name);
        }
        if ((presentFlags & 0x2) != 0) {
            output.a(2, email);
        }
        if ((presentFlags & 0x8) != 0) {
            output.a(3, phone);
        }
        if ((presentFlags & 0x4) != 0) {
            output.a(4, address);
        }
        super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if ((presentFlags & 0x1) != 0) {
            size += CodedOutputByteBufferNano.b(1, name);
        }
        if ((presentFlags & 0x2) != 0) {
            size += CodedOutputByteBufferNano.b(2, email);
        }
        if ((presentFlags & 0x8) != 0) {
            size += CodedOutputByteBufferNano.b(3, phone);
        }
        if ((presentFlags & 0x4) != 0) {
            size += CodedOutputByteBufferNano.b(4, address);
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
                case 10: {
                    name = input.g();
                    presentFlags |= 0x1;
                    break;
                }
                case 18: {
                    email = input.g();
                    presentFlags |= 0x2;
                    break;
                }
                // Tag 26 is field 3, length-delimited, so reading it sets 0x8 and writeTo later
                // emits phone as field 3 again.
                case 26: {
                    phone = input.g();
                    presentFlags |= 0x8;
                    break;
                }
                case 34: {
                    address = input.g();
                    presentFlags |= 0x4;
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
