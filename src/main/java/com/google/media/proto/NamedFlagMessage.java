/*
 * Carries an optional name string in field 1 (tag 10, length-delimited) and an optional boolean in
 * field 2 (tag 16, varint). Parsing records each read in presenceBits. Serialization writes the
 * marked fields in number order, followed by any unknown fields the base class kept.
 */
package com.google.media.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;

public final class NamedFlagMessage extends ExtendableMessageNano
{

    public final MessageNano mergeFrom(CodedInputByteBufferNano input)
    {
        do
        {
            int i = input.a();
            switch(i)
            {
                default:
                    // A false result falls through to case 0, ending the parse.
                    if(super.storeUnknownField(input, i))
                        continue;
                    // fall through

                case 0:
                    return this;

                case 10: // '\n'
                    name = input.g();
                    presenceBits = presenceBits | 1;
                    break;

                case 16: // '\020'
                    enabled = input.f();
                    presenceBits = presenceBits | 2;
                    break;
            }
        } while(true);
    }

    public final void writeTo(CodedOutputByteBufferNano output)
        throws CodedOutputByteBufferNano.OutOfSpaceException
    {
        if((presenceBits & 1) != 0)
            output.a(1, name);
        if((presenceBits & 2) != 0)
            output.a(2, enabled);
        super.writeTo(output);
    }

    protected final int computeSerializedSize()
    {
        int i = super.computeSerializedSize();
        if((presenceBits & 1) != 0)
            i += CodedOutputByteBufferNano.b(1, name);
        // 1 is the byte a boolean payload takes, plus the term for 16, which is field 2 shifted
        // left by 3.
        if((presenceBits & 2) != 0)
            i += 1 + CodedOutputByteBufferNano.e(16);
        return i;
    }

    public NamedFlagMessage()
    {
        // enabled starts false and name starts empty, both unmarked, so neither is emitted until a
        // parse marks them.
        presenceBits = 0;
        name = "";
        enabled = false;
        unknownFieldData = null;
        cachedSize = -1;
    }

    private int presenceBits;
    private String name;
    private boolean enabled;
}
