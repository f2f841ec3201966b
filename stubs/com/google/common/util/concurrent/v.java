// Stand-in for Guava's FutureCallback (obfuscated v): told of a future's value or failure.
package com.google.common.util.concurrent;

public interface v {

    /** onSuccess. */
    void a(Object result);

    /** onFailure. */
    void a(Throwable throwable);
}
