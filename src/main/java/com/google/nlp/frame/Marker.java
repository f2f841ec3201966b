/*
 * Declares an empty interface with no methods or constants.
 */
package com.google.nlp.frame;

public interface Marker {
}
