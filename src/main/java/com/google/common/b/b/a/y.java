/*
 * Declares an empty interface that has no members of its own.
 */
package com.google.common.b.b.a;

public interface y {
}
