package com.google.android.apps.gsa.speech.request.stream;

/**
 * Makes the stream of request frames for one recognition.
 */
public interface RequestStreamFactory {
    RequestStream createStream();
}
