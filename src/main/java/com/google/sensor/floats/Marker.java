/*
 * Declares Marker, an interface with no methods or constants.
 */
package com.google.sensor.floats;

public interface Marker {}
