// Stand-in for the protobuf-nano runtime: the base of the messages that read from a_2 and give
// back h; their long-named reader is handed on to that method.
package com.google.protobuf.nano;

public abstract class b_2 extends ExtendableMessageNano {

    @Override
    public abstract h mergeFrom(a_2 input);

    @Override
    public MessageNano mergeFrom(CodedInputByteBufferNano input) {
        return (MessageNano) mergeFrom((a_2) input);
    }
}
