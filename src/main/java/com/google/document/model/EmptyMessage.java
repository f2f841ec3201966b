/*
 * Parses a message that declares no fields of its own: every nonzero tag is kept as unknown data,
 * and writing is left to the inherited ExtendableMessageNano methods.
 */
package com.google.document.model;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;

public final class EmptyMessage extends ExtendableMessageNano {
    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                {
                    return this;
                }
                default:
                {
                    // A false return from storeUnknownField ends the parse at this tag.
                    if (super.storeUnknownField(input, tag)) {
                        continue;
                    }
                }
                return this;
            }
        }
    }
}
