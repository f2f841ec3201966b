// Stand-in for Guava's ListenableFuture (obfuscated ah): a Future that runs listeners when it is
// done.
package com.google.common.util.concurrent;

import java.util.concurrent.Executor;
import java.util.concurrent.Future;

public interface ah extends Future {

    /** addListener: runs listener on executor once the future is done, at once if it is. */
    void a(Runnable listener, Executor executor);
}
