// Stand-in for the protobuf-nano runtime: wire-format constants, shared empty arrays and the
// length of a run of repeated fields.
package com.google.protobuf.nano;

public final class WireFormatNano {

    static final int WIRETYPE_VARINT = 0;
    static final int WIRETYPE_FIXED64 = 1;
    static final int WIRETYPE_LENGTH_DELIMITED = 2;
    static final int WIRETYPE_START_GROUP = 3;
    static final int WIRETYPE_END_GROUP = 4;
    static final int WIRETYPE_FIXED32 = 5;

    public static final int[] EMPTY_INT_ARRAY = new int[0];
    public static final long[] EMPTY_LONG_ARRAY = new long[0];
    public static final float[] EMPTY_FLOAT_ARRAY = new float[0];
    public static final boolean[] EMPTY_BOOLEAN_ARRAY = new boolean[0];
    public static final String[] EMPTY_STRING_ARRAY = new String[0];
    public static final byte[] EMPTY_BYTES = new byte[0];

    public static final int[] a = EMPTY_INT_ARRAY;
    public static final long[] b = EMPTY_LONG_ARRAY;
    public static final float[] c = EMPTY_FLOAT_ARRAY;
    public static final String[] f = EMPTY_STRING_ARRAY;
    public static final byte[] h = EMPTY_BYTES;

    private WireFormatNano() {
    }

    static int getTagWireType(int tag) {
        return tag & 7;
    }

    static int getTagFieldNumber(int tag) {
        return tag >>> 3;
    }

    static int makeTag(int fieldNumber, int wireType) {
        return (fieldNumber << 3) | wireType;
    }

    /**
     * Counts the fields with this tag that follow one another from the current position, the one
     * just read included, and leaves the input where it was.
     */
    public static int getRepeatedFieldArrayLength(a_2 input, int tag) {
        int count = 1;
        int start = input.o();
        input.skipField(tag);
        while (input.a() == tag) {
            input.skipField(tag);
            count++;
        }
        input.e(start);
        return count;
    }

    /** getRepeatedFieldArrayLength under its short name. */
    public static int a(a_2 input, int tag) {
        return getRepeatedFieldArrayLength(input, tag);
    }
}
