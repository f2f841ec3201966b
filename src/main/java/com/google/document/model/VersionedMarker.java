/*
 * Declares an empty interface with no members or behavior.
 */
package com.google.document.model;

public interface VersionedMarker {
}
