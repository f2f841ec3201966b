/*
 * Runs speech recognition end to end through SpeechRun against a local speech server, started for
 * each test on a free port and stopped after it. One test speaks "good night" from English into
 * French and expects the text, both languages, the translation and its audio file. The other sends
 * empty text and expects the server's no-speech error at the callback.
 */
package com.google.android.libraries.translate.speech.s3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.google.android.apps.gsa.shared.speech.exception.NetworkRecognizeException;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.speech.SpeechServer;

/** Speech recognition and translation through the session and the stand-in speech server. */
@RunWith(RobolectricTestRunner.class)
public class S3SpeechTest {

    private SpeechServer server;

    @Before
    public void startServer() throws Exception {
        // Port 0 lets the server pick a free port.
        server = SpeechServer.start(0);
    }

    @After
    public void stopServer() {
        // Runs after every test, including failed ones, so no server is left listening.
        server.stop();
    }

    @Test
    public void recognizesTranslatesAndWritesTheSpokenTranslation() throws Exception {
        SpeechRun run = SpeechRun.recognize(RuntimeEnvironment.getApplication(), server.getUrl(), "en", "fr",
                "good night");

        assertNull(run.error);
        assertTrue(run.ended);
        // The recognized text is exactly the text sent as audio.
        assertEquals("good night", run.state.text);
        assertEquals("en", run.state.sourceLanguage.getShortName());
        assertEquals("bon nuit", run.state.translation);
        assertEquals("fr", run.state.targetLanguage.getShortName());
        assertTrue(run.state.audioComplete);
        // The audio file holds exactly the translation's UTF-8 bytes.
        assertEquals("bon nuit", new String(Files.readAllBytes(run.audioFile.toPath()), StandardCharsets.UTF_8));
    }

    @Test
    public void serverErrorReachesTheCallbackAsAnError() throws Exception {
        // Empty text means no audio frames follow the first one.
        SpeechRun run = SpeechRun.recognize(RuntimeEnvironment.getApplication(), server.getUrl(), "en", "de", "");

        assertTrue(run.error instanceof NetworkRecognizeException.ServerRecognizeException);
        // The error carries the server's NO_SPEECH code.
        assertEquals(SpeechServer.NO_SPEECH, ((NetworkRecognizeException) run.error).getErrorCode());
        // Nothing was recognized, so the state has no text.
        assertNull(run.state.text);
    }
}
