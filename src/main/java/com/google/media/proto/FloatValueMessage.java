/*
 * Wraps a single optional float in field 1, read from tag 13 (fixed32) as raw bits. It is written
 * back only after a read has marked it present. New instances hold 0.0F with the bit clear, so
 * they serialize to no bytes of their own.
 */
package com.google.media.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;

public final class FloatValueMessage extends ExtendableMessageNano
{

    public final MessageNano mergeFrom(CodedInputByteBufferNano input)
    {
        do
        {
            int i = input.a();
            switch(i)
            {
                default:
                    // A false result falls through to case 0 and stops the loop.
                    if(super.storeUnknownField(input, i))
                        continue;
                    // fall through

                case 0:
                    return this;

                case 13: // '\r'
                    // Setting presence bit 1 right after the read is what makes writeTo and
                    // computeSerializedSize include this value.
                    value = Float.intBitsToFloat(input.k());
                    presenceBits = presenceBits | 1;
                    break;
            }
        } while(true);
    }

    public final void writeTo(CodedOutputByteBufferNano output)
        throws CodedOutputByteBufferNano.OutOfSpaceException
    {
        if((presenceBits & 1) != 0)
            output.a(1, value);
        super.writeTo(output);
    }

    protected final int computeSerializedSize()
    {
        int i = super.computeSerializedSize();
        // Four payload bytes for the fixed32 float plus the term for 8 (field 1 shifted left by
        // 3). Keep this condition in step with the one in writeTo.
        if((presenceBits & 1) != 0)
            i += 4 + CodedOutputByteBufferNano.e(8);
        return i;
    }

    public FloatValueMessage()
    {
        presenceBits = 0;
        value = 0.0F;
        unknownFieldData = null;
        cachedSize = -1;
    }

    private int presenceBits;
    private float value;
}
