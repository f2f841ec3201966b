/*
 * Holds a query string, an optional Parameters message, a language and a region, and converts them
 * to and from protobuf wire format. mergeFrom marks each string it reads in presenceBits. writeTo
 * and computeSerializedSize cover only the marked strings, plus source when it is non-null. The
 * field numbers are 2, 3, 5 and 6; fields 1 and 4 have no case and are handed to
 * storeUnknownField.
 */
package com.google.bionics.goggles.api2.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano.OutOfSpaceException;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;

public final class SearchQuery extends ExtendableMessageNano {
    /**
     * Bit 1 marks query, bit 2 marks language and bit 4 marks region.
     */
    private int presenceBits = 0;
    private String query = "";
    public Parameters source = null;
    /**
     * The "en-US" default stays in memory but is not written unless a language was read, because
     * bit 2 starts clear.
     */
    private String language = "en-US";
    private String region = "";

    public SearchQuery() {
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

                case 18:
                    query = in.g();
                    presenceBits |= 1;
                    break;
                // Tag 26 is field 3. An existing source object is reused, so later occurrences go
                // into the same instance.
                case 26:
                    if (source == null) {
                        source = new Parameters();
                    }
                    in.a(source);
                    break;

                // Tags 42 and 50 are fields 5 and 6, both length-delimited (5 * 8 + 2 and 6 * 8 +
                // 2).
                case 42:
                    language = in.g();
                    presenceBits |= 2;
                    break;
                case 50:
                    region = in.g();
                    presenceBits |= 4;
                    break;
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
            output.a(2, query);
        }
        if (source != null) {
            output.b(3, source);
        }
        if ((presenceBits & 2) != 0) {
            output.a(5, language);
        }
        if ((presenceBits & 4) != 0) {
            output.a(6, region);
        }
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if ((presenceBits & 1) != 0) {
            size += CodedOutputByteBufferNano.b(2, query);
        }
        if (source != null) {
            size += CodedOutputByteBufferNano.d(3, source);
        }
        if ((presenceBits & 2) != 0) {
            size += CodedOutputByteBufferNano.b(5, language);
        }
        if ((presenceBits & 4) != 0) {
            size += CodedOutputByteBufferNano.b(6, region);
        }
        return size;
    }
}
