package com.google.common.b.a;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;

public final class r extends ExtendableMessageNano {

    public aa a;
    public k b;
    private int c;
    private boolean d;
    private boolean e;
    private String f;
    private boolean g;
    private int h;
    private boolean i;
    private boolean j;

    public r() {
        c = 0;
        d = false;
        e = false;
        f = "";
        g = false;
        h = 0;
        a = null;
        i = false;
        j = false;
        b = null;
        unknownFieldData = null;
        cachedSize = -1;
    }

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
        for (; ; ) {
            int i = input.a();
            switch (i) {
                default:
                    if (super.storeUnknownField(input, i)) {
                        continue;
                    }
                case 0:
                    return this;
                case 8:
                    d = input.f();
                    c = c | 0x1;
                    break;
                case 16:
                    e = input.f();
                    c = c | 0x2;
                    break;
                case 26:
                    f = input.g();
                    c = c | 0x4;
                    break;
                case 32:
                    g = input.f();
                    c = c | 0x8;
                    break;
                case 40:
                    i = input.i();
                    switch (i) {
                        default:
                            break;
                        case 0:
                        case 1:
                        case 2:
                            h = i;
                            c = c | 0x10;
                            break;
                    }
                    break;
                case 50:
                    if (a == null) {
                        a = new aa();
                    }
                    input.a(a);
                    break;
                case 56:
                    this.i = input.f();
                    c = c | 0x20;
                    break;
                case 64:
                    j = input.f();
                    c = c | 0x40;
                    break;
                case 74:
                    if (b == null) {
                        b = new k();
                    }
                    input.a(b);
            }
        }
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano codedoutputbytebuffernano) throws CodedOutputByteBufferNano.OutOfSpaceException {
        if ((c & 0x1) != 0) {
            codedoutputbytebuffernano.a(1, d);
        }
        if ((c & 0x2) != 0) {
            codedoutputbytebuffernano.a(2, e);
        }
        if ((c & 0x4) != 0) {
            codedoutputbytebuffernano.a(3, f);
        }
        if ((c & 0x8) != 0) {
            codedoutputbytebuffernano.a(4, g);
        }
        if ((c & 0x10) != 0) {
            codedoutputbytebuffernano.a(5, h);
        }
        if (a != null) {
            codedoutputbytebuffernano.b(6, a);
        }
        if ((c & 0x20) != 0) {
            codedoutputbytebuffernano.a(7, i);
        }
        if ((c & 0x40) != 0) {
            codedoutputbytebuffernano.a(8, j);
        }
        if (b != null) {
            codedoutputbytebuffernano.b(9, b);
        }
        super.writeTo(codedoutputbytebuffernano);
    }

    @Override
    protected final int computeSerializedSize() {
        int i = super.computeSerializedSize();
        if ((c & 0x1) != 0) {
            i += CodedOutputByteBufferNano.e(8) + 1;
        }
        if ((c & 0x2) != 0) {
            i += CodedOutputByteBufferNano.e(16) + 1;
        }
        if ((c & 0x4) != 0) {
            i += CodedOutputByteBufferNano.b(3, f);
        }
        if ((c & 0x8) != 0) {
            i += CodedOutputByteBufferNano.e(32) + 1;
        }
        if ((c & 0x10) != 0) {
            i += CodedOutputByteBufferNano.d(5, h);
        }
        if (a != null) {
            i += CodedOutputByteBufferNano.d(6, a);
        }
        if ((c & 0x20) != 0) {
            i += CodedOutputByteBufferNano.e(56) + 1;
        }
        if ((c & 0x40) != 0) {
            i += CodedOutputByteBufferNano.e(64) + 1;
        }
        if (b != null) {
            i += CodedOutputByteBufferNano.d(9, b);
        }
        return i;
    }
}
