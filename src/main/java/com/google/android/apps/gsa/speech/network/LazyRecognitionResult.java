/*
 * Builds a result at most once. The first getResult calls buildResult, and later calls or calls
 * after close return null.
 */
package com.google.android.apps.gsa.speech.network;

import com.google.android.apps.gsa.shared.speech.exception.NetworkRecognizeException;
import com.google.common.base.Preconditions;
import com.google.j.e.proto.FlagSettings;

public abstract class LazyRecognitionResult implements RecognitionResultSource {
    private boolean consumed;

    public abstract FlagSettings buildResult() throws NetworkRecognizeException;

    @Override
    public final FlagSettings getResult() throws NetworkRecognizeException {
        // A second call returns null rather than building again.
        if (this.consumed) {
            return null;
        }
        // The flag is set before building, so a buildResult that throws still counts as used.
        this.consumed = true;
        // A null from buildResult causes a NullPointerException.
        return Preconditions.checkNotNull(buildResult());
    }

    @Override
    public void close() {
        // After close, getResult returns null without building.
        this.consumed = true;
    }
}
