/*
 * Declares an empty interface; implementing it adds nothing but the type.
 */
package com.google.document.model;

public interface PayloadMarker {
}
