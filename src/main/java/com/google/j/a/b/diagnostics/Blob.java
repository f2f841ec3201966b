/*
 * Holds an optional byte payload (field 1) and a version number (field 2) in protobuf nano form.
 * Each field is written and sized only when mergeFrom has set its presence bit, so a freshly
 * constructed Blob serializes to zero bytes.
 */
package com.google.j.a.b.diagnostics;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;
import java.io.IOException;

public final class Blob extends ExtendableMessageNano<Blob> {
    private int presenceBits = 0;
    private byte[] data = WireFormatNano.EMPTY_BYTES;
    /**
     * Defaults to 1, but that default is not written unless bit 2 was set by parsing.
     */
    private int version = 1;

    public Blob() {
        this.unknownFieldData = null;
        this.cachedSize = -1;
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) throws CodedOutputByteBufferNano.OutOfSpaceException {
        if ((this.presenceBits & 1) != 0) {
            output.writeBytes(1, this.data);
        }
        if ((this.presenceBits & 2) != 0) {
            output.writeInt32(2, this.version);
        }
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        int result = super.computeSerializedSize();
        if ((this.presenceBits & 1) != 0) {
            result += CodedOutputByteBufferNano.computeBytesSize(1, this.data);
        }
        if ((this.presenceBits & 2) != 0) {
            return result + CodedOutputByteBufferNano.computeInt32Size(2, this.version);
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
                // Tag 10 is field 1 as length-delimited bytes; a later occurrence replaces the
                // earlier array.
                case 10:
                    this.data = input.readBytes();
                    this.presenceBits |= 1;
                    break;
                // Tag 16 is field 2 as a varint; only the value 1 is accepted, and any other
                // number is consumed and ignored, leaving version and bit 2 unchanged.
                case 16:
                    int value = input.readInt32();
                    switch (value) {
                        case 1:
                            this.version = value;
                            this.presenceBits |= 2;
                            break;
                        default:
                            break;
                    }
                    break;
                default:
                    if (!super.storeUnknownField(input, tag)) {
                        return this;
                    }
            }
        }
    }
}
