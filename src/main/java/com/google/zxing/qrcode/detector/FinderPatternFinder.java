package com.google.zxing.qrcode.detector;

/**
 * <p>
 * This class attempts to find finder patterns in a QR Code. Finder patterns are
 * the square markers at three corners of a QR Code.
 * </p>
 */
public class FinderPatternFinder {

	/**
	 * Scans a width-by-height pixel array in native code, writing any findings into result; the
	 * boolean reports success.
	 */
	public static native boolean nativeFind(int width, int height, int[] pixels, boolean tryHarder, float[] result);
}
