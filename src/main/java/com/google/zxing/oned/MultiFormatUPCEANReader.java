package com.google.zxing.oned;

/**
 * <p>
 * A reader that can read all available UPC/EAN formats.
 * </p>
 */
public final class MultiFormatUPCEANReader extends OneDReader {

	/**
	 * Decoding happens in native code; the boolean result reports success and the int array
	 * receives the output.
	 */
	private final native boolean nativeDecodeRow(boolean[] row, int rowNumber, boolean tryHarder, int[] result);

}
