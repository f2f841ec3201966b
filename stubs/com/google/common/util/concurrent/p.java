// Stand-in for Guava's AsyncFunction (obfuscated p): turns a value into a future.
package com.google.common.util.concurrent;

public interface p {

    /** apply. */
    ah a(Object input) throws Exception;
}
