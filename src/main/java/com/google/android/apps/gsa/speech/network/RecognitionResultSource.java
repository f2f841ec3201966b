/*
 * Closeable source of one FlagSettings result.
 */
package com.google.android.apps.gsa.speech.network;

import com.google.android.apps.gsa.shared.speech.exception.NetworkRecognizeException;
import com.google.j.e.proto.FlagSettings;

import java.io.Closeable;

public interface RecognitionResultSource extends Closeable {
    /**
     * The implementations shown return the result once and null after that.
     */
    FlagSettings getResult() throws NetworkRecognizeException;
}
