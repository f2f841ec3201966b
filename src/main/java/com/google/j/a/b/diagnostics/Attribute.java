/*
 * Holds two optional strings, numbered fields 1 and 2, and converts them to and from the protobuf
 * nano wire format. mergeFrom records each field it reads in presenceBits. writeTo and
 * computeSerializedSize emit a field only when its bit is set, so both must test the same bits for
 * the computed size to match the bytes written.
 */
package com.google.j.a.b.diagnostics;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;
import java.io.IOException;

public final class Attribute extends ExtendableMessageNano<Attribute> {
    /**
     * Bit 1 marks namespace and bit 2 marks value; a clear bit keeps that field out of the output.
     */
    private int presenceBits = 0;
    private String namespace = "";
    private String value = "";

    public Attribute() {
        this.unknownFieldData = null;
        this.cachedSize = -1;
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) throws CodedOutputByteBufferNano.OutOfSpaceException {
        if ((this.presenceBits & 1) != 0) {
            output.writeString(1, this.namespace);
        }
        if ((this.presenceBits & 2) != 0) {
            output.writeString(2, this.value);
        }
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        int result = super.computeSerializedSize();
        if ((this.presenceBits & 1) != 0) {
            result += CodedOutputByteBufferNano.computeStringSize(1, this.namespace);
        }
        if ((this.presenceBits & 2) != 0) {
            return result + CodedOutputByteBufferNano.computeStringSize(2, this.value);
        }
        return result;
    }

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                // Tag 10 is field 1 with wire type 2 (1 << 3 | 2); a repeated occurrence
                // overwrites the earlier string.
                case 10:
                    this.namespace = input.readString();
                    this.presenceBits |= 1;
                    break;
                case 18:
                    this.value = input.readString();
                    this.presenceBits |= 2;
                    break;
                default:
                    // storeUnknownField returns false on an end-group tag, which ends this
                    // message; any other unknown field is kept and written back after the known
                    // ones.
                    if (!super.storeUnknownField(input, tag)) {
                        return this;
                    }
            }
        }
    }
}
