/*
 * Pairs two optional nested messages, a Metrics at field 1 and a TripleIntMessage at field 2, each
 * present when non-null. mergeFrom allocates a nested object the first time its tag appears and
 * merges later occurrences into that same object. writeTo and computeSerializedSize handle header
 * before body, then the base class's data.
 */
package app.proto;

import java.io.IOException;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;

public final class MessagePair
extends ExtendableMessageNano {

    /**
     * Null means field 1 is absent, so it is neither written nor counted.
     */
    public Metrics header;
    public TripleIntMessage body;

    public MessagePair() {
        this.header = null;
        this.body = null;
        this.unknownFieldData = null;
        this.cachedSize = -1;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano codedOutputByteBufferNano) throws CodedOutputByteBufferNano.OutOfSpaceException {
        if (this.header != null) {
            codedOutputByteBufferNano.b(1, this.header);
        }
        if (this.body != null) {
            codedOutputByteBufferNano.b(2, this.body);
        }
        super.writeTo(codedOutputByteBufferNano);
    }

    @Override
    protected int computeSerializedSize() {
        int size = super.computeSerializedSize();
        int total = size;
        if (this.header != null) {
            total = size + CodedOutputByteBufferNano.d(1, this.header);
        }
        size = total;
        if (this.body != null) {
            size = total + CodedOutputByteBufferNano.d(2, this.body);
        }
        return size;
    }

    @Override
    public MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
        loop : do {
            int tag;
            switch (tag = input.a()) {
                default: {
                    if (this.storeUnknownField(input, tag)) continue loop;
                    return this;
                }
                case 0: {
                    return this;
                }
                case 10: {
                    if (this.header == null) {
                        this.header = new Metrics();
                    }
                    input.readMessage(this.header);
                    continue loop;
                }
                // Tag 18 is field 2 length-delimited (2 << 3 | 2). Its empty case drops out of the
                // switch to the body handling below, which, as with header, creates the object
                // only if it is still null.
                case 18: 
            }
            if (this.body == null) {
                this.body = new TripleIntMessage();
            }
            input.readMessage(this.body);
        } while (true);
    }
}
