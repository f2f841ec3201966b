/*
 * A top-level protobuf nano message with nine length-delimited fields numbered 1 to 9: seven
 * nested messages and two strings. Each nested message is created the first time its tag appears
 * and is then handed to the input; the strings are tracked with presence bits 1 and 2. writeTo
 * emits fields in number order. computeSerializedSize adds a matching term for each, starting from
 * the base class's share for unknown and extension data. A public static Extension is built from
 * this class and the number 10029002.
 */
package com.google.media.proto;

import com.google.j.d.a.proto.Group;
import com.google.j.d.a.proto.Readings;
import com.google.j.d.a.proto.Record;
import com.google.j.d.a.proto.Request;
import com.google.j.d.a.proto.Sample;
import com.google.j.d.a.proto.Settings2;
import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.Extension;
import com.google.protobuf.nano.MessageNano;

public final class RootMessage extends ExtendableMessageNano
{

    public RootMessage()
    {
        presenceBits = 0;
        header = null;
        body = null;
        labels = null;
        extras = null;
        options = null;
        geometry = null;
        location = null;
        title = "";
        subtitle = "";
        unknownFieldData = null;
        cachedSize = -1;
    }

    public final MessageNano mergeFrom(CodedInputByteBufferNano input)
    {
        do
        {
            // Each case value is a field number shifted left by 3 and or'ed with wire type 2:
            // field 1 gives 10, and field 9 gives 74.
            int i = input.a();
            switch(i)
            {
                default:
                    if(super.storeUnknownField(input, i))
                        continue;
                    // fall through

                case 0:
                    return this;

                case 10: // '\n'
                    // A nested field seen twice reuses the instance created on its first
                    // appearance rather than allocating another.
                    if(header == null)
                        header = new Request();
                    input.a(header);
                    break;

                case 18: // '\022'
                    if(body == null)
                        body = new Settings2();
                    input.a(body);
                    break;

                // The strings are the only fields with presence bits. A nested field counts as
                // present whenever it is non-null.
                case 26: // '\032'
                    title = input.g();
                    presenceBits = presenceBits | 1;
                    break;

                case 34: // '"'
                    subtitle = input.g();
                    presenceBits = presenceBits | 2;
                    break;

                case 42: // '*'
                    if(labels == null)
                        labels = new Sample();
                    input.a(labels);
                    break;

                case 50: // '2'
                    if(extras == null)
                        extras = new Record();
                    input.a(extras);
                    break;

                case 58: // ':'
                    if(options == null)
                        options = new Group();
                    input.a(options);
                    break;

                // Field 8 uses FloatValueMessage from this package, unlike the other nested types.
                case 66: // 'B'
                    if(geometry == null)
                        geometry = new FloatValueMessage();
                    input.a(geometry);
                    break;

                case 74: // 'J'
                    if(location == null)
                        location = new Readings();
                    input.a(location);
                    break;
            }
        } while(true);
    }

    public final void writeTo(CodedOutputByteBufferNano output)
        throws CodedOutputByteBufferNano.OutOfSpaceException
    {
        // Fields go out in ascending number order, and super.writeTo appends unknown or extension
        // data last.
        if(header != null)
            output.b(1, header);
        if(body != null)
            output.b(2, body);
        // title is written whenever bit 1 is set, even if the parsed value was an empty string.
        if((presenceBits & 1) != 0)
            output.a(3, title);
        if((presenceBits & 2) != 0)
            output.a(4, subtitle);
        if(labels != null)
            output.b(5, labels);
        if(extras != null)
            output.b(6, extras);
        if(options != null)
            output.b(7, options);
        if(geometry != null)
            output.b(8, geometry);
        if(location != null)
            output.b(9, location);
        super.writeTo(output);
    }

    protected final int computeSerializedSize()
    {
        // Every condition here must match its counterpart in writeTo, or the computed size will
        // disagree with the written bytes.
        int i = super.computeSerializedSize();
        if(header != null)
            i += CodedOutputByteBufferNano.d(1, header);
        if(body != null)
            i += CodedOutputByteBufferNano.d(2, body);
        if((presenceBits & 1) != 0)
            i += CodedOutputByteBufferNano.b(3, title);
        if((presenceBits & 2) != 0)
            i += CodedOutputByteBufferNano.b(4, subtitle);
        if(labels != null)
            i += CodedOutputByteBufferNano.d(5, labels);
        if(extras != null)
            i += CodedOutputByteBufferNano.d(6, extras);
        if(options != null)
            i += CodedOutputByteBufferNano.d(7, options);
        if(geometry != null)
            i += CodedOutputByteBufferNano.d(8, geometry);
        if(location != null)
            i += CodedOutputByteBufferNano.d(9, location);
        return i;
    }

    public static final Extension extension = Extension.a(RootMessage.class, 10029002L);
    private static final RootMessage EMPTY_ARRAY[] = new RootMessage[0];
    private int presenceBits;
    /**
     * Assigning a non-null value to any of these public nested fields is enough for it to be
     * written and sized.
     */
    public Request header;
    public Settings2 body;
    public Sample labels;
    public Record extras;
    public Group options;
    public FloatValueMessage geometry;
    public Readings location;
    /**
     * title is public, but only mergeFrom sets bit 1. A value assigned directly is therefore not
     * serialized unless a parse has marked the field.
     */
    public String title;
    private String subtitle;

}
