/*
 * Carries two optional strings at fields 1 and 2, a range-checked int at field 3 and a long at
 * field 4. Each field is tracked by its own presenceFlags bit (1, 2, 4, 8). mergeFrom sets a field
 * and its bit as the matching tag arrives. writeTo and computeSerializedSize emit and count, in
 * field order, just the fields whose bit is set, then add the base class's data. The two methods
 * must agree field for field, since the nano library sizes the output buffer from the computed
 * size.
 */
package app.proto;

import java.io.IOException;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;

public final class LabeledValue
extends ExtendableMessageNano {

    private int presenceFlags;
    private String title;
    private String subtitle;
    /**
     * Accepted values are 0, 1 and 2; any other value read from input leaves it unchanged.
     */
    private int state;
    private long timestamp;

    public LabeledValue() {
        this.presenceFlags = 0;
        // Both strings default to empty and are omitted from output until parsing sets their bits.
        this.title = "";
        this.subtitle = "";
        this.state = 0;
        this.timestamp = 0L;
        this.unknownFieldData = null;
        this.cachedSize = -1;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano codedOutputByteBufferNano) throws CodedOutputByteBufferNano.OutOfSpaceException {
        if ((this.presenceFlags & 1) != 0) {
            codedOutputByteBufferNano.writeString(1, this.title);
        }
        if ((this.presenceFlags & 2) != 0) {
            codedOutputByteBufferNano.writeString(2, this.subtitle);
        }
        if ((this.presenceFlags & 4) != 0) {
            codedOutputByteBufferNano.a(3, this.state);
        }
        if ((this.presenceFlags & 8) != 0) {
            codedOutputByteBufferNano.b(4, this.timestamp);
        }
        super.writeTo(codedOutputByteBufferNano);
    }

    @Override
    protected int computeSerializedSize() {
        // size and total alternate as the running count; a field whose bit is clear passes the
        // previous sum through unchanged.
        int size = super.computeSerializedSize();
        int total = size;
        if ((this.presenceFlags & 1) != 0) {
            total = size + CodedOutputByteBufferNano.computeStringSize(1, this.title);
        }
        size = total;
        if ((this.presenceFlags & 2) != 0) {
            size = total + CodedOutputByteBufferNano.computeStringSize(2, this.subtitle);
        }
        total = size;
        if ((this.presenceFlags & 4) != 0) {
            total = size + CodedOutputByteBufferNano.d(3, this.state);
        }
        size = total;
        if ((this.presenceFlags & 8) != 0) {
            size = total + CodedOutputByteBufferNano.e(4, this.timestamp);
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
                    this.title = input.g();
                    this.presenceFlags |= 1;
                    continue loop;
                }
                case 18: {
                    this.subtitle = input.g();
                    this.presenceFlags |= 2;
                    continue loop;
                }
                case 24: {
                    int value = input.i();
                    // For example, an input value of 3 takes the default branch: state stays 0 and
                    // bit 4 stays clear, so field 3 is not written back out.
                    switch (value) {
                        default: {
                            continue loop;
                        }
                        case 0: 
                        case 1: 
                        case 2: 
                    }
                    this.state = value;
                    this.presenceFlags |= 4;
                    continue loop;
                }
                // Tag 32 is field 4 with varint wire type (4 << 3); it falls out of the switch
                // into the long read below.
                case 32: 
            }
            this.timestamp = input.j();
            this.presenceFlags |= 8;
        } while (true);
    }
}
