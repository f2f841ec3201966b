/*
 * Parses and serializes a protobuf nano message with two booleans in fields 1 and 2 and an
 * optional nested StringListMessage in field 3. mergeFrom sets a presence bit for each boolean it
 * reads. writeTo and computeSerializedSize include a boolean only when its bit is set. As a
 * result, the true defaults set by the constructor are never written unless a parse has marked
 * them first.
 */
package com.google.media.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;

public final class ContainerMessage extends ExtendableMessageNano
{

    public final MessageNano mergeFrom(CodedInputByteBufferNano input)
    {
        do
        {
            int i = input.a();
            switch(i)
            {
                default:
                    // When storeUnknownField returns false, control falls through to case 0 and
                    // parsing ends, just as it does for the value 0.
                    if(super.storeUnknownField(input, i))
                        continue;
                    // fall through

                case 0:
                    return this;

                case 8: // '\b'
                    active = input.f();
                    presenceBits = presenceBits | 1;
                    break;

                case 16: // '\020'
                    visible = input.f();
                    presenceBits = presenceBits | 2;
                    break;

                case 26: // '\032'
                    // A repeated field 3 reuses the StringListMessage created on its first
                    // appearance instead of allocating a new one.
                    if(list == null)
                        list = new StringListMessage();
                    input.a(list);
                    break;
            }
        } while(true);
    }

    public final void writeTo(CodedOutputByteBufferNano output)
        throws CodedOutputByteBufferNano.OutOfSpaceException
    {
        if((presenceBits & 1) != 0)
            output.a(1, active);
        if((presenceBits & 2) != 0)
            output.a(2, visible);
        if(list != null)
            output.b(3, list);
        super.writeTo(output);
    }

    protected final int computeSerializedSize()
    {
        int i = super.computeSerializedSize();
        // The 1 counts the single byte of a boolean payload. Each condition here matches the one
        // in writeTo, and the two must stay in step or the reported size will not match the bytes
        // written.
        if((presenceBits & 1) != 0)
            i += 1 + CodedOutputByteBufferNano.e(8);
        if((presenceBits & 2) != 0)
            i += 1 + CodedOutputByteBufferNano.e(16);
        if(list != null)
            i += CodedOutputByteBufferNano.d(3, list);
        return i;
    }

    public ContainerMessage()
    {
        // The presence bits start clear, so active and visible read true but are not serialized. A
        // cachedSize of -1 marks the size as not yet computed.
        presenceBits = 0;
        active = true;
        visible = true;
        list = null;
        unknownFieldData = null;
        cachedSize = -1;
    }

    private int presenceBits;
    private boolean active;
    private boolean visible;
    public StringListMessage list;
}
