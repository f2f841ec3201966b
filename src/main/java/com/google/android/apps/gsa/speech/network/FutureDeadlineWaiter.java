/*
 * Waits on futures against one deadline fixed when the object is created. Every failure mode,
 * including a timeout, is turned into an IOException.
 */
package com.google.android.apps.gsa.speech.network;

import android.os.SystemClock;

import java.io.IOException;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class FutureDeadlineWaiter {
    /**
     * The deadline is five seconds after construction, and every awaitFuture call shares it.
     */
    private final long deadlineMillis = (SystemClock.elapsedRealtime() + 5000);

    public final Object awaitFuture(Future future) throws IOException {
        try {
            // Example: created at t=1000 and called at t=4000, the wait is 3000 ms. Called at
            // t=7000, the wait clamps to 0 and an unfinished future times out at once.
            return future.get(Math.max(0, this.deadlineMillis - SystemClock.elapsedRealtime()), TimeUnit.MILLISECONDS);
        } catch (InterruptedException e) {
            // The interrupt flag is restored before the IOException is thrown.
            Thread.currentThread().interrupt();
            throw new IOException(e);
        } catch (ExecutionException e) {
            throw new IOException(e);
        } catch (TimeoutException e) {
            throw new IOException("Timed out waiting for task :", e);
        } catch (CancellationException e) {
            throw new IOException(e);
        }
    }
}
