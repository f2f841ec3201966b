/*
 * Declares two package-private static native methods over boolean rows and int arrays.
 */
package com.google.zxing.oned;

public class OneDReader {

	static native boolean nativeRecordPattern(boolean[] row, int offset, int[] counters);

	static native int nativePatternMatchVariance(int[] counters, int[] pattern, int maxVariance);

}
