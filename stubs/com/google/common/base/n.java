// Stand-in for Guava's Preconditions (obfuscated n), with the members that the app calls.
package com.google.common.base;

public final class n {

    private n() {
    }

    /** checkArgument. */
    public static void a(boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException();
        }
    }
}
