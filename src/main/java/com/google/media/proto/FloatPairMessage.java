/*
 * Holds two optional floats, read from tag 13 for field 1 and tag 21 for field 2. Each tag is the
 * field number shifted left by 3, or'ed with the fixed32 wire type 5. Each field that is read sets
 * its own presence bit. Only fields whose bit is set are written or counted in the size, followed
 * by any unknown fields the base class kept.
 */
package com.google.media.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;

public final class FloatPairMessage extends ExtendableMessageNano
{

    public final MessageNano mergeFrom(CodedInputByteBufferNano input)
    {
        do
        {
            int i = input.a();
            switch(i)
            {
                default:
                    // A false result ends parsing through the fall-through into case 0.
                    if(super.storeUnknownField(input, i))
                        continue;
                    // fall through

                case 0:
                    return this;

                case 13: // '\r'
                    // The int is reinterpreted bit for bit, not converted numerically, so
                    // 0x3F800000 becomes 1.0F.
                    minValue = Float.intBitsToFloat(input.k());
                    presenceBits = presenceBits | 1;
                    break;

                case 21: // '\025'
                    maxValue = Float.intBitsToFloat(input.k());
                    presenceBits = presenceBits | 2;
                    break;
            }
        } while(true);
    }

    public final void writeTo(CodedOutputByteBufferNano output)
        throws CodedOutputByteBufferNano.OutOfSpaceException
    {
        if((presenceBits & 1) != 0)
            output.a(1, minValue);
        if((presenceBits & 2) != 0)
            output.a(2, maxValue);
        super.writeTo(output);
    }

    protected final int computeSerializedSize()
    {
        int i = super.computeSerializedSize();
        if((presenceBits & 1) != 0)
            i += 4 + CodedOutputByteBufferNano.e(8);
        if((presenceBits & 2) != 0)
            i += 4 + CodedOutputByteBufferNano.e(16);
        return i;
    }

    public FloatPairMessage()
    {
        // With both bits clear, a new instance writes nothing except unknown fields kept by the
        // base class.
        presenceBits = 0;
        minValue = 0.0F;
        maxValue = 0.0F;
        unknownFieldData = null;
        cachedSize = -1;
    }

    private int presenceBits;
    private float minValue;
    private float maxValue;
}
