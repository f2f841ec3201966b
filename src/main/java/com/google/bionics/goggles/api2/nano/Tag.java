/*
 * Declares Tag as an empty interface with no methods or constants.
 */
package com.google.bionics.goggles.api2.nano;

public interface Tag {
}
