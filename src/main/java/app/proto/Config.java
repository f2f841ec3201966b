/*
 * Holds a configuration message with three optional scalar fields and two repeated message lists,
 * parsed from and written to the protobuf wire format through the nano runtime. mergeFrom fills
 * the fields tag by tag and sets a bit in presence for each scalar it accepts. writeTo and
 * computeSerializedSize emit only fields whose bit is set or whose array element is non-null, and
 * they must stay in step so that the computed size matches the bytes written. The repeated spans
 * and entries grow by appending on each merge, and the base class keeps unknown fields.
 */
package app.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano.OutOfSpaceException;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

public final class Config extends ExtendableMessageNano {
    /**
     * Bit 1 marks mode, 2 marks level and 4 marks interval. Only mergeFrom sets bits, so a freshly
     * constructed Config writes none of the scalars even though they hold 0.
     */
    private int presence = 0;
    private int mode = 0;
    private int level = 0;
    private long interval = 0;
    /**
     * Public and replaceable, so both mergeFrom and writeTo treat a null array as empty.
     */
    public Span[] spans = Span.emptyArray();
    public Entry2[] entries = Entry2.emptyArray();

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
        while (true) {
            // A tag is the field number shifted left three bits plus the wire type. Here 8, 16 and
            // 24 are fields 1 to 3 as varints, and 34 and 42 are fields 4 and 5, length-delimited.
            // A tag of 0 returns from the loop.
            int tag = input.a();
            switch (tag) {
                case 0:
                    return this;
                case 8:
                    int value = input.i();
                    // only the known values 0..2 are stored
                    switch (value) {
                        case 0:
                        case 1:
                        case 2:
                            this.mode = value;
                            this.presence |= 1;
                            break;
                        // Values other than 0, 1 or 2 are dropped, and the field and its presence
                        // bit keep whatever an earlier occurrence left. For example, a stream with
                        // 1 and then 5 leaves mode at 1.
                        default:
                    }
                    break;
                case 16:
                    int value2 = input.i();
                    switch (value2) {
                        case 0:
                        case 1:
                        case 2:
                            this.level = value2;
                            this.presence |= 2;
                            break;
                        default:
                    }
                    break;
                case 24:
                    this.interval = input.j();
                    this.presence |= 4;
                    break;
                case 34:
                    int arrayLength = WireFormatNano.a(input, 34);
                    // Appends to any spans from earlier merges instead of replacing them. For
                    // example, with 2 existing spans and arrayLength 3, the new array has 5 slots:
                    // the old two are copied to slots 0 and 1, the loop fills 2 and 3, and slot 4
                    // is filled after the loop.
                    int i = this.spans == null ? 0 : this.spans.length;
                    Span[] newArray = new Span[(arrayLength + i)];
                    if (i != 0) {
                        System.arraycopy(this.spans, 0, newArray, 0, i);
                    }
                    while (i < newArray.length - 1) {
                        newArray[i] = new Span();
                        input.readMessage(newArray[i]);
                        // The result of input.a() is discarded here. It is called between
                        // consecutive elements only, so after the final element the next call is
                        // the outer loop's, whose result picks the next case.
                        input.a();
                        i++;
                    }
                    newArray[i] = new Span();
                    input.readMessage(newArray[i]);
                    this.spans = newArray;
                    break;
                case 42:
                    int arrayLength2 = WireFormatNano.a(input, 42);
                    // Same append scheme as spans, applied to field 5.
                    int i2 = this.entries == null ? 0 : this.entries.length;
                    Entry2[] newArray2 = new Entry2[(arrayLength2 + i2)];
                    if (i2 != 0) {
                        System.arraycopy(this.entries, 0, newArray2, 0, i2);
                    }
                    while (i2 < newArray2.length - 1) {
                        newArray2[i2] = new Entry2();
                        input.readMessage(newArray2[i2]);
                        input.a();
                        i2++;
                    }
                    newArray2[i2] = new Entry2();
                    input.readMessage(newArray2[i2]);
                    this.entries = newArray2;
                    break;
                default:
                    // Unrecognized tags are handed to the base class, which keeps them for
                    // super.writeTo to emit again. A false result ends the merge early with what
                    // has been read so far.
                    if (super.storeUnknownField(input, tag)) {
                        break;
                    } else {
                        return this;
                    }
            }
        }
    }

    public Config() {
        this.unknownFieldData = null;
        // -1 marks the size as not yet computed, so the nano runtime calls computeSerializedSize
        // before relying on it.
        this.cachedSize = -1;
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano nano) throws OutOfSpaceException {
        // Fields are written in field-number order, and scalars only when their presence bit is
        // set.
        if ((this.presence & 1) != 0) {
            nano.a(1, this.mode);
        }
        if ((this.presence & 2) != 0) {
            nano.a(2, this.level);
        }
        if ((this.presence & 4) != 0) {
            nano.b(3, this.interval);
        }
        if (this.spans != null && this.spans.length > 0) {
            for (int i2 = 0; i2 < this.spans.length; i2++) {
                // Null elements in the public arrays are skipped here and in computeSerializedSize
                // alike, so the size and the output stay in agreement.
                if (this.spans[i2] != null) {
                    nano.b(4, this.spans[i2]);
                }
            }
        }
        if (this.entries != null && this.entries.length > 0) {
            for (int i3 = 0; i3 < this.entries.length; i3++) {
                if (this.entries[i3] != null) {
                    nano.b(5, this.entries[i3]);
                }
            }
        }
        // Unknown fields kept by mergeFrom are written after all known ones.
        super.writeTo(nano);
    }

    @Override
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if ((this.presence & 1) != 0) {
            size += CodedOutputByteBufferNano.d(1, this.mode);
        }
        if ((this.presence & 2) != 0) {
            size += CodedOutputByteBufferNano.d(2, this.level);
        }
        if ((this.presence & 4) != 0) {
            size += CodedOutputByteBufferNano.e(3, this.interval);
        }
        if (this.spans != null && this.spans.length > 0) {
            for (int i2 = 0; i2 < this.spans.length; i2++) {
                if (this.spans[i2] != null) {
                    size += CodedOutputByteBufferNano.d(4, this.spans[i2]);
                }
            }
        }
        // Returning early when entries is null or empty gives the same total the loop would, since
        // the loop would add nothing.
        if (this.entries == null || this.entries.length <= 0) {
            return size;
        }
        for (int i3 = 0; i3 < this.entries.length; i3++) {
            if (this.entries[i3] != null) {
                size += CodedOutputByteBufferNano.d(5, this.entries[i3]);
            }
        }
        return size;
    }
}
