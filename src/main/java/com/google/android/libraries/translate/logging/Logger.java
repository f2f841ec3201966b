package com.google.android.libraries.translate.logging;

import android.util.Log;

/**
 * Writes usage events and errors to the system log; {@code Singleton.logger} is the one instance
 * that the app uses.
 */
public class Logger {

    private static final String TAG = "TranslateEvents";

    /**
     * Writes a message at a {@link Log} priority such as 5 ({@link Log#WARN}).
     */
    public static void log(int level, String tag, String message) {
        Log.println(level, tag, message);
    }

    /**
     * Logs an event with up to two parameters, e.g. the source and target language; null
     * parameters are left out.
     */
    public void logEvent(Event event, String first, String second) {
        // String.valueOf turns a null event into "null" instead of throwing.
        StringBuilder message = new StringBuilder(String.valueOf(event));
        if (first != null) {
            message.append(' ').append(first);
        }
        if (second != null) {
            message.append(' ').append(second);
        }
        log(Log.INFO, TAG, message.toString());
    }

    /**
     * Logs an event that took from startMillis until now, with its language, detail, parameters
     * and size, e.g. the length of the text whose audio was downloaded; null values are left out.
     */
    public void logTimedEvent(Event event, long startMillis, String language, String detail,
            LogParams params, int size) {
        // By the wall clock: a start of 1000 and a now of 1250 write "EVENT 250 ms".
        StringBuilder message = new StringBuilder(String.valueOf(event)).append(' ')
                .append(System.currentTimeMillis() - startMillis).append(" ms");
        // params is written by its toString. size is always written, even when 0.
        for (Object value : new Object[] {language, detail, params}) {
            if (value != null) {
                message.append(' ').append(value);
            }
        }
        log(Log.INFO, TAG, message.append(" size ").append(size).toString());
    }

    /** Logs an error by its code, e.g. -521 for a missing package file, with a detail. */
    public void logError(int code, String detail) {
        // Unlike logEvent, a null detail is written as "null".
        log(Log.WARN, TAG, "error " + code + " " + detail);
    }

    /** Logs the use of a feature by name, e.g. "supersize_text". */
    public void logUsage(String feature) {
        log(Log.INFO, TAG, "usage " + feature);
    }
}
