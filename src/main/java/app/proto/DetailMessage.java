/*
 * Parses and serializes four optional fields: a long at field 1, a boolean at 2, an int at 3 and a
 * string at 4. Each field has its own presenceFlags bit (1, 2, 4, 8), which mergeFrom sets when
 * the field's tag is read. writeTo and computeSerializedSize test those bits before emitting or
 * counting a field, walk the fields in number order, and finish with the base class's data.
 */
package app.proto;

import java.io.IOException;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;

public final class DetailMessage
extends ExtendableMessageNano {

    /**
     * Bits 1, 2, 4 and 8 mark fields 1 to 4; presence is kept apart from the value, so a parsed
     * false or 0 is still written back out.
     */
    private int presenceFlags;
    private long timestamp;
    private boolean enabled;
    private int counter;
    private String description;

    public DetailMessage() {
        this.presenceFlags = 0;
        this.timestamp = 0L;
        this.enabled = false;
        this.counter = 0;
        // Defaults to an empty string rather than null; the string is written only when bit 8 is
        // set.
        this.description = "";
        this.unknownFieldData = null;
        this.cachedSize = -1;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano codedOutputByteBufferNano) throws CodedOutputByteBufferNano.OutOfSpaceException {
        if ((this.presenceFlags & 1) != 0) {
            codedOutputByteBufferNano.b(1, this.timestamp);
        }
        if ((this.presenceFlags & 2) != 0) {
            codedOutputByteBufferNano.writeBool(2, this.enabled);
        }
        if ((this.presenceFlags & 4) != 0) {
            codedOutputByteBufferNano.a(3, this.counter);
        }
        if ((this.presenceFlags & 8) != 0) {
            codedOutputByteBufferNano.writeString(4, this.description);
        }
        super.writeTo(codedOutputByteBufferNano);
    }

    @Override
    protected int computeSerializedSize() {
        // size and total take turns as the running byte count; a field whose bit is clear just
        // carries the previous sum forward.
        int size = super.computeSerializedSize();
        int total = size;
        if ((this.presenceFlags & 1) != 0) {
            total = size + CodedOutputByteBufferNano.e(1, this.timestamp);
        }
        size = total;
        // 16 is field 2's tag, 2 << 3 with wire type 0, the same value mergeFrom matches for the
        // boolean.
        if ((this.presenceFlags & 2) != 0) {
            // tag size of field 2 plus one byte for the bool
            size = total + (CodedOutputByteBufferNano.e(16) + 1);
        }
        total = size;
        if ((this.presenceFlags & 4) != 0) {
            total = size + CodedOutputByteBufferNano.d(3, this.counter);
        }
        size = total;
        if ((this.presenceFlags & 8) != 0) {
            size = total + CodedOutputByteBufferNano.computeStringSize(4, this.description);
        }
        return size;
    }

    @Override
    public MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
        loop : do {
            int tag;
            // Tags 8, 16 and 24 are varint fields 1 to 3, and 34 (4 << 3 | 2) is the
            // length-delimited string, whose empty case falls out of the switch to the string read
            // below.
            switch (tag = input.a()) {
                default: {
                    if (this.storeUnknownField(input, tag)) continue loop;
                    return this;
                }
                case 0: {
                    return this;
                }
                case 8: {
                    this.timestamp = input.j();
                    this.presenceFlags |= 1;
                    continue loop;
                }
                case 16: {
                    this.enabled = input.f();
                    this.presenceFlags |= 2;
                    continue loop;
                }
                case 24: {
                    this.counter = input.i();
                    this.presenceFlags |= 4;
                    continue loop;
                }
                case 34: 
            }
            this.description = input.g();
            this.presenceFlags |= 8;
        } while (true);
    }
}
