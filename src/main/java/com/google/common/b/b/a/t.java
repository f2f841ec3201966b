/*
 * Combines three optional strings (fields 1, 6 and 7), an enum-like code restricted to a fixed set
 * of values (field 2), and five nested messages: v, x, w, u and s at fields 3, 4, 5, 8 and 9.
 * Scalar fields use presence bits in f, while a nested message counts as present when its
 * reference is non-null. writeTo and computeSerializedSize walk the fields in the same
 * field-number order, so each size term matches what is written.
 */
package com.google.common.b.b.a;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;

public final class t extends ExtendableMessageNano {

    // presence bits of the optional scalar fields
    private int f = 0;
    private String g = "";
    private int h = 0;
    /**
     * Public nested-message fields: null means absent, and assigning any non-null instance makes
     * writeTo emit it.
     */
    public v a = null;
    public x b = null;
    public w c = null;
    private String i = "";
    private String j = "";
    public u d = null;
    public s e = null;

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
        while (true) {
            // Tag 0 signals the end of input. Unrecognised tags go to the base class, which
            // returns false on a tag that ends the current group, and that stops the merge.
            int tag = input.a();
            switch (tag) {
                case 0:
                    return this;
                case 10: {
                    this.g = input.g();
                    this.f |= 1;
                    break;
                }
                case 16: {
                    // Values outside the listed set (0 to 4, 100 to 108, 201, 202, 300, 301, 400
                    // to 403) are read and discarded, and h keeps its previous value and presence
                    // bit. Example: 5 or 200 is dropped, while 105 is stored.
                    int value = input.i();
                    switch (value) {
                        case 0:
                        case 1:
                        case 2:
                        case 3:
                        case 4:
                        case 100:
                        case 101:
                        case 102:
                        case 103:
                        case 104:
                        case 105:
                        case 106:
                        case 107:
                        case 108:
                        case 201:
                        case 202:
                        case 300:
                        case 301:
                        case 400:
                        case 401:
                        case 402:
                        case 403:
                            this.h = value;
                            this.f |= 2;
                            break;
                        default:
                            break;
                    }
                    break;
                }
                case 26: {
                    // A repeated occurrence of field 3 merges into the existing v instead of
                    // replacing it; the object is only created the first time the field appears.
                    if (this.a == null) {
                        this.a = new v();
                    }
                    input.a(this.a);
                    break;
                }
                case 34: {
                    if (this.b == null) {
                        this.b = new x();
                    }
                    input.a(this.b);
                    break;
                }
                case 42: {
                    if (this.c == null) {
                        this.c = new w();
                    }
                    input.a(this.c);
                    break;
                }
                case 50: {
                    // Field 6 uses presence bit 4 and field 7 uses bit 8; bits follow the scalar
                    // fields in order, not the field numbers.
                    this.i = input.g();
                    this.f |= 4;
                    break;
                }
                case 58: {
                    this.j = input.g();
                    this.f |= 8;
                    break;
                }
                case 66: {
                    if (this.d == null) {
                        this.d = new u();
                    }
                    input.a(this.d);
                    break;
                }
                case 74: {
                    if (this.e == null) {
                        this.e = new s();
                    }
                    input.a(this.e);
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

    public t() {
        this.unknownFieldData = null;
        this.cachedSize = -1;
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) throws CodedOutputByteBufferNano.OutOfSpaceException {
        if ((this.f & 1) != 0) {
            output.a(1, this.g);
        }
        if ((this.f & 2) != 0) {
            output.a(2, this.h);
        }
        // Nested messages need no presence bit: a non-null reference is written even when the
        // nested message has none of its own fields set.
        if (this.a != null) {
            output.b(3, this.a);
        }
        if (this.b != null) {
            output.b(4, this.b);
        }
        if (this.c != null) {
            output.b(5, this.c);
        }
        if ((this.f & 4) != 0) {
            output.a(6, this.i);
        }
        if ((this.f & 8) != 0) {
            output.a(7, this.j);
        }
        if (this.d != null) {
            output.b(8, this.d);
        }
        if (this.e != null) {
            output.b(9, this.e);
        }
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        // Starts from the base class's size, which covers the unknown fields kept by mergeFrom and
        // written last by writeTo.
        int size = super.computeSerializedSize();
        if ((this.f & 1) != 0) {
            size += CodedOutputByteBufferNano.b(1, this.g);
        }
        if ((this.f & 2) != 0) {
            size += CodedOutputByteBufferNano.d(2, this.h);
        }
        if (this.a != null) {
            size += CodedOutputByteBufferNano.d(3, this.a);
        }
        if (this.b != null) {
            size += CodedOutputByteBufferNano.d(4, this.b);
        }
        if (this.c != null) {
            size += CodedOutputByteBufferNano.d(5, this.c);
        }
        if ((this.f & 4) != 0) {
            size += CodedOutputByteBufferNano.b(6, this.i);
        }
        if ((this.f & 8) != 0) {
            size += CodedOutputByteBufferNano.b(7, this.j);
        }
        if (this.d != null) {
            size += CodedOutputByteBufferNano.d(8, this.d);
        }
        if (this.e != null) {
            size += CodedOutputByteBufferNano.d(9, this.e);
        }
        return size;
    }

}
