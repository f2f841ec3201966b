/*
 * Contract through which recognition results, stream end and errors are reported.
 */
package com.google.android.libraries.translate.speech.s3;

public interface RecognitionCallback {
    void onEnd();

    void onResult(RecognitionState recognitionState);

    void onError(Exception exception);
}
