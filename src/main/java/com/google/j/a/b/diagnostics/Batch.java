/*
 * Holds an enum-like int kind, a repeated list of Measurement messages and an optional text, and
 * serializes them with protobuf nano. kind and text are written only when mergeFrom has set their
 * presence bits. samples are written as one field-3 message per non-null element. Parsing appends
 * samples to any already present, so merging two inputs concatenates their lists.
 */
package com.google.j.a.b.diagnostics;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;
import java.io.IOException;

public final class Batch extends ExtendableMessageNano<Batch> {
    private int presenceBits = 0;
    private int kind = 0;
    /**
     * Starts as the shared zero-length array, so an empty batch writes no field 3.
     */
    public Measurement[] samples = Measurement.emptyArray();
    private String text = "";

    public Batch() {
        this.unknownFieldData = null;
        this.cachedSize = -1;
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) throws CodedOutputByteBufferNano.OutOfSpaceException {
        if ((this.presenceBits & 1) != 0) {
            output.writeInt32(1, this.kind);
        }
        // Null elements are skipped, so there can be fewer field-3 entries than samples.length;
        // computeSerializedSize skips the same nulls to stay in step.
        if (this.samples != null && this.samples.length > 0) {
            for (int i = 0; i < this.samples.length; i++) {
                Measurement element = this.samples[i];
                if (element != null) {
                    output.writeMessage(3, element);
                }
            }
        }
        if ((this.presenceBits & 2) != 0) {
            output.writeString(4, this.text);
        }
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        int result = super.computeSerializedSize();
        if ((this.presenceBits & 1) != 0) {
            result += CodedOutputByteBufferNano.computeInt32Size(1, this.kind);
        }
        if (this.samples != null && this.samples.length > 0) {
            int size = result;
            for (int i = 0; i < this.samples.length; i++) {
                Measurement element = this.samples[i];
                if (element != null) {
                    size += CodedOutputByteBufferNano.computeMessageSize(3, element);
                }
            }
            result = size;
        }
        if ((this.presenceBits & 2) != 0) {
            return result + CodedOutputByteBufferNano.computeStringSize(4, this.text);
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
                case 8:
                    // Only values 0 through 7 are kept; any other number is read and dropped,
                    // leaving kind and bit 1 as they were.
                    int value = input.readInt32();
                    switch (value) {
                        case 0:
                        case 1:
                        case 2:
                        case 3:
                        case 4:
                        case 5:
                        case 6:
                        case 7:
                            this.kind = value;
                            this.presenceBits |= 1;
                            break;
                        default:
                            break;
                    }
                    break;
                case 26:
                    // Counts how many field-3 entries follow back to back, starting with the one
                    // just read, so the array grows once per run; e.g. 2 existing samples and 3
                    // consecutive entries give an array of 5.
                    int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 26);
                    int i = this.samples == null ? 0 : this.samples.length;
                    Measurement[] newArray = new Measurement[(i + arrayLength)];
                    if (i != 0) {
                        System.arraycopy(this.samples, 0, newArray, 0, i);
                    }
                    // Every slot but the last reads a message and then consumes the next tag,
                    // which the count guarantees is another 26; with 5 slots and 2 copied, slots 2
                    // and 3 are read here.
                    while (i < newArray.length - 1) {
                        newArray[i] = new Measurement();
                        input.readMessage(newArray[i]);
                        input.readTag();
                        i++;
                    }
                    // The last entry is read without consuming the following tag, so the outer
                    // loop's readTag sees that tag next.
                    newArray[i] = new Measurement();
                    input.readMessage(newArray[i]);
                    this.samples = newArray;
                    break;
                case 34:
                    this.text = input.readString();
                    this.presenceBits |= 2;
                    break;
                default:
                    if (!super.storeUnknownField(input, tag)) {
                        return this;
                    }
            }
        }
    }
}
