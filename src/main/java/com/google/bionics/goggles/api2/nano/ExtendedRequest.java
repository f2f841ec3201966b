/*
 * Carries a count, three nested messages, a title and a flag, and converts them to and from
 * protobuf wire format. Scalars record their presence in presenceBits when mergeFrom reads them.
 * The nested SearchQuery, EncodingOptions and LocationFix count as present whenever their field is
 * non-null. writeTo and computeSerializedSize apply the same tests in the same field order, so the
 * size they report matches the bytes written.
 */
package com.google.bionics.goggles.api2.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano.OutOfSpaceException;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;

public final class ExtendedRequest extends ExtendableMessageNano {
    /**
     * Bit 1 marks count, bit 2 marks title and bit 4 marks enabled; the nested messages have no
     * bit.
     */
    public int presenceBits = 0;
    public int count = 0;
    public SearchQuery details = null;
    public EncodingOptions notes = null;
    public LocationFix extras = null;
    private String title = "";
    public boolean enabled = false;

    public ExtendedRequest() {
        super();
        unknownFieldData = null;
        cachedSize = -1;
    }

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano in) {
        while (true) {
            int tag = in.a();
            switch (tag) {
                case 0:
                    return this;

                case 8:
                    count = in.i();
                    presenceBits |= 1;
                    break;
                // Tags 18, 26 and 34 are fields 2 to 4 with length-delimited wire type. An
                // existing nested instance is kept, so a repeated occurrence is handed the same
                // object rather than a new one.
                case 18:
                    if (details == null) {
                        details = new SearchQuery();
                    }
                    in.a(details);
                    break;
                case 26:
                    if (notes == null) {
                        notes = new EncodingOptions();
                    }
                    in.a(notes);
                    break;
                case 34:
                    if (extras == null) {
                        extras = new LocationFix();
                    }
                    in.a(extras);
                    break;

                // 130 is field 16 shifted left three bits with wire type 2 (16 * 8 + 2), so as a
                // varint it takes two bytes.
                case 130:
                    title = in.g();
                    presenceBits |= 2;
                    break;
                case 136:
                    enabled = in.f();
                    presenceBits |= 4;
                    break;

                // Any other tag goes to storeUnknownField, and a false result ends the merge just
                // as tag 0 does.
                default:
                    if (!super.storeUnknownField(in, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) throws OutOfSpaceException {
        if ((presenceBits & 1) != 0) {
            output.a(1, count);
        }
        if (details != null) {
            output.b(2, details);
        }
        if (notes != null) {
            output.b(3, notes);
        }
        if (extras != null) {
            output.b(4, extras);
        }

        // Fields 16 and 17 are written after the nested messages, which keeps the output in
        // field-number order.
        if ((presenceBits & 2) != 0) {
            output.a(16, title);
        }
        if ((presenceBits & 4) != 0) {
            output.a(17, enabled);
        }
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if ((presenceBits & 1) != 0) {
            size += CodedOutputByteBufferNano.d(1, count);
        }
        if (details != null) {
            size += CodedOutputByteBufferNano.d(2, details);
        }
        if (notes != null) {
            size += CodedOutputByteBufferNano.d(3, notes);
        }
        if (extras != null) {
            size += CodedOutputByteBufferNano.d(4, extras);
        }

        if ((presenceBits & 2) != 0) {
            size += CodedOutputByteBufferNano.b(16, title);
        }
        if ((presenceBits & 4) != 0) {
            // tag 136 (field 17, varint) plus one byte for the boolean
            size += CodedOutputByteBufferNano.e(136) + 1;
        }
        return size;
    }
}
