/*
 * Parses and writes a message holding up to three FlagValue sub-messages in fields 1, 2 and 3.
 * Each field is created on its first tag and merged into on later ones. writeTo and
 * computeSerializedSize include a field exactly when it is non-null, with no presence bits
 * involved.
 */
package com.google.kit.events;

import com.google.protobuf.nano.CodedOutputByteBufferNano;

// Message with three FlagValue sub-messages (fields 1, 2 and 3).
public final class Triplet extends com.google.protobuf.nano.b_2 {

    public FlagValue primary = null;
    public FlagValue secondary = null;
    public FlagValue tertiary = null;

    @Override
    public final com.google.protobuf.nano.h mergeFrom(
            com.google.protobuf.nano.a_2 input) {
        while (true) {
            int tag = input.a();
            switch (tag) {
                case 0:
                    return this;
                default: {
                    if (!super.storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
                }
                // Tags 10, 18 and 26 are fields 1, 2 and 3, each length-delimited (n << 3 | 2). A
                // repeated tag merges into the existing FlagValue rather than replacing it.
                case 10: {
                    if (this.primary == null) {
                        this.primary = new FlagValue();
                    }
                    input.a(this.primary);
                    break;
                }
                case 18: {
                    if (this.secondary == null) {
                        this.secondary = new FlagValue();
                    }
                    input.a(this.secondary);
                    break;
                }
                case 26: {
                    if (this.tertiary == null) {
                        this.tertiary = new FlagValue();
                    }
                    input.a(this.tertiary);
                    break;
                }
            }
        }
    }

    public Triplet() {
        unknownFieldData = null;
        cachedSize = -1;
    }

    @Override
    public final void writeTo(
            CodedOutputByteBufferNano output) throws CodedOutputByteBufferNano.OutOfSpaceException {
        // A null sub-message is simply omitted. The size count uses the same null tests, so the
        // two stay in agreement.
        if (this.primary != null) {
            output.b(1, this.primary);
        }
        if (this.secondary != null) {
            output.b(2, this.secondary);
        }
        if (this.tertiary != null) {
            output.b(3, this.tertiary);
        }
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (this.primary != null) {
            size += CodedOutputByteBufferNano.d(1, this.primary);
        }
        if (this.secondary != null) {
            size += CodedOutputByteBufferNano.d(2, this.secondary);
        }
        if (this.tertiary != null) {
            size += CodedOutputByteBufferNano.d(3, this.tertiary);
        }
        return size;
    }
}
