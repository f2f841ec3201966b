/*
 * Declares an interface with no members; implementing it adds nothing.
 */
package com.google.wire.layout;

public interface Tagged {

}
