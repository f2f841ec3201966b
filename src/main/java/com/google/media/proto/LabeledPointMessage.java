/*
 * Stores an optional string label and two optional floats in fields 1 to 3, setting presence bits
 * 1, 2 and 4 as each is read. writeTo and computeSerializedSize test the same bits in the same
 * field order. So a field that was never marked stays out of the output, even though it holds its
 * default.
 */
package com.google.media.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;

public final class LabeledPointMessage extends ExtendableMessageNano
{

    public final MessageNano mergeFrom(CodedInputByteBufferNano input)
    {
        do
        {
            int i = input.a();
            switch(i)
            {
                default:
                    // A false result falls through to case 0 and ends the parse.
                    if(super.storeUnknownField(input, i))
                        continue;
                    // fall through

                case 0:
                    return this;

                case 10: // '\n'
                    label = input.g();
                    presenceBits = presenceBits | 1;
                    break;

                // Tag 21 is field 2 with the fixed32 wire type: (2 << 3) | 5.
                case 21: // '\025'
                    valueX = Float.intBitsToFloat(input.k());
                    presenceBits = presenceBits | 2;
                    break;

                // Tag 29 is field 3: (3 << 3) | 5 = 29. It pairs with the third presence bit,
                // value 4.
                case 29: // '\035'
                    valueY = Float.intBitsToFloat(input.k());
                    presenceBits = presenceBits | 4;
                    break;
            }
        } while(true);
    }

    public final void writeTo(CodedOutputByteBufferNano output)
        throws CodedOutputByteBufferNano.OutOfSpaceException
    {
        if((presenceBits & 1) != 0)
            output.a(1, label);
        if((presenceBits & 2) != 0)
            output.a(2, valueX);
        if((presenceBits & 4) != 0)
            output.a(3, valueY);
        super.writeTo(output);
    }

    protected final int computeSerializedSize()
    {
        int i = super.computeSerializedSize();
        if((presenceBits & 1) != 0)
            i += CodedOutputByteBufferNano.b(1, label);
        if((presenceBits & 2) != 0)
            i += 4 + CodedOutputByteBufferNano.e(16);
        // 24 is field 3 shifted left by 3, just as 16 is for field 2 above, each plus four payload
        // bytes.
        if((presenceBits & 4) != 0)
            i += 4 + CodedOutputByteBufferNano.e(24);
        return i;
    }

    public LabeledPointMessage()
    {
        presenceBits = 0;
        // The label starts as an empty string with its bit clear, so it is neither written nor
        // sized.
        label = "";
        valueX = 0.0F;
        valueY = 0.0F;
        unknownFieldData = null;
        cachedSize = -1;
    }

    private int presenceBits;
    private String label;
    private float valueX;
    private float valueY;
}
