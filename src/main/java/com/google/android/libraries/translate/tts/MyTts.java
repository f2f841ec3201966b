package com.google.android.libraries.translate.tts;

import android.content.Context;
import android.speech.tts.TextToSpeech;

/**
 * The app's speech output, over the framework's {@link TextToSpeech}.
 */
public class MyTts {

    private final TextToSpeech textToSpeech;

    public MyTts(Context context) {
        textToSpeech = new TextToSpeech(context, null);
    }

    /** Stops what is being spoken. */
    public void stop() {
        textToSpeech.stop();
    }
}
