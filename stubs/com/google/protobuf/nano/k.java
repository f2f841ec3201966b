// Stand-in for the protobuf-nano runtime: WireFormatNano under its short name.
package com.google.protobuf.nano;

public final class k {

    public static final int[] a = WireFormatNano.EMPTY_INT_ARRAY;
    public static final float[] c = WireFormatNano.EMPTY_FLOAT_ARRAY;
    public static final boolean[] e = WireFormatNano.EMPTY_BOOLEAN_ARRAY;
    public static final String[] f = WireFormatNano.EMPTY_STRING_ARRAY;
    public static final byte[] h = WireFormatNano.EMPTY_BYTES;

    private k() {
    }

    /** WireFormatNano.getRepeatedFieldArrayLength. */
    public static int a(a_2 input, int tag) {
        return WireFormatNano.getRepeatedFieldArrayLength(input, tag);
    }
}
