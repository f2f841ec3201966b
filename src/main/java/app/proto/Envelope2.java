/*
 * Combines three nested messages and one range-checked int into a single envelope: MessagePair at
 * field 1, WrapperMessage at 2, the int at 3 and Toggle at 4. A nested message counts as present
 * when its reference is non-null, while the int uses bit 1 of presenceFlags. mergeFrom creates
 * each nested object the first time its tag appears and merges repeats into that same object, so a
 * field seen twice combines both parts rather than the second replacing the first.
 */
package app.proto;

import java.io.IOException;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;

public final class Envelope2
extends ExtendableMessageNano {

    private int presenceFlags;
    public MessagePair headerPart;
    public WrapperMessage detail;
    /**
     * Accepted only for values 0 through 5, and written only while bit 1 of presenceFlags is set.
     */
    private int kind;
    public Toggle extra;

    public Envelope2() {
        this.presenceFlags = 0;
        this.headerPart = null;
        this.detail = null;
        this.kind = 0;
        this.extra = null;
        this.unknownFieldData = null;
        this.cachedSize = -1;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano codedOutputByteBufferNano) throws CodedOutputByteBufferNano.OutOfSpaceException {
        // For message fields the reference itself is the presence test: null is skipped here and
        // in computeSerializedSize, and any assigned object is serialized.
        if (this.headerPart != null) {
            codedOutputByteBufferNano.b(1, this.headerPart);
        }
        if (this.detail != null) {
            codedOutputByteBufferNano.b(2, this.detail);
        }
        if ((this.presenceFlags & 1) != 0) {
            codedOutputByteBufferNano.a(3, this.kind);
        }
        if (this.extra != null) {
            codedOutputByteBufferNano.b(4, this.extra);
        }
        super.writeTo(codedOutputByteBufferNano);
    }

    @Override
    protected int computeSerializedSize() {
        int size = super.computeSerializedSize();
        int total = size;
        if (this.headerPart != null) {
            total = size + CodedOutputByteBufferNano.d(1, this.headerPart);
        }
        size = total;
        if (this.detail != null) {
            size = total + CodedOutputByteBufferNano.d(2, this.detail);
        }
        int next = size;
        if ((this.presenceFlags & 1) != 0) {
            next = size + CodedOutputByteBufferNano.d(3, this.kind);
        }
        size = next;
        if (this.extra != null) {
            size = next + CodedOutputByteBufferNano.d(4, this.extra);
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
                    if (this.headerPart == null) {
                        this.headerPart = new MessagePair();
                    }
                    input.readMessage(this.headerPart);
                    continue loop;
                }
                case 18: {
                    if (this.detail == null) {
                        this.detail = new WrapperMessage();
                    }
                    input.readMessage(this.detail);
                    continue loop;
                }
                case 24: {
                    int value = input.i();
                    // Values outside 0..5 are discarded without setting kind or bit 1; for
                    // example, 6 leaves an earlier valid kind in place.
                    switch (value) {
                        default: {
                            continue loop;
                        }
                        case 0: 
                        case 1: 
                        case 2: 
                        case 3: 
                        case 4: 
                        case 5: 
                    }
                    this.kind = value;
                    this.presenceFlags |= 1;
                    continue loop;
                }
                // Tag 34 is field 4 length-delimited (4 << 3 | 2); the empty case falls out of the
                // switch to the Toggle handling after it.
                case 34: 
            }
            if (this.extra == null) {
                this.extra = new Toggle();
            }
            input.readMessage(this.extra);
        } while (true);
    }
}
