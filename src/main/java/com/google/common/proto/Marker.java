/*
 * Declares an empty interface with no methods or constants.
 */
package com.google.common.proto;

public interface Marker {
}
