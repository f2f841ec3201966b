package com.google.android.libraries.translate.tts;

import android.content.Context;
import android.speech.tts.TextToSpeech;

import com.google.android.libraries.translate.languages.Language;

import java.util.Locale;

/**
 * The app's speech output, over the framework's {@link TextToSpeech}.
 */
public class MyTts {

    private final TextToSpeech textToSpeech;

    public MyTts(Context context) {
        // No init listener is given, so nothing here waits for the engine to be ready.
        textToSpeech = new TextToSpeech(context, null);
    }

    /** Speaks text in the language, in place of what is being spoken. */
    public void speak(String text, Language language) {
        // The language is set on every call. The locale is built from the short name alone.
        textToSpeech.setLanguage(new Locale(language.getShortName()));
        // QUEUE_FLUSH drops whatever is queued or speaking. Every call uses the same utterance id.
        textToSpeech.speak(text, TextToSpeech.QUEUE_FLUSH, null, "translatf");
    }

    /** Stops what is being spoken. */
    public void stop() {
        textToSpeech.stop();
    }
}
