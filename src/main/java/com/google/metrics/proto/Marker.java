/*
 * Declares an empty interface with no methods or constants.
 */
package com.google.metrics.proto;

public interface Marker {
}
