/*
 * Declares an empty public interface with no members or supertypes.
 */
package com.google.common.b.b.a;

public interface o {}
