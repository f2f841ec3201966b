// Stand-in for the protobuf-nano runtime: the lock under which messages build their shared empty
// arrays.
package com.google.protobuf.nano;

public final class InternalNano {

    public static final Object LAZY_INIT_LOCK = new Object();

    /** The same lock under its short name. */
    public static final Object c = LAZY_INIT_LOCK;

    private InternalNano() {
    }
}
