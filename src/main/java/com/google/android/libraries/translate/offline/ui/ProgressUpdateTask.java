/*
 * Wraps ProgressTracker.poll as a java.util.Timer task, so that scheduling this task on a timer
 * makes one poll per run.
 */
package com.google.android.libraries.translate.offline.ui;

import java.util.TimerTask;

/**
 * One poll of a {@link ProgressTracker}.
 */
public final class ProgressUpdateTask extends TimerTask {
    private final ProgressTracker tracker;

    public ProgressUpdateTask(ProgressTracker tracker) {
        this.tracker = tracker;
    }

    @Override
    public void run() {
        tracker.poll();
    }
}
