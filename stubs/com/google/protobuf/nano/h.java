// Stand-in for the protobuf-nano runtime: the base of every message, as the messages that extend
// b_2 name it when they read from a_2.
package com.google.protobuf.nano;

public abstract class h {

    /** Reads fields from input into this message until the end of the input or of a group. */
    public abstract h mergeFrom(a_2 input);
}
