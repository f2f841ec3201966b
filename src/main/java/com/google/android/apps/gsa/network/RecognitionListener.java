package com.google.android.apps.gsa.network;

import com.google.android.apps.gsa.shared.speech.exception.NetworkRecognizeException;
import com.google.j.e.proto.StatusReport;

/**
 * Told of the status reports that a recognition session receives, and of its errors.
 */
public interface RecognitionListener {
    /**
     * RecognitionSession passes every report except error ones, up to and including the final one.
     */
    void onResponse(StatusReport statusReport);

    void onRecoverableError(NetworkRecognizeException exception);

    void onFatalError(NetworkRecognizeException exception);
}
