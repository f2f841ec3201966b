/*
 * Holds a protobuf message that declares no fields: mergeFrom passes every nonzero tag to the
 * superclass, so all input is kept as unknown field data. Parsing ends on a zero tag or when the
 * superclass declines a tag.
 */
package com.google.common.proto;

public final class dt extends com.google.protobuf.nano.ExtendableMessageNano
    {

    public dt() {
      unknownFieldData = null;
      cachedSize = -1;
  }

        @Override
    public final com.google.protobuf.nano.MessageNano mergeFrom(com.google.protobuf.nano.CodedInputByteBufferNano in)
          
            {
        while (true) {
            int tag = in.a();
            switch (tag) {
                case 0:
                    return this;
                default:
                    if (!super.storeUnknownField(in, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }
}
