/*
 * Holds seven optional fields: a string (field 1), four enum-like ints with fixed allowed ranges
 * (fields 2, 3, 4 and 8), a boolean (field 6) and an unrestricted int (field 7). No case handles
 * field 5, so tag 40 reaches the default branch and is kept as an unknown field. Presence bits in
 * a follow declaration order, 1 through 64, and writeTo and computeSerializedSize test the same
 * bits in the same order.
 */
package com.google.common.b.b.a;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;

public final class x extends ExtendableMessageNano {

    // presence bits of the optional fields
    private int a = 0;
    private String b = "";
    private int c = 0;
    private int d = 0;
    private int e = 0;
    private boolean f = false;
    private int g = 0;
    private int h = 0;

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
        while (true) {
            int tag = input.a();
            switch (tag) {
                case 0:
                    return this;
                case 10: {
                    this.b = input.g();
                    this.a |= 1;
                    break;
                }
                case 16: {
                    // Field 2 accepts 0 through 8; any other value is read and discarded, leaving
                    // c and its bit unchanged.
                    int value = input.i();
                    switch (value) {
                        case 0:
                        case 1:
                        case 2:
                        case 3:
                        case 4:
                        case 5:
                        case 6:
                        case 7:
                        case 8:
                            this.c = value;
                            this.a |= 2;
                            break;
                        default:
                            break;
                    }
                    break;
                }
                case 24: {
                    // Fields 3, 4 and 8 accept only 0, 1 or 2 and follow the same discard rule: a
                    // 3 read for field 3 leaves d as it was.
                    int value = input.i();
                    switch (value) {
                        case 0:
                        case 1:
                        case 2:
                            this.d = value;
                            this.a |= 4;
                            break;
                        default:
                            break;
                    }
                    break;
                }
                case 32: {
                    int value = input.i();
                    switch (value) {
                        case 0:
                        case 1:
                        case 2:
                            this.e = value;
                            this.a |= 8;
                            break;
                        default:
                            break;
                    }
                    break;
                }
                // Tag 48 is field 6 as a varint; its presence bit is 16, directly after the enum
                // bits, even though the field numbering skips 5.
                case 48: {
                    this.f = input.f();
                    this.a |= 16;
                    break;
                }
                case 56: {
                    // Field 7 takes any int without a range check, unlike the enum-like fields.
                    this.g = input.i();
                    this.a |= 32;
                    break;
                }
                case 64: {
                    int value = input.i();
                    switch (value) {
                        case 0:
                        case 1:
                        case 2:
                            this.h = value;
                            this.a |= 64;
                            break;
                        default:
                            break;
                    }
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

    public x() {
        this.unknownFieldData = null;
        this.cachedSize = -1;
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) throws CodedOutputByteBufferNano.OutOfSpaceException {
        if ((this.a & 1) != 0) {
            output.a(1, this.b);
        }
        if ((this.a & 2) != 0) {
            output.a(2, this.c);
        }
        if ((this.a & 4) != 0) {
            output.a(3, this.d);
        }
        if ((this.a & 8) != 0) {
            output.a(4, this.e);
        }
        if ((this.a & 16) != 0) {
            // Field 6 is written right after field 4, so the output follows field numbers with no
            // field 5.
            output.a(6, this.f);
        }
        if ((this.a & 32) != 0) {
            output.a(7, this.g);
        }
        if ((this.a & 64) != 0) {
            output.a(8, this.h);
        }
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        // Starts with the unknown-field bytes, which include any field-5 data kept by mergeFrom.
        int size = super.computeSerializedSize();
        if ((this.a & 1) != 0) {
            size += CodedOutputByteBufferNano.b(1, this.b);
        }
        if ((this.a & 2) != 0) {
            size += CodedOutputByteBufferNano.d(2, this.c);
        }
        if ((this.a & 4) != 0) {
            size += CodedOutputByteBufferNano.d(3, this.d);
        }
        if ((this.a & 8) != 0) {
            size += CodedOutputByteBufferNano.d(4, this.e);
        }
        if ((this.a & 16) != 0) {
            // Tag-size term for tag 48 plus one byte for the boolean value.
            size += CodedOutputByteBufferNano.e(48) + 1;
        }
        if ((this.a & 32) != 0) {
            // Uses the same sizing call as the enum-like fields, because writeTo writes all of
            // them with the same output.a call.
            size += CodedOutputByteBufferNano.d(7, this.g);
        }
        if ((this.a & 64) != 0) {
            size += CodedOutputByteBufferNano.d(8, this.h);
        }
        return size;
    }

}
