/*
 * Payload carries two int64 timestamps, repeated Document entries, an optional nested Wrapper,
 * digest and signature bytes, a list of strings and a boolean, and converts them to and from the
 * protobuf wire format. mergeFrom dispatches on each tag, sets a presentFlags bit for every scalar
 * it reads, appends to the arrays and merges into any existing Wrapper. writeTo emits fields 1 to
 * 8 in number order followed by the base class output, and computeSerializedSize adds up the same
 * fields under the same tests.
 */
package com.google.j.d.a.proto;

import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano.OutOfSpaceException;

public final class Payload extends com.google.protobuf.nano.ExtendableMessageNano {
    /**
     * Bits: 1 createdAt, 2 updatedAt, 4 digest, 8 signature, 16 enabled. Bits 8 and 16 do not
     * follow field order, since enabled is field 7 and signature field 8. The arrays and info have
     * no bit; they count as present when non-empty or non-null.
     */
    private int presentFlags;
    private long createdAt;
    private long updatedAt;
    public Document[] items;
    public Wrapper info;
    private byte[] digest;
    private byte[] signature;
    public String[] labels;
    private boolean enabled;

    @Override
    public final com.google.protobuf.nano.MessageNano mergeFrom(com.google.protobuf.nano.CodedInputByteBufferNano input) {
        while (true) {
            int tag = input.a();
            // Each tag is field number << 3 | wire type: 8, 16 and 56 are varint fields 1, 2 and
            // 7, while 26, 34, 42, 50 and 66 are length-delimited fields 3, 4, 5, 6 and 8.
            switch (tag) {
                case 0:
                    break;

                case 8:
                    this.createdAt = input.j();
                    this.presentFlags = this.presentFlags | 1;
                    continue;

                case 16:
                    this.updatedAt = input.j();
                    this.presentFlags = this.presentFlags | 2;
                    continue;

                case 26:
                    // Incoming Documents are appended: with 1 held and a run of 4, a 5-slot array
                    // keeps slot 0, the loop fills slots 1 to 3 and the line after it fills slot
                    // 4.
                    int itemCount = com.google.protobuf.nano.WireFormatNano.getRepeatedFieldArrayLength(input, 26);
                    int length = this.items == null ? 0 : this.items.length;
                    Document[] newArray = new Document[itemCount + length];
                    if (length != 0) {
                        System.arraycopy(this.items, 0, newArray, 0, length);
                    }
                    // Elements before the last are each followed by input.a(), the call that
                    // produces tag above; the last is left for the outer loop to advance past.
                    while (length < newArray.length - 1) {
                        newArray[length] = new Document();
                        input.a(newArray[length]);
                        input.a();
                        length++;
                    }
                    newArray[length] = new Document();
                    input.a(newArray[length]);
                    this.items = newArray;
                    continue;

                case 34:
                    // A later field 4 replaces digest whole; byte fields are not concatenated.
                    this.digest = input.h();
                    this.presentFlags = this.presentFlags | 4;
                    continue;

                case 42:
                    // An existing Wrapper is reused, so a repeated field 5 merges into the earlier
                    // one instead of replacing it.
                    if (this.info == null) {
                        this.info = new Wrapper();
                    }
                    input.a(this.info);
                    continue;

                case 50:
                    // Same append scheme as items, but the array is sized length2 + labelCount and
                    // each element is a string from input.g() rather than a nested message.
                    int labelCount = com.google.protobuf.nano.WireFormatNano.getRepeatedFieldArrayLength(input, 50);
                    int length2 = this.labels == null ? 0 : this.labels.length;
                    String[] newArray2 = new String[length2 + labelCount];
                    if (length2 != 0) {
                        System.arraycopy(this.labels, 0, newArray2, 0, length2);
                    }
                    while (length2 < newArray2.length - 1) {
                        newArray2[length2] = input.g();
                        input.a();
                        length2++;
                    }
                    newArray2[length2] = input.g();
                    this.labels = newArray2;
                    continue;

                case 56:
                    this.enabled = input.f();
                    this.presentFlags = this.presentFlags | 16;
                    continue;

                case 66:
                    this.signature = input.h();
                    this.presentFlags = this.presentFlags | 8;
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

    /**
     * Scalars stay off the wire until their bit is set. The arrays start empty and info null, so a
     * fresh Payload writes only the base class output.
     */
    public Payload() {
        this.presentFlags = 0;
        this.createdAt = 0;
        this.updatedAt = 0;
        this.items = Document.emptyArray();
        this.info = null;
        this.digest = com.google.protobuf.nano.WireFormatNano.EMPTY_BYTES;
        this.signature = com.google.protobuf.nano.WireFormatNano.EMPTY_BYTES;
        this.labels = com.google.protobuf.nano.WireFormatNano.EMPTY_STRING_ARRAY;
        this.enabled = false;
        this.unknownFieldData = null;
        this.cachedSize = -1;
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) throws CodedOutputByteBufferNano.OutOfSpaceException {
        if ((this.presentFlags & 1) != 0) {
            output.b(1, this.createdAt);
        }
        if ((this.presentFlags & 2) != 0) {
            output.b(2, this.updatedAt);
        }
        // Null slots in items and labels are skipped, so a sparse array writes fewer entries than
        // its length.
        if (this.items != null && this.items.length > 0) {
            for (int i = 0; i < this.items.length; i++) {
                Document item = this.items[i];
                if (item != null) {
                    output.b(3, item);
                }
            }
        }
        if ((this.presentFlags & 4) != 0) {
            output.a(4, this.digest);
        }
        if (this.info != null) {
            output.b(5, this.info);
        }
        if (this.labels != null && this.labels.length > 0) {
            for (int i2 = 0; i2 < this.labels.length; i2++) {
                String str = this.labels[i2];
                if (str != null) {
                    output.a(6, str);
                }
            }
        }
        if ((this.presentFlags & 16) != 0) {
            output.a(7, this.enabled);
        }
        if ((this.presentFlags & 8) != 0) {
            output.a(8, this.signature);
        }
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        // Every term must track a writeTo test; a field counted here but not written, or the
        // reverse, leaves the computed size out of step with the output.
        int computeSerializedSize = super.computeSerializedSize();
        if ((this.presentFlags & 1) != 0) {
            computeSerializedSize += CodedOutputByteBufferNano.e(1, this.createdAt);
        }
        if ((this.presentFlags & 2) != 0) {
            computeSerializedSize += CodedOutputByteBufferNano.e(2, this.updatedAt);
        }
        if (this.items != null && this.items.length > 0) {
            for (int i = 0; i < this.items.length; i++) {
                Document item = this.items[i];
                if (item != null) {
                    computeSerializedSize += CodedOutputByteBufferNano.d(3, item);
                }
            }
        }
        if ((this.presentFlags & 4) != 0) {
            computeSerializedSize += CodedOutputByteBufferNano.b(4, this.digest);
        }
        if (this.info != null) {
            computeSerializedSize += CodedOutputByteBufferNano.d(5, this.info);
        }
        if (this.labels != null && this.labels.length > 0) {
            // dataSize sums CodedOutputByteBufferNano.b(str) over non-null strings only; for
            // labels {"a", null, "bc"} count ends at 2 and the null entry adds nothing.
            int dataSize = 0;
            int count = 0;
            for (int i4 = 0; i4 < this.labels.length; i4++) {
                String str = this.labels[i4];
                if (str != null) {
                    count++;
                    dataSize += CodedOutputByteBufferNano.b(str);
                }
            }
            // one tag byte per non-null string
            computeSerializedSize = (computeSerializedSize + dataSize) + (count * 1);
        }
        if ((this.presentFlags & 16) != 0) {
            // tag size of field 7 plus one byte for the boolean
            computeSerializedSize += CodedOutputByteBufferNano.e(56) + 1;
        }
        if ((this.presentFlags & 8) != 0) {
            // The signature term is returned directly as the final field, so any field added later
            // must be summed before this return.
            return computeSerializedSize + CodedOutputByteBufferNano.b(8, this.signature);
        }
        return computeSerializedSize;
    }
}
