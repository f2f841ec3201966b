/*
 * Trace gathers repeated Entry2 segments, start and end times and offsets, three Frame messages,
 * repeated FloatMetrics, a SensorFeatureSet, a float score, a flag, a byte payload, and repeated
 * Document and Item entries, and converts them to and from the protobuf wire format. mergeFrom
 * matches each tag to one of fields 1 to 15, appending to arrays, merging into existing nested
 * messages and setting a presentFlags bit for each scalar. writeTo emits the fields in number
 * order, then the base class output. computeSerializedSize sums them under identical tests, so the
 * two must change together.
 */
package com.google.j.d.a.proto;

import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano.OutOfSpaceException;
import com.google.nlp.frame.Frame;
import com.google.sensor.floats.FloatMetrics;

public final class Trace extends com.google.protobuf.nano.ExtendableMessageNano {
    /**
     * Bits: 1 startTime, 2 endTime, 4 score, 8 flagged, 16 startOffset, 32 endOffset, 64 payload.
     * Arrays and nested messages have no bit; they are written when non-empty or non-null.
     */
    private int presentFlags;
    public Entry2[] segments;
    private long startTime;
    private long endTime;
    public Frame origin;
    public Frame destination;
    public Frame anchor;
    public FloatMetrics[] bounds;
    public SensorFeatureSet meta;
    private float score;
    private boolean flagged;
    private long startOffset;
    private long endOffset;
    private byte[] payload;
    public Document[] annotations;
    public Item[] details;

    @Override
    public final com.google.protobuf.nano.MessageNano mergeFrom(com.google.protobuf.nano.CodedInputByteBufferNano input) {
        while (true) {
            int tag = input.a();
            // Tag = field << 3 | wire type. Varints are 16, 24, 72, 88 and 96 (fields 2, 3, 9, 11,
            // 12); fixed32 is 69 (field 8, 8<<3|5); length-delimited are 10, 34, 42, 50, 58, 82,
            // 106, 114 and 122 (fields 1, 4, 5, 6, 7, 10, 13, 14, 15).
            switch (tag) {
                case 0:
                    break;

                case 10:
                    // Incoming segments are appended: with 3 held and a run of 2, newArray has 5
                    // slots, slots 0-2 are copied, the loop fills slot 3 and the line after it
                    // fills slot 4.
                    int segmentCount = com.google.protobuf.nano.WireFormatNano.getRepeatedFieldArrayLength(input, 10);
                    int length = this.segments == null ? 0 : this.segments.length;
                    Entry2[] newArray = new Entry2[segmentCount + length];
                    if (length != 0) {
                        System.arraycopy(this.segments, 0, newArray, 0, length);
                    }
                    // Each element but the last is followed by input.a(), the call that yields tag
                    // at the top of the outer loop; the final element leaves that call to the
                    // outer loop.
                    while (length < newArray.length - 1) {
                        newArray[length] = new Entry2();
                        input.a(newArray[length]);
                        input.a();
                        length++;
                    }
                    newArray[length] = new Entry2();
                    input.a(newArray[length]);
                    this.segments = newArray;
                    continue;

                case 16:
                    // Tags 16 and 24 are fields 2 and 3; a value of 0 read here still sets its bit
                    // and is written back out.
                    this.startTime = input.j();
                    this.presentFlags = this.presentFlags | 1;
                    continue;

                case 24:
                    this.endTime = input.j();
                    this.presentFlags = this.presentFlags | 2;
                    continue;

                case 34:
                    // An existing Frame is reused, so a second field 4 merges into the first;
                    // destination and anchor follow the same rule.
                    if (this.origin == null) {
                        this.origin = new Frame();
                    }
                    input.a(this.origin);
                    continue;

                case 42:
                    if (this.destination == null) {
                        this.destination = new Frame();
                    }
                    input.a(this.destination);
                    continue;

                case 50:
                    // bounds uses the same append scheme; with an empty bounds and a run of 1,
                    // newArray2 has one slot, the loop body never runs, and slot 0 is filled after
                    // it.
                    int boundsCount = com.google.protobuf.nano.WireFormatNano.getRepeatedFieldArrayLength(input, 50);
                    int length2 = this.bounds == null ? 0 : this.bounds.length;
                    FloatMetrics[] newArray2 = new FloatMetrics[boundsCount + length2];
                    if (length2 != 0) {
                        System.arraycopy(this.bounds, 0, newArray2, 0, length2);
                    }
                    while (length2 < newArray2.length - 1) {
                        newArray2[length2] = new FloatMetrics();
                        input.a(newArray2[length2]);
                        input.a();
                        length2++;
                    }
                    newArray2[length2] = new FloatMetrics();
                    input.a(newArray2[length2]);
                    this.bounds = newArray2;
                    continue;

                case 58:
                    // A repeated field 7 merges into the SensorFeatureSet already held rather than
                    // replacing it.
                    if (this.meta == null) {
                        this.meta = new SensorFeatureSet();
                    }
                    input.a(this.meta);
                    continue;

                case 69:
                    // The four bytes come back as an int and are reinterpreted bit for bit, not
                    // converted numerically, so 0x3F800000 becomes 1.0f.
                    this.score = Float.intBitsToFloat(input.k());
                    this.presentFlags = this.presentFlags | 4;
                    continue;

                case 72:
                    this.flagged = input.f();
                    this.presentFlags = this.presentFlags | 8;
                    continue;

                case 82:
                    if (this.anchor == null) {
                        this.anchor = new Frame();
                    }
                    input.a(this.anchor);
                    continue;

                case 88:
                    // Tags 88 and 96 are fields 11 and 12, tracked by bits 16 and 32.
                    this.startOffset = input.j();
                    this.presentFlags = this.presentFlags | 16;
                    continue;

                case 96:
                    this.endOffset = input.j();
                    this.presentFlags = this.presentFlags | 32;
                    continue;

                case 106:
                    // A later field 13 replaces payload whole; byte fields are not concatenated.
                    this.payload = input.h();
                    this.presentFlags = this.presentFlags | 64;
                    continue;

                case 114:
                    // Documents append like segments, and details below repeats the same loop with
                    // tag 122 and Item elements.
                    int annotationCount = com.google.protobuf.nano.WireFormatNano.getRepeatedFieldArrayLength(input, 114);
                    int length3 = this.annotations == null ? 0 : this.annotations.length;
                    Document[] newArray3 = new Document[annotationCount + length3];
                    if (length3 != 0) {
                        System.arraycopy(this.annotations, 0, newArray3, 0, length3);
                    }
                    while (length3 < newArray3.length - 1) {
                        newArray3[length3] = new Document();
                        input.a(newArray3[length3]);
                        input.a();
                        length3++;
                    }
                    newArray3[length3] = new Document();
                    input.a(newArray3[length3]);
                    this.annotations = newArray3;
                    continue;

                case 122:
                    int detailCount = com.google.protobuf.nano.WireFormatNano.getRepeatedFieldArrayLength(input, 122);
                    int length4 = this.details == null ? 0 : this.details.length;
                    Item[] newArray4 = new Item[detailCount + length4];
                    if (length4 != 0) {
                        System.arraycopy(this.details, 0, newArray4, 0, length4);
                    }
                    while (length4 < newArray4.length - 1) {
                        newArray4[length4] = new Item();
                        input.a(newArray4[length4]);
                        input.a();
                        length4++;
                    }
                    newArray4[length4] = new Item();
                    input.a(newArray4[length4]);
                    this.details = newArray4;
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
     * Repeated fields start as empty arrays and nested messages as null, both of which the
     * presence tests in writeTo skip, so a fresh Trace writes only the base class output.
     */
    public Trace() {
        this.presentFlags = 0;
        this.segments = Entry2.emptyArray();
        this.startTime = 0;
        this.endTime = 0;
        this.origin = null;
        this.destination = null;
        this.anchor = null;
        this.bounds = FloatMetrics.getCache();
        this.meta = null;
        this.score = 0;
        this.flagged = false;
        this.startOffset = 0;
        this.endOffset = 0;
        this.payload = com.google.protobuf.nano.WireFormatNano.EMPTY_BYTES;
        this.annotations = Document.emptyArray();
        this.details = Item.emptyArray();
        this.unknownFieldData = null;
        this.cachedSize = -1;
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) throws CodedOutputByteBufferNano.OutOfSpaceException {
        // Null entries are skipped here and in computeSerializedSize, so both count only non-null
        // elements.
        if (this.segments != null && this.segments.length > 0) {
            for (int i = 0; i < this.segments.length; i++) {
                Entry2 segment = this.segments[i];
                if (segment != null) {
                    output.b(1, segment);
                }
            }
        }
        if ((this.presentFlags & 1) != 0) {
            output.b(2, this.startTime);
        }
        if ((this.presentFlags & 2) != 0) {
            output.b(3, this.endTime);
        }
        if (this.origin != null) {
            output.b(4, this.origin);
        }
        if (this.destination != null) {
            output.b(5, this.destination);
        }
        if (this.bounds != null && this.bounds.length > 0) {
            for (int i2 = 0; i2 < this.bounds.length; i2++) {
                FloatMetrics bound = this.bounds[i2];
                if (bound != null) {
                    output.b(6, bound);
                }
            }
        }
        if (this.meta != null) {
            output.b(7, this.meta);
        }
        // score, flagged, the offsets and payload are written only when their bit is set, so a
        // score of 0 read from input is still sent, while one never read is not.
        if ((this.presentFlags & 4) != 0) {
            output.a(8, this.score);
        }
        if ((this.presentFlags & 8) != 0) {
            output.a(9, this.flagged);
        }
        if (this.anchor != null) {
            output.b(10, this.anchor);
        }
        if ((this.presentFlags & 16) != 0) {
            output.b(11, this.startOffset);
        }
        if ((this.presentFlags & 32) != 0) {
            output.b(12, this.endOffset);
        }
        if ((this.presentFlags & 64) != 0) {
            output.a(13, this.payload);
        }
        // annotations and details close the known fields as 14 and 15, after payload (13), keeping
        // number order.
        if (this.annotations != null && this.annotations.length > 0) {
            for (int i3 = 0; i3 < this.annotations.length; i3++) {
                Document annotation = this.annotations[i3];
                if (annotation != null) {
                    output.b(14, annotation);
                }
            }
        }
        if (this.details != null && this.details.length > 0) {
            for (int i4 = 0; i4 < this.details.length; i4++) {
                Item detail = this.details[i4];
                if (detail != null) {
                    output.b(15, detail);
                }
            }
        }
        // The base class output comes after field 15, following every known field.
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        // Each term mirrors a branch of writeTo; a branch added to one but not the other leaves
        // the size and the written bytes disagreeing.
        int computeSerializedSize = super.computeSerializedSize();
        if (this.segments != null && this.segments.length > 0) {
            for (int i = 0; i < this.segments.length; i++) {
                Entry2 segment = this.segments[i];
                if (segment != null) {
                    computeSerializedSize += CodedOutputByteBufferNano.d(1, segment);
                }
            }
        }
        if ((this.presentFlags & 1) != 0) {
            computeSerializedSize += CodedOutputByteBufferNano.e(2, this.startTime);
        }
        if ((this.presentFlags & 2) != 0) {
            computeSerializedSize += CodedOutputByteBufferNano.e(3, this.endTime);
        }
        if (this.origin != null) {
            computeSerializedSize += CodedOutputByteBufferNano.d(4, this.origin);
        }
        if (this.destination != null) {
            computeSerializedSize += CodedOutputByteBufferNano.d(5, this.destination);
        }
        if (this.bounds != null && this.bounds.length > 0) {
            for (int i2 = 0; i2 < this.bounds.length; i2++) {
                FloatMetrics bound = this.bounds[i2];
                if (bound != null) {
                    computeSerializedSize += CodedOutputByteBufferNano.d(6, bound);
                }
            }
        }
        if (this.meta != null) {
            computeSerializedSize += CodedOutputByteBufferNano.d(7, this.meta);
        }
        if ((this.presentFlags & 4) != 0) {
            // tag size of field 8 plus a fixed 4-byte float
            computeSerializedSize += CodedOutputByteBufferNano.e(64) + 4;
        }
        if ((this.presentFlags & 8) != 0) {
            // tag size of field 9 plus one byte for the boolean
            computeSerializedSize += CodedOutputByteBufferNano.e(72) + 1;
        }
        if (this.anchor != null) {
            computeSerializedSize += CodedOutputByteBufferNano.d(10, this.anchor);
        }
        if ((this.presentFlags & 16) != 0) {
            // Fields 11 to 13 follow the same bit tests as in writeTo.
            computeSerializedSize += CodedOutputByteBufferNano.e(11, this.startOffset);
        }
        if ((this.presentFlags & 32) != 0) {
            computeSerializedSize += CodedOutputByteBufferNano.e(12, this.endOffset);
        }
        if ((this.presentFlags & 64) != 0) {
            computeSerializedSize += CodedOutputByteBufferNano.b(13, this.payload);
        }
        if (this.annotations != null && this.annotations.length > 0) {
            for (int i3 = 0; i3 < this.annotations.length; i3++) {
                Document annotation = this.annotations[i3];
                if (annotation != null) {
                    computeSerializedSize += CodedOutputByteBufferNano.d(14, annotation);
                }
            }
        }
        // details is the last term, so the running total is returned as is after this loop.
        if (this.details != null && this.details.length > 0) {
            for (int i4 = 0; i4 < this.details.length; i4++) {
                Item detail = this.details[i4];
                if (detail != null) {
                    computeSerializedSize += CodedOutputByteBufferNano.d(15, detail);
                }
            }
        }
        return computeSerializedSize;
    }
}
