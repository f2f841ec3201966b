package com.google.android.apps.gsa.shared.util;

/**
 * Bytes written as strings.
 */
public final class ByteStrings {
    private ByteStrings() {
    }

    /**
     * The bytes of a hexadecimal string, two digits a byte, e.g. "5333" gives {0x53, 0x33}.
     */
    public static byte[] decode(String hex) {
        // An odd length drops the last digit.
        byte[] bytes = new byte[hex.length() / 2];
        for (int i = 0; i < bytes.length; i++) {
            // A pair that isn't hex throws NumberFormatException; values over 127 wrap, e.g. "ff"
            // gives -1.
            bytes[i] = (byte) Integer.parseInt(hex.substring(2 * i, 2 * i + 2), 16);
        }
        return bytes;
    }
}
