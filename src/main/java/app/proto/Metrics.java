/*
 * Holds ten optional int values as fields 1 to 10, parsed and written through the nano runtime.
 * mergeFrom sets one presence bit per field. writeTo and computeSerializedSize emit and count only
 * fields whose bit is set, in field-number order, followed by unknown fields that the base class
 * keeps.
 */
package app.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano.OutOfSpaceException;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;

public final class Metrics extends ExtendableMessageNano {
    /**
     * The bit for field n is 1 << (n - 1): field 1 uses 1, field 4 uses 8 and field 10 uses 512.
     * Only mergeFrom sets them, so a new Metrics writes nothing.
     */
    private int presence = 0;
    private int metric1 = 0;
    private int metric2 = 0;
    private int metric3 = 0;
    private int metric4 = 0;
    private int metric5 = 0;
    private int metric6 = 0;
    private int metric7 = 0;
    private int metric8 = 0;
    private int metric9 = 0;
    private int metric10 = 0;

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
        while (true) {
            // Tags are the field number times 8 with varint wire type 0, so 8 is field 1 and 80 is
            // field 10. A repeated occurrence overwrites the earlier value.
            int tag = input.a();
            switch (tag) {
                case 0:
                    return this;
                case 8:
                    this.metric1 = input.i();
                    this.presence |= 1;
                    break;
                case 16:
                    this.metric2 = input.i();
                    this.presence |= 2;
                    break;
                case 24:
                    this.metric3 = input.i();
                    this.presence |= 4;
                    break;
                case 32:
                    this.metric4 = input.i();
                    this.presence |= 8;
                    break;
                case 40:
                    this.metric5 = input.i();
                    this.presence |= 16;
                    break;
                case 48:
                    this.metric6 = input.i();
                    this.presence |= 32;
                    break;
                case 56:
                    this.metric7 = input.i();
                    this.presence |= 64;
                    break;
                case 64:
                    this.metric8 = input.i();
                    this.presence |= 128;
                    break;
                case 72:
                    this.metric9 = input.i();
                    this.presence |= 256;
                    break;
                case 80:
                    this.metric10 = input.i();
                    this.presence |= 512;
                    break;
                default:
                    // Unrecognized tags go to the base class to be emitted again later, and a
                    // false result ends parsing early.
                    if (super.storeUnknownField(input, tag)) {
                        break;
                    } else {
                        return this;
                    }
            }
        }
    }

    public Metrics() {
        this.unknownFieldData = null;
        // -1 marks the size as not yet computed.
        this.cachedSize = -1;
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano nano) throws OutOfSpaceException {
        // Each check uses the same bit as the matching case in mergeFrom. For example, metric5 is
        // tested with 16 because mergeFrom sets 16 on tag 40.
        if ((this.presence & 1) != 0) {
            nano.a(1, this.metric1);
        }
        if ((this.presence & 2) != 0) {
            nano.a(2, this.metric2);
        }
        if ((this.presence & 4) != 0) {
            nano.a(3, this.metric3);
        }
        if ((this.presence & 8) != 0) {
            nano.a(4, this.metric4);
        }
        if ((this.presence & 16) != 0) {
            nano.a(5, this.metric5);
        }
        if ((this.presence & 32) != 0) {
            nano.a(6, this.metric6);
        }
        if ((this.presence & 64) != 0) {
            nano.a(7, this.metric7);
        }
        if ((this.presence & 128) != 0) {
            nano.a(8, this.metric8);
        }
        if ((this.presence & 256) != 0) {
            nano.a(9, this.metric9);
        }
        if ((this.presence & 512) != 0) {
            nano.a(10, this.metric10);
        }
        super.writeTo(nano);
    }

    @Override
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        // Must test the same bits as writeTo, since the nano runtime sizes its output buffer from
        // this total before writing.
        if ((this.presence & 1) != 0) {
            size += CodedOutputByteBufferNano.d(1, this.metric1);
        }
        if ((this.presence & 2) != 0) {
            size += CodedOutputByteBufferNano.d(2, this.metric2);
        }
        if ((this.presence & 4) != 0) {
            size += CodedOutputByteBufferNano.d(3, this.metric3);
        }
        if ((this.presence & 8) != 0) {
            size += CodedOutputByteBufferNano.d(4, this.metric4);
        }
        if ((this.presence & 16) != 0) {
            size += CodedOutputByteBufferNano.d(5, this.metric5);
        }
        if ((this.presence & 32) != 0) {
            size += CodedOutputByteBufferNano.d(6, this.metric6);
        }
        if ((this.presence & 64) != 0) {
            size += CodedOutputByteBufferNano.d(7, this.metric7);
        }
        if ((this.presence & 128) != 0) {
            size += CodedOutputByteBufferNano.d(8, this.metric8);
        }
        if ((this.presence & 256) != 0) {
            size += CodedOutputByteBufferNano.d(9, this.metric9);
        }
        // The last field is folded into the return. With no bits set, the result is just the base
        // class's size for unknown fields.
        return (this.presence & 512) != 0 ? size + CodedOutputByteBufferNano.d(10, this.metric10) : size;
    }
}
