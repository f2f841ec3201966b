package com.google.android.goggles.logging;

import java.util.ArrayList;

/**
 * Log entries that are uploaded together.
 */
public final class LogBatch {
    public final ArrayList logs;

    public LogBatch(ArrayList logs) {
        // The list is kept, not copied, so later changes to it show here.
        this.logs = logs;
    }
}
