// Stand-in for Guava's ListenableFutureTask (obfuscated ai): a FutureTask that runs its listeners
// when the task is done.
package com.google.common.util.concurrent;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.FutureTask;

public class ai extends FutureTask implements ah {

    private final List<Runnable> listeners = new ArrayList<Runnable>();
    private boolean finished;

    public ai(Callable callable) {
        super(callable);
    }

    @Override
    public void a(Runnable listener, Executor executor) {
        Runnable run = () -> executor.execute(listener);
        synchronized (listeners) {
            if (!finished) {
                listeners.add(run);
                return;
            }
        }
        run.run();
    }

    @Override
    protected void done() {
        List<Runnable> ready;
        synchronized (listeners) {
            finished = true;
            ready = new ArrayList<Runnable>(listeners);
            listeners.clear();
        }
        for (Runnable listener : ready) {
            listener.run();
        }
    }
}
