/*
 * Holds an optional int in field 1 and an optional boolean in field 2. Only the values 1 and 2 are
 * accepted for field 1. Any other value read there is dropped without setting the presence bit, so
 * the previous mode is left unchanged.
 */
package com.google.media.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;

public final class StatusMessage extends ExtendableMessageNano
{

    public final MessageNano mergeFrom(CodedInputByteBufferNano input)
    {
        do
        {
            int i = input.a();
            switch(i)
            {
                default:
                    if(super.storeUnknownField(input, i))
                        continue;
                    // fall through

                case 0:
                    return this;

                case 8: // '\b'
                    // For example, an input of 3 matches no inner case, so mode keeps its old
                    // value (1 by default) and bit 1 stays as it was.
                    int j = input.i();
                    switch(j)
                    {
                    case 1: // '\001'
                    case 2: // '\002'
                        mode = j;
                        presenceBits = presenceBits | 1;
                        break;
                    }
                    // This break leaves the outer switch, while the inner break only exits the
                    // inner one.
                    break;

                case 16: // '\020'
                    flag = input.f();
                    presenceBits = presenceBits | 2;
                    break;
            }
        } while(true);
    }

    public final void writeTo(CodedOutputByteBufferNano output)
        throws CodedOutputByteBufferNano.OutOfSpaceException
    {
        if((presenceBits & 1) != 0)
            output.a(1, mode);
        if((presenceBits & 2) != 0)
            output.a(2, flag);
        super.writeTo(output);
    }

    protected final int computeSerializedSize()
    {
        int i = super.computeSerializedSize();
        // Unlike the boolean's fixed count, the mode term is computed from both the field number
        // and the value.
        if((presenceBits & 1) != 0)
            i += CodedOutputByteBufferNano.d(1, mode);
        if((presenceBits & 2) != 0)
            i += 1 + CodedOutputByteBufferNano.e(16);
        return i;
    }

    public StatusMessage()
    {
        presenceBits = 0;
        // mode defaults to 1, one of the two accepted values, but stays unwritten until a parse
        // sets bit 1.
        mode = 1;
        flag = false;
        unknownFieldData = null;
        cachedSize = -1;
    }

    private int presenceBits;
    private int mode;
    private boolean flag;
}
