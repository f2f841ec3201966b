/*
 * Holds one optional int at field 1 that accepts only the values -1 through 17, alongside any
 * unknown or extension data kept by the base class. mergeFrom reads tags until tag 0 or until
 * storeUnknownField returns false, and sets the value and bit 1 of presenceFlags when it accepts a
 * field-1 value. writeTo and computeSerializedSize emit and count field 1 only while that bit is
 * set, then defer to the base class.
 */
package app.proto;

import java.io.IOException;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;

public final class CodeMessage
extends ExtendableMessageNano {

    /**
     * Bit 1 marks code as set by parsing; while it is clear, field 1 is neither written nor
     * counted.
     */
    private int presenceFlags;
    private int code;

    public CodeMessage() {
        this.presenceFlags = 0;
        // Starts at -1, which is itself an accepted value, but it is not written until the
        // presence bit is set.
        this.code = -1;
        this.unknownFieldData = null;
        this.cachedSize = -1;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano codedOutputByteBufferNano) throws CodedOutputByteBufferNano.OutOfSpaceException {
        if ((this.presenceFlags & 1) != 0) {
            codedOutputByteBufferNano.a(1, this.code);
        }
        super.writeTo(codedOutputByteBufferNano);
    }

    @Override
    protected int computeSerializedSize() {
        int size = super.computeSerializedSize();
        int total = size;
        if ((this.presenceFlags & 1) != 0) {
            total = size + CodedOutputByteBufferNano.d(1, this.code);
        }
        return total;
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
                // Tag 8 is field 1 with varint wire type (1 << 3 | 0). Its empty case falls out of
                // the switch to the value check below, while default and 0 have already continued
                // or returned.
                case 8: 
            }
            int value = input.i();
            // A value outside -1..17 is dropped: the loop continues without touching code or
            // presenceFlags, so an earlier accepted value survives.
            switch (value) {
                default: {
                    continue loop;
                }
                case -1: 
                case 0: 
                case 1: 
                case 2: 
                case 3: 
                case 4: 
                case 5: 
                case 6: 
                case 7: 
                case 8: 
                case 9: 
                case 10: 
                case 11: 
                case 12: 
                case 13: 
                case 14: 
                case 15: 
                case 16: 
                case 17: 
            }
            this.code = value;
            this.presenceFlags |= 1;
        } while (true);
    }
}
