/*
 * Holds a protobuf message with a repeated Section field numbered 1 and an optional Triplet field
 * numbered 11, built on the nano runtime. mergeFrom appends parsed Sections to items and merges
 * into metadata. writeTo emits the non-null items in order, then metadata, then any unknown fields
 * the base class kept. computeSerializedSize adds up the same parts in the same cases, so it and
 * writeTo must change together.
 */
package com.google.kit.events;

import com.google.protobuf.nano.CodedOutputByteBufferNano;

public final class Bundle2 extends com.google.protobuf.nano.ExtendableMessageNano {
    public Section[] items = Section.emptyArray();
    public Triplet metadata = null;

    @Override
    public final com.google.protobuf.nano.MessageNano mergeFrom(com.google.protobuf.nano.CodedInputByteBufferNano input) {
        // Loops until a zero tag or a tag the base class declines to store; either way the message
        // is returned as parsed so far.
        while (true) {
            int tag = input.a();
            switch (tag) {
                case 0:
                    break;
                // 10 is field 1 with the length-delimited wire type, (1 << 3) | 2.
                case 10:
                    int arrayLength = com.google.protobuf.nano.WireFormatNano.getRepeatedFieldArrayLength(input, 10);
                    Section[] existing = this.items;
                    int length = existing == null ? 0 : existing.length;
                    // New elements are appended after the existing ones, so parsing twice
                    // concatenates: with 2 existing items and 3 on the wire, merged has 5 and
                    // indices 2 to 4 are filled.
                    Section[] merged = new Section[arrayLength + length];
                    if (length != 0) {
                        System.arraycopy(this.items, 0, merged, 0, length);
                    }
                    // Every element but the last is followed by the next tag
                    int i = length;
                    for (; i < merged.length - 1; i++) {
                        merged[i] = new Section();
                        input.readMessage(merged[i]);
                        input.a();
                    }
                    merged[i] = new Section();
                    input.readMessage(merged[i]);
                    this.items = merged;
                    continue;
                // 90 is field 11, length-delimited, (11 << 3) | 2. Reusing an existing metadata
                // instance makes a repeated occurrence merge into it rather than replace it.
                case 90:
                    if (this.metadata == null) {
                        this.metadata = new Triplet();
                    }
                    input.readMessage(this.metadata);
                    continue;
                default:
                    if (!super.storeUnknownField(input, tag)) {
                        break;
                    }
                    continue;
            }
            return this;
        }
    }

    public Bundle2() {
        // -1 marks the serialized size as not yet computed.
        this.unknownFieldData = null;
        this.cachedSize = -1;
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano codedOutputByteBufferNano) throws CodedOutputByteBufferNano.OutOfSpaceException {
        Section[] array = this.items;
        if (array != null && array.length > 0) {
            int i = 0;
            while (true) {
                Section[] currentArray = this.items;
                if (i >= currentArray.length) {
                    break;
                }
                Section section = currentArray[i];
                if (section != null) {
                    codedOutputByteBufferNano.b(1, section);
                }
                i++;
            }
        }
        if (this.metadata != null) {
            codedOutputByteBufferNano.b(11, this.metadata);
        }
        // Unknown fields saved during mergeFrom are written after the known ones.
        super.writeTo(codedOutputByteBufferNano);
    }

    @Override
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        Section[] array = this.items;
        if (array != null && array.length > 0) {
            int i = 0;
            while (true) {
                Section[] currentArray = this.items;
                if (i >= currentArray.length) {
                    break;
                }
                Section section = currentArray[i];
                if (section != null) {
                    size += CodedOutputByteBufferNano.d(1, section);
                }
                i++;
            }
        }
        return this.metadata != null ? size + CodedOutputByteBufferNano.d(11, this.metadata) : size;
    }
}
