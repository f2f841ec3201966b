// Stand-in for the protobuf-nano runtime: InternalNano under its short name.
package com.google.protobuf.nano;

public final class g {

    /** The lazy-init lock of InternalNano. */
    public static final Object c = InternalNano.LAZY_INIT_LOCK;

    private g() {
    }
}
