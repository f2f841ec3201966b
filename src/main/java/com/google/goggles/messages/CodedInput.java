/*
 * Declares an empty interface with no methods, constants or state.
 */
package com.google.goggles.messages;

public interface CodedInput {
}
