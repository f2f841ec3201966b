/*
 * Declares no members, so implementing it adds no methods to a class.
 */
package com.google.document.model;

public interface Marker2 {
}
