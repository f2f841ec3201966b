/*
 * Declares an empty interface with no methods.
 */
package com.google.common.b.a;

public interface am {
}
