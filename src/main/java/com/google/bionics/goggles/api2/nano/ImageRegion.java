/*
 * Describes a region result: several strings, an optional BoundingBox, an integer score and an
 * optional FeatureData, all converted to and from protobuf wire format. mergeFrom sets one
 * presenceBits bit for each scalar field it reads. writeTo and computeSerializedSize emit only the
 * fields whose bit is set or whose nested message is non-null, in field-number order. A static,
 * lazily created empty array lets holders such as ResultBundle start with no elements without
 * allocating a new array each time.
 */
package com.google.bionics.goggles.api2.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano.OutOfSpaceException;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;

public final class ImageRegion extends ExtendableMessageNano {
    /**
     * Declared volatile so that a thread which sees a non-null value also sees the fully built
     * array under the double-checked lock in emptyArray.
     */
    private static volatile ImageRegion[] emptyCache;
    /**
     * Bits 1, 2, 4, 8 and 16 mark value, prefix, suffix, kind and code; bit 32 marks label and bit
     * 64 marks score. Bounds and extension have no bit.
     */
    private int presenceBits = 0;
    private String value = "";
    private String prefix = "";
    private String suffix = "";
    private String kind = "";
    private String code = "";
    private String label = "";
    public GogglesCommonProtos.BoundingBox bounds = null;
    private int score = 0;
    public FeatureData extension = null;

    public ImageRegion() {
        super();
        unknownFieldData = null;
        cachedSize = -1;
    }

    /**
     * Checks the cache once without the lock and again while holding InternalNano.c, so concurrent
     * first calls build at most one array and every caller gets the same length-0 instance.
     */
    public static ImageRegion[] emptyArray() {
        if (emptyCache == null) {
            synchronized (InternalNano.c) {
                if (emptyCache == null) {
                    emptyCache = new ImageRegion[0];
                }
            }
        }
        return emptyCache;
    }

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano in) {
        while (true) {
            int tag = in.a();
            switch (tag) {
                case 0:
                    return this;

                case 10:
                    value = in.g();
                    presenceBits |= 1;
                    break;
                case 18:
                    prefix = in.g();
                    presenceBits |= 2;
                    break;
                case 26:
                    suffix = in.g();
                    presenceBits |= 4;
                    break;
                case 34:
                    kind = in.g();
                    presenceBits |= 8;
                    break;
                case 42:
                    code = in.g();
                    presenceBits |= 16;
                    break;
                // Tag 50 is field 6, length-delimited; an existing bounds object is reused rather
                // than replaced.
                case 50:
                    if (bounds == null) {
                        bounds = new GogglesCommonProtos.BoundingBox();
                    }
                    in.a(bounds);
                    break;
                // Tag 56 is field 7 with varint wire type.
                case 56:
                    score = in.i();
                    presenceBits |= 64;
                    break;
                // Tags 82 and 90 are fields 10 and 11 (10 * 8 + 2 and 11 * 8 + 2). Fields 8 and 9
                // have no case here, so they go to storeUnknownField.
                case 82:
                    if (extension == null) {
                        extension = new FeatureData();
                    }
                    in.a(extension);
                    break;
                case 90:
                    label = in.g();
                    presenceBits |= 32;
                    break;
                default:
                    if (!super.storeUnknownField(in, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) throws OutOfSpaceException {
        if ((presenceBits & 1) != 0) {
            output.a(1, value);
        }
        if ((presenceBits & 2) != 0) {
            output.a(2, prefix);
        }
        if ((presenceBits & 4) != 0) {
            output.a(3, suffix);
        }
        if ((presenceBits & 8) != 0) {
            output.a(4, kind);
        }
        if ((presenceBits & 16) != 0) {
            output.a(5, code);
        }
        if (bounds != null) {
            output.b(6, bounds);
        }
        // Score uses bit 64 while label, written last as field 11, uses bit 32. The bit values do
        // not follow field order, so keep each field paired with its own bit when adding fields.
        if ((presenceBits & 64) != 0) {
            output.a(7, score);
        }
        if (extension != null) {
            output.b(10, extension);
        }
        if ((presenceBits & 32) != 0) {
            output.a(11, label);
        }
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if ((presenceBits & 1) != 0) {
            size += CodedOutputByteBufferNano.b(1, value);
        }
        if ((presenceBits & 2) != 0) {
            size += CodedOutputByteBufferNano.b(2, prefix);
        }
        if ((presenceBits & 4) != 0) {
            size += CodedOutputByteBufferNano.b(3, suffix);
        }
        if ((presenceBits & 8) != 0) {
            size += CodedOutputByteBufferNano.b(4, kind);
        }
        if ((presenceBits & 16) != 0) {
            size += CodedOutputByteBufferNano.b(5, code);
        }
        if (bounds != null) {
            size += CodedOutputByteBufferNano.d(6, bounds);
        }
        if ((presenceBits & 64) != 0) {
            size += CodedOutputByteBufferNano.d(7, score);
        }
        if (extension != null) {
            size += CodedOutputByteBufferNano.d(10, extension);
        }
        if ((presenceBits & 32) != 0) {
            size += CodedOutputByteBufferNano.b(11, label);
        }
        return size;
    }
}
