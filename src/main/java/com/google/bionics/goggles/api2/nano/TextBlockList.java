/*
 * Holds a text string and a repeated list of Envelope segments, and converts them to and from
 * protobuf wire format. mergeFrom marks the text in presenceBits and appends segments to whatever
 * array is already there, so merging twice concatenates the lists. writeTo and
 * computeSerializedSize emit the text only when it is marked, and every non-null segment in array
 * order.
 */
package com.google.bionics.goggles.api2.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano.OutOfSpaceException;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

public final class TextBlockList extends ExtendableMessageNano {
    private int presenceBits = 0;
    public String text = "";
    /**
     * Starts from Envelope.getInstances(). mergeFrom replaces the reference with a newly built
     * array instead of filling this one.
     */
    public Envelope[] segments = Envelope.getInstances();

    public TextBlockList() {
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

                case 10:
                    text = in.g();
                    presenceBits |= 1;
                    break;
                // Tag 18 is field 2, length-delimited. For example, with no existing segments and
                // an r of 1, len is 0, the loop body does not run, and the single segment lands in
                // slot 0 after the loop.
                case 18:
                    int r = WireFormatNano.a(in, 18);
                    int len = ((segments) == null ? 0 : segments.length);
                    Envelope[] newArray = new Envelope[len + r];
                    if (len != 0) {
                        System.arraycopy(segments, 0, newArray, 0, len);
                    }
                    while (len < newArray.length - 1) {
                        newArray[len] = new Envelope();
                        in.a(newArray[len]);
                        // This call is made only between elements, discarding the result of the
                        // same call the loop head uses for tags; the last segment is not followed
                        // by one.
                        in.a();
                        len++;
                    }
                    newArray[len] = new Envelope();
                    in.a(newArray[len]);
                    segments = newArray;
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
            output.a(1, text);
        }
        // The null check on segments and the checks on each element match those in
        // computeSerializedSize, which keeps the reported size equal to the bytes written.
        if (segments != null && segments.length > 0) {
            for (int i = 0; i < segments.length; i++) {
                Envelope element = segments[i];
                if (element != null) {
                    output.b(2, element);
                }
            }
        }
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if ((presenceBits & 1) != 0) {
            size += CodedOutputByteBufferNano.b(1, text);
        }
        if (segments != null && segments.length > 0) {
            for (int i = 0; i < segments.length; i++) {
                Envelope element = segments[i];
                if (element != null) {
                    size += CodedOutputByteBufferNano.d(2, element);
                }
            }
        }
        return size;
    }
}
