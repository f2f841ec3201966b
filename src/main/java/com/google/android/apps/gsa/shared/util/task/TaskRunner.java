package com.google.android.apps.gsa.shared.util.task;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs tasks off the UI thread, each on a thread of a shared pool.
 */
public class TaskRunner implements Executor {
    /**
     * The cached pool makes threads as tasks need them and reuses idle ones; all are named
     * "TaskRunner".
     */
    private final ExecutorService pool = Executors.newCachedThreadPool(runnable -> {
        Thread thread = new Thread(runnable, "TaskRunner");
        // Background work must not keep the process alive.
        thread.setDaemon(true);
        return thread;
    });

    @Override
    public void execute(Runnable task) {
        this.pool.execute(task);
    }
}
