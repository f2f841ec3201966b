/*
 * A message with eleven fields numbered 1 to 11: five singular sub-messages (1, 2, 4, 6, 8), one
 * repeated string field (3) and five repeated sub-message fields (5, 7, 9, 10, 11). mergeFrom only
 * delegates to a, which does the parsing and returns i rather than MessageNano. writeTo and
 * computeSerializedSize walk the fields in ascending number, skipping null singular fields and
 * null array elements. The two must agree field for field, because the library sizes its output
 * from the computed size before writing.
 */
package com.google.common.b.a;

import com.google.protobuf.nano.CodedOutputByteBufferNano;

public final class i extends com.google.protobuf.nano.ExtendableMessageNano {

    /**
     * Singular message fields start null, meaning absent; the repeated fields start from the
     * values shown and are replaced by larger arrays on each parsed run rather than grown in
     * place.
     */
    public m a = null;
    public ag b = null;
    public String[] c = com.google.protobuf.nano.WireFormatNano.f;
    public q d = null;
    public o[] e = o.a();
    public x f_2 = null;
    public s[] g = s.a();
    public aj h = null;
    public f[] i = f.a();
    public an[] j = an.a();
    public u[] k_2 = u.a();

    @Override
    public final com.google.protobuf.nano.MessageNano mergeFrom(
            com.google.protobuf.nano.CodedInputByteBufferNano input) {
        // All parsing lives in a, so both entry points behave identically.
        return a(input);
    }

    public i() {
        // -1 marks the cached size as not yet computed, and null unknown-field data means none has
        // been stored yet.
        this.unknownFieldData = null;
        this.cachedSize = -1;
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) throws
            CodedOutputByteBufferNano.OutOfSpaceException {
        // One counter serves every loop; bare i is this int, while this.i names the repeated f
        // field, so the this prefix cannot be dropped here or in computeSerializedSize.
        int i;
        if (this.a != null) {
            output.b(1, this.a);
        }
        if (this.b != null) {
            output.b(2, this.b);
        }
        // Null string elements are skipped, and computeSerializedSize skips the same ones, keeping
        // the computed size equal to the bytes written.
        if (this.c != null && this.c.length > 0) {
            for (i = 0; i < this.c.length; i++) {
                String element = this.c[i];
                if (element != null) {
                    output.writeString(3, element);
                }
            }
        }
        if (this.d != null) {
            output.b(4, this.d);
        }
        if (this.e != null && this.e.length > 0) {
            for (i = 0; i < this.e.length; i++) {
                o element2 = this.e[i];
                if (element2 != null) {
                    output.b(5, element2);
                }
            }
        }
        if (this.f_2 != null) {
            output.b(6, this.f_2);
        }
        if (this.g != null && this.g.length > 0) {
            for (i = 0; i < this.g.length; i++) {
                s element3 = this.g[i];
                if (element3 != null) {
                    output.b(7, element3);
                }
            }
        }
        if (this.h != null) {
            output.b(8, this.h);
        }
        if (this.i != null && this.i.length > 0) {
            for (i = 0; i < this.i.length; i++) {
                f element4 = this.i[i];
                if (element4 != null) {
                    output.b(9, element4);
                }
            }
        }
        if (this.j != null && this.j.length > 0) {
            for (i = 0; i < this.j.length; i++) {
                an element5 = this.j[i];
                if (element5 != null) {
                    output.b(10, element5);
                }
            }
        }
        if (this.k_2 != null && this.k_2.length > 0) {
            for (i = 0; i < this.k_2.length; i++) {
                u element6 = this.k_2[i];
                if (element6 != null) {
                    output.b(11, element6);
                }
            }
        }
        // Unknown fields kept by storeUnknownField are written last, after all known fields.
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        int i;
        int size = super.computeSerializedSize();
        if (this.a != null) {
            size += CodedOutputByteBufferNano.d(1, this.a);
        }
        if (this.b != null) {
            size += CodedOutputByteBufferNano.d(2, this.b);
        }
        if (this.c != null && this.c.length > 0) {
            int dataCount = 0;
            int dataSize = 0;
            for (i = 0; i < this.c.length; i++) {
                String element = this.c[i];
                if (element != null) {
                    dataCount++;
                    dataSize += CodedOutputByteBufferNano.computeStringSizeNoTag(element);
                }
            }
            // Every element is preceded by tag 26, field 3 with wire type 2, which fits in one
            // varint byte, hence one byte per non-null element; for {"ab", null, "xyz"} dataSize
            // is 3 + 4 = 7 (a length byte plus the UTF-8 bytes each) and dataCount is 2, adding 9
            // in all.
            size = (size + dataSize) + (dataCount * 1);
        }
        if (this.d != null) {
            size += CodedOutputByteBufferNano.d(4, this.d);
        }
        // Repeated message fields are sized element by element with their field number, mirroring
        // the writeTo loop for field 5; fields 7, 9, 10 and 11 follow the same pattern.
        if (this.e != null && this.e.length > 0) {
            for (i = 0; i < this.e.length; i++) {
                o element2 = this.e[i];
                if (element2 != null) {
                    size += CodedOutputByteBufferNano.d(5, element2);
                }
            }
        }
        if (this.f_2 != null) {
            size += CodedOutputByteBufferNano.d(6, this.f_2);
        }
        if (this.g != null && this.g.length > 0) {
            for (i = 0; i < this.g.length; i++) {
                s element3 = this.g[i];
                if (element3 != null) {
                    size += CodedOutputByteBufferNano.d(7, element3);
                }
            }
        }
        if (this.h != null) {
            size += CodedOutputByteBufferNano.d(8, this.h);
        }
        if (this.i != null && this.i.length > 0) {
            for (i = 0; i < this.i.length; i++) {
                f element4 = this.i[i];
                if (element4 != null) {
                    size += CodedOutputByteBufferNano.d(9, element4);
                }
            }
        }
        if (this.j != null && this.j.length > 0) {
            for (i = 0; i < this.j.length; i++) {
                an element5 = this.j[i];
                if (element5 != null) {
                    size += CodedOutputByteBufferNano.d(10, element5);
                }
            }
        }
        if (this.k_2 != null && this.k_2.length > 0) {
            for (i = 0; i < this.k_2.length; i++) {
                u element6 = this.k_2[i];
                if (element6 != null) {
                    size += CodedOutputByteBufferNano.d(11, element6);
                }
            }
        }
        return size;
    }

    /**
     * Parses fields into this instance until tag 0 or an unknown tag that cannot be stored; every
     * tag handled here has wire type 2, so it equals the field number times eight plus two: 10 is
     * field 1 and 90 is field 11.
     */
    public final i a(com.google.protobuf.nano.CodedInputByteBufferNano input) {
        while (true) {
            int tag = input.a();
            // arrayLength and i are declared once outside the switch because Java case labels
            // share one scope; each repeated case reassigns them.
            int arrayLength;
            int i;
            switch (tag) {
                case 0:
                    return this;
                case 10:
                    // A singular sub-message seen twice is merged into the existing object rather
                    // than replaced, since readMessage reads into whatever instance it is given.
                    if (this.a == null) {
                        this.a = new m();
                    }
                    input.readMessage(this.a);
                    break;
                case 18:
                    if (this.b == null) {
                        this.b = new ag();
                    }
                    input.readMessage(this.b);
                    break;
                case 26:
                    // getRepeatedFieldArrayLength counts the consecutive tag-26 entries starting
                    // at the current one; the new array holds the old elements plus that many, so
                    // a run of 3 strings after 2 existing ones yields length 5 with slots 2 to 4
                    // filled.
                    arrayLength = com.google.protobuf.nano.WireFormatNano.getRepeatedFieldArrayLength(input,
                            26);
                    i = this.c == null ? 0 : this.c.length;
                    String[] newArray = new String[(i + arrayLength)];
                    if (i != 0) {
                        System.arraycopy(this.c, 0, newArray, 0, i);
                    }
                    while (i < newArray.length - 1) {
                        newArray[i] = input.g();
                        input.a();
                        i++;
                    }
                    // The last string is read after the loop so that no call on input follows it;
                    // the outer loop's next step takes the following tag.
                    newArray[i] = input.g();
                    this.c = newArray;
                    break;
                case 34:
                    if (this.d == null) {
                        this.d = new q();
                    }
                    input.readMessage(this.d);
                    break;
                case 42:
                    // Same append scheme as field 3, but each slot gets a fresh o that readMessage
                    // fills; separate runs of tag 42 each append, so earlier elements survive.
                    arrayLength = com.google.protobuf.nano.WireFormatNano.getRepeatedFieldArrayLength(input,
                            42);
                    i = this.e == null ? 0 : this.e.length;
                    o[] newArray2 = new o[(i + arrayLength)];
                    if (i != 0) {
                        System.arraycopy(this.e, 0, newArray2, 0, i);
                    }
                    while (i < newArray2.length - 1) {
                        newArray2[i] = new o();
                        input.readMessage(newArray2[i]);
                        input.a();
                        i++;
                    }
                    newArray2[i] = new o();
                    input.readMessage(newArray2[i]);
                    this.e = newArray2;
                    break;
                case 50:
                    if (this.f_2 == null) {
                        this.f_2 = new x();
                    }
                    input.readMessage(this.f_2);
                    break;
                case 58:
                    // Fields 7, 9, 10 and 11 repeat this scheme with their own element types; a
                    // new repeated field needs its own case here, a loop in writeTo and a matching
                    // loop in computeSerializedSize.
                    arrayLength = com.google.protobuf.nano.WireFormatNano.getRepeatedFieldArrayLength(input,
                            58);
                    i = this.g == null ? 0 : this.g.length;
                    s[] newArray3 = new s[(i + arrayLength)];
                    if (i != 0) {
                        System.arraycopy(this.g, 0, newArray3, 0, i);
                    }
                    while (i < newArray3.length - 1) {
                        newArray3[i] = new s();
                        input.readMessage(newArray3[i]);
                        input.a();
                        i++;
                    }
                    newArray3[i] = new s();
                    input.readMessage(newArray3[i]);
                    this.g = newArray3;
                    break;
                case 66:
                    if (this.h == null) {
                        this.h = new aj();
                    }
                    input.readMessage(this.h);
                    break;
                case 74:
                    arrayLength = com.google.protobuf.nano.WireFormatNano.getRepeatedFieldArrayLength(input,
                            74);
                    i = this.i == null ? 0 : this.i.length;
                    f[] newArray4 = new f[(i + arrayLength)];
                    if (i != 0) {
                        System.arraycopy(this.i, 0, newArray4, 0, i);
                    }
                    while (i < newArray4.length - 1) {
                        newArray4[i] = new f();
                        input.readMessage(newArray4[i]);
                        input.a();
                        i++;
                    }
                    newArray4[i] = new f();
                    input.readMessage(newArray4[i]);
                    this.i = newArray4;
                    break;
                case 82:
                    arrayLength = com.google.protobuf.nano.WireFormatNano.getRepeatedFieldArrayLength(input,
                            82);
                    i = this.j == null ? 0 : this.j.length;
                    an[] newArray5 = new an[(i + arrayLength)];
                    if (i != 0) {
                        System.arraycopy(this.j, 0, newArray5, 0, i);
                    }
                    while (i < newArray5.length - 1) {
                        newArray5[i] = new an();
                        input.readMessage(newArray5[i]);
                        input.a();
                        i++;
                    }
                    newArray5[i] = new an();
                    input.readMessage(newArray5[i]);
                    this.j = newArray5;
                    break;
                case 90:
                    arrayLength = com.google.protobuf.nano.WireFormatNano.getRepeatedFieldArrayLength(input,
                            90);
                    i = this.k_2 == null ? 0 : this.k_2.length;
                    u[] newArray6 = new u[(i + arrayLength)];
                    if (i != 0) {
                        System.arraycopy(this.k_2, 0, newArray6, 0, i);
                    }
                    while (i < newArray6.length - 1) {
                        newArray6[i] = new u();
                        input.readMessage(newArray6[i]);
                        input.a();
                        i++;
                    }
                    newArray6[i] = new u();
                    input.readMessage(newArray6[i]);
                    this.k_2 = newArray6;
                    break;
                default:
                    // An unknown tag is stored and parsing continues; a false result, such as at
                    // an end-group marker, ends parsing with the fields read so far.
                    if (!super.storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }
}
