package com.google.android.libraries.translate.speech.s3;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.speech.SpeechServer;

/**
 * Not a test: the README's speech example. Starts the stand-in speech server, sends speech.text
 * as the audio of speech in language speech.from with a translation into speech.to asked for, and
 * prints the recognition state that comes back and the file of the spoken translation, which it
 * copies to target/speech-FROM-TO.audio, or that no translation came back.
 */
@RunWith(RobolectricTestRunner.class)
public class SpeechExample {

    @Test
    public void recognize() throws Exception {
        // Each value can be set with -D, for example -Dspeech.to=fr; the defaults recognize "good
        // morning" from en into de.
        String from = System.getProperty("speech.from", "en");
        String to = System.getProperty("speech.to", "de");
        String text = System.getProperty("speech.text", "good morning");
        SpeechServer server = SpeechServer.start(0);
        try {
            SpeechRun run = SpeechRun.recognize(RuntimeEnvironment.getApplication(), server.getUrl(), from, to, text);
            // The return still goes through finally, so the server is stopped on an error as well.
            if (run.error != null) {
                System.out.println("Error:       " + run.error);
                return;
            }
            RecognitionState state = run.state;
            System.out.println("Recognized:  " + state.text);
            System.out.println("From:        " + state.sourceLanguage);
            System.out.println("Translation: " + state.translation);
            System.out.println("To:          " + state.targetLanguage);
            System.out.println("Confidence:  " + state.confidence);
            // SpeechRun sets audioFile only when the state has a translation, so stop before it is
            // read.
            if (state.translation == null) {
                System.out.println("No translation came back.");
                return;
            }
            System.out.println("Audio:       " + run.audioFile + " (" + run.audioFile.length() + " bytes, complete: "
                    + state.audioComplete + ")");
            // The path is relative to the working directory, and Files.copy fails when target does
            // not exist. For en to de the copy is target/speech-en-de.audio.
            File copy = new File("target", "speech-" + from + "-" + to + ".audio");
            Files.copy(run.audioFile.toPath(), copy.toPath(), StandardCopyOption.REPLACE_EXISTING);
            System.out.println("Copied to:   " + copy.getAbsolutePath());
        } finally {
            server.stop();
        }
    }
}
