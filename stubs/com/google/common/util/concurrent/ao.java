// Stand-in for Guava's SettableFuture (obfuscated ao): a future that is completed by set or
// setException; later calls leave it as it is.
package com.google.common.util.concurrent;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Executor;

public class ao extends CompletableFuture implements ah {

    /** set. */
    public boolean a(Object value) {
        return complete(value);
    }

    /** setException. */
    public boolean a(Throwable throwable) {
        return completeExceptionally(throwable);
    }

    @Override
    public void a(Runnable listener, Executor executor) {
        whenComplete((value, throwable) -> executor.execute(listener));
    }
}
