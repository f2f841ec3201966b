package com.google.android.apps.gsa.speech.request.stream;

import com.google.android.apps.gsa.shared.speech.exception.NetworkRecognizeException;
import com.google.android.apps.gsa.speech.network.RecognitionResultSource;
import com.google.j.e.proto.FlagSettings;

import java.io.IOException;

/**
 * The request frames that a session sends, in order, taken from a result source.
 */
public class RequestStream {
    private final RecognitionResultSource source;

    public RequestStream(RecognitionResultSource source) {
        this.source = source;
    }

    /**
     * The next frame, or null once the source has no more.
     */
    public FlagSettings next() throws NetworkRecognizeException {
        // Each call takes the next result from the source, so a frame is read only once.
        return this.source.getResult();
    }

    public void close() throws IOException {
        // Closing the stream closes the source it reads from.
        this.source.close();
    }
}
