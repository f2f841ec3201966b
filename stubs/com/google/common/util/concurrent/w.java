// Stand-in for Guava's Futures (obfuscated w), with the members that the app calls.
package com.google.common.util.concurrent;

import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;

public final class w {

    private w() {
    }

    /** addCallback: tells callback of the future's value or failure, on the thread that ends it. */
    public static void a(ah future, v callback) {
        future.a(() -> {
            Object value;
            try {
                value = future.get();
            } catch (ExecutionException e) {
                callback.a(e.getCause());
                return;
            } catch (CancellationException | InterruptedException e) {
                callback.a(e);
                return;
            }
            callback.a(value);
        }, Runnable::run);
    }

    /** immediateFailedFuture. */
    public static ah a(Throwable throwable) {
        ao future = new ao();
        future.a(throwable);
        return future;
    }

    /** transformAsync: the future of what function makes from the input's value. */
    public static ah a(ah input, p function) {
        ao output = new ao();
        a(input, new v() {
            @Override
            public void a(Object result) {
                try {
                    w.a(function.a(result), new v() {
                        @Override
                        public void a(Object value) {
                            output.a(value);
                        }

                        @Override
                        public void a(Throwable throwable) {
                            output.a(throwable);
                        }
                    });
                } catch (Exception e) {
                    output.a(e);
                }
            }

            @Override
            public void a(Throwable throwable) {
                output.a(throwable);
            }
        });
        return output;
    }
}
