/*
 * Error codes that RecognitionRequest passes to NetworkRecognizeException to mark which awaited
 * future failed.
 */
package com.google.android.apps.gsa.speech.network;

final class RecognitionConstants {
    static final int ERROR_AUDIO_ENCODER = 131075;
    static final int ERROR_DOWNLOADER = 131077;
    static final int ERROR_ENDPOINTER = 131076;
}
