package com.google.android.libraries.translate.util;

import android.os.AsyncTask;

/**
 * A task that runs doInBackground on a pool thread and onPostExecute on the main thread; several
 * tasks may run at once.
 */
public abstract class BackgroundTask<Params, Progress, Result> extends AsyncTask<Params, Progress, Result> {

    @SafeVarargs
    public final void start(Params... params) {
        // The pool executor lets tasks run side by side, while execute would run them one at a
        // time.
        executeOnExecutor(THREAD_POOL_EXECUTOR, params);
    }
}
