/*
 * Declares an empty interface with no methods, so implementing it adds no behavior.
 */
package com.google.document.model;

public interface KeyedMarker {
}
