/*
 * Declares no methods or constants, so implementing it requires nothing.
 */
package com.google.document.model;

public interface Marker {
}
