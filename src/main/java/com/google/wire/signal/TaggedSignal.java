/*
 * Declares an interface with no members; implementing it adds nothing.
 */
package com.google.wire.signal;

public interface TaggedSignal {
}
