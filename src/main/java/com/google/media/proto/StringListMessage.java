/*
 * Holds a repeated string in field 1 (tag 10) as a plain array that parsing extends. Each run of
 * tag-10 values is appended after the existing entries by copying into a larger array. So calling
 * mergeFrom twice accumulates entries rather than replacing them. Null entries are skipped by both
 * writeTo and computeSerializedSize.
 */
package com.google.media.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

public final class StringListMessage extends ExtendableMessageNano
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

                case 10: // '\n'
                    // Grow the array by the run of consecutive values with this tag and append them
                    int j = WireFormatNano.a(input, 10);
                    // l is both the old length and the index where the new strings begin.
                    int l = values != null ? values.length : 0;
                    String newValues[] = new String[l + j];
                    if(l != 0)
                        System.arraycopy(values, 0, newValues, 0, l);
                    // For example, with 2 existing values and j = 3, newValues has 5 slots. The
                    // loop fills indexes 2 and 3, calling input.a() after each, and the last
                    // string goes to index 4 after the loop, with no call following it.
                    for(; l < newValues.length - 1; l++)
                    {
                        newValues[l] = input.g();
                        input.a();
                    }

                    newValues[l] = input.g();
                    // The whole array is replaced, so a reference held to the old array does not
                    // see the new entries.
                    values = newValues;
                    break;
            }
        } while(true);
    }

    public final void writeTo(CodedOutputByteBufferNano output)
        throws CodedOutputByteBufferNano.OutOfSpaceException
    {
        // Null elements are skipped, so an array containing nulls writes fewer values than its
        // length.
        if(values != null && values.length > 0)
        {
            for(int i = 0; i < values.length; i++)
            {
                String s = values[i];
                if(s != null)
                    output.a(1, s);
            }

        }
        super.writeTo(output);
    }

    protected final int computeSerializedSize()
    {
        int i;
        int j;
        int k;
label0:
        {
            i = super.computeSerializedSize();
            // Breaking out of label0 skips the loop, so only the base class size is returned when
            // the array is null or empty.
            if(values == null || values.length <= 0)
                break label0;
            j = 0;
            k = 0;
            for(int l = 0; l < values.length; l++)
            {
                String s = values[l];
                if(s == null)
                    continue;
                k++;
                j += CodedOutputByteBufferNano.b(s);
            }

            // k * 1 adds one tag byte per non-null string, since tag 10 fits in one byte. For
            // ["a", null, "bc"], k is 2.
            i += j + k * 1;
        }
        return i;
    }

    public StringListMessage()
    {
        values = WireFormatNano.f;
        unknownFieldData = null;
        cachedSize = -1;
    }

    public String values[];
}
