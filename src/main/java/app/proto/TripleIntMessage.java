/*
 * Holds three optional ints at fields 1, 2 and 3, with presence bits 1, 2 and 4 in presenceFlags.
 * mergeFrom sets each value and its bit when the field's varint tag (8, 16 or 24) arrives, and a
 * repeated tag overwrites the earlier value. writeTo and computeSerializedSize emit and count just
 * the set fields, in field order, before the base class's data.
 */
package app.proto;

import java.io.IOException;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;

public final class TripleIntMessage
extends ExtendableMessageNano {

    /**
     * Presence is kept apart from the value, so a parsed 0 is still written back out because its
     * bit is set.
     */
    private int presenceFlags;
    private int firstValue;
    private int secondValue;
    private int thirdValue;

    public TripleIntMessage() {
        this.presenceFlags = 0;
        this.firstValue = 0;
        this.secondValue = 0;
        this.thirdValue = 0;
        this.unknownFieldData = null;
        this.cachedSize = -1;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano codedOutputByteBufferNano) throws CodedOutputByteBufferNano.OutOfSpaceException {
        if ((this.presenceFlags & 1) != 0) {
            codedOutputByteBufferNano.a(1, this.firstValue);
        }
        if ((this.presenceFlags & 2) != 0) {
            codedOutputByteBufferNano.a(2, this.secondValue);
        }
        if ((this.presenceFlags & 4) != 0) {
            codedOutputByteBufferNano.a(3, this.thirdValue);
        }
        super.writeTo(codedOutputByteBufferNano);
    }

    @Override
    protected int computeSerializedSize() {
        int size = super.computeSerializedSize();
        // Fields 1 and 2 add to size in place and field 3 adds to total; either way the returned
        // value is the same running sum.
        if ((this.presenceFlags & 1) != 0) {
            size += CodedOutputByteBufferNano.d(1, this.firstValue);
        }
        if ((this.presenceFlags & 2) != 0) {
            size += CodedOutputByteBufferNano.d(2, this.secondValue);
        }
        int total = size;
        if ((this.presenceFlags & 4) != 0) {
            total = size + CodedOutputByteBufferNano.d(3, this.thirdValue);
        }
        return total;
    }

    @Override
    public MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
        // Unlike the other messages this loop has no label; an unlabeled continue still restarts
        // the do-while, and tag 24 falls out of the switch to the third-field read.
        do {
            int tag;
            switch (tag = input.a()) {
                default: {
                    if (!this.storeUnknownField(input, tag)) {
                        return this;
                    }
                    continue;
                }
                case 0: {
                    return this;
                }
                case 8: {
                    this.firstValue = input.i();
                    this.presenceFlags |= 1;
                    continue;
                }
                case 16: {
                    this.secondValue = input.i();
                    this.presenceFlags |= 2;
                    continue;
                }
                case 24: 
            }
            this.thirdValue = input.i();
            this.presenceFlags |= 4;
        } while (true);
    }
}
