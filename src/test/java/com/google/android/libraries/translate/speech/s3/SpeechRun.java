/*
 * Drives one recognition to an end and collects what came of it. recognize points the server URL
 * setting at the given server and wraps a RecognitionRequest so that S3Request works on its first
 * frame. It then feeds the text's UTF-8 bytes as audio in 16-byte frames and starts a
 * RecognitionSession whose handler reports back to this object. It runs the main looper until
 * onEnd or onError marks the run done, or 400 rounds pass, then copies the handler's state and the
 * translation's audio file into the fields for the caller to read.
 */
package com.google.android.libraries.translate.speech.s3;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.preference.PreferenceManager;

import com.google.android.apps.gsa.network.session.RecognitionSession;
import com.google.android.apps.gsa.shared.speech.exception.NetworkRecognizeException;
import com.google.android.apps.gsa.shared.util.task.TaskRunner;
import com.google.android.apps.gsa.speech.network.RecognitionRequest;
import com.google.android.apps.gsa.speech.network.RecognitionResultSource;
import com.google.android.apps.gsa.speech.request.stream.RequestStream;
import com.google.android.goggles.config.ServerConfig;
import com.google.android.libraries.c.a.a.a_2;
import com.google.android.libraries.translate.languages.LanguageRegistry;
import com.google.android.libraries.translate.logging.LogParams;
import com.google.android.libraries.translate.tts.network.TtsFileManager;
import com.google.j.e.proto.BytesMessage;
import com.google.j.e.proto.ClientInfo;
import com.google.j.e.proto.FlagSettings;
import com.google.j.e.proto.Metrics;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Collections;
import java.util.UUID;
import java.util.concurrent.CompletableFuture;

/**
 * One recognition as the app makes it: S3Request fills the first frame that RecognitionRequest
 * builds, the text goes after it as the audio, and the session sends both to the speech server
 * of the setting key_speech_server_url; S3ResponseHandler builds the state from the replies and
 * writes the spoken translation to a file. Used by SpeechExample and S3SpeechTest.
 */
final class SpeechRun implements RecognitionCallback {

    /** Bytes of "audio" in one frame. */
    private static final int AUDIO_FRAME_SIZE = 16;

    /**
     * Copied from the handler after the wait, whether the run finished or timed out.
     */
    RecognitionState state;
    /**
     * The last exception passed to onError; null if there was none.
     */
    Exception error;
    boolean ended;
    /**
     * Stays null unless the final state has a translation.
     */
    File audioFile;

    /** Recognizes text spoken in language from and asks for its translation into to. */
    static SpeechRun recognize(Context context, String serverUrl, String from, String to, String text)
            throws Exception {
        // commit writes synchronously, so the session finds the URL when it starts.
        PreferenceManager.getDefaultSharedPreferences(context).edit()
                .putString(RecognitionSession.KEY_SERVER_URL, serverUrl).commit();
        SpeechRun run = new SpeechRun();
        S3Request s3Request = new S3Request(from, Collections.singletonList(to), true, from, true, false);
        // Null when the registry does not know the code.
        s3Request.language = LanguageRegistry.getInstance(context).fromShortName(from);
        // The client info is already complete; each run gets a fresh random UUID string.
        RecognitionRequest request = new RecognitionRequest(
                CompletableFuture.completedFuture(new ClientInfo().setRegion("Android")), new Metrics(), from,
                UUID.randomUUID().toString()) {
            @Override
            public FlagSettings buildResult() throws NetworkRecognizeException {
                // The frame super built goes through s3Request.a, and that same object is
                // returned.
                FlagSettings first = super.buildResult();
                s3Request.a(first);
                return first;
            }
        };
        // The text's bytes stand in the place of audio, so the server receives the text itself.
        byte[] audio = text.getBytes(StandardCharsets.UTF_8);
        RecognitionResultSource frames = new RecognitionResultSource() {
            private int sent;

            @Override
            public FlagSettings getResult() throws NetworkRecognizeException {
                FlagSettings first = request.getResult();
                // Frames from the request come first. Once it returns null, audio chunks follow
                // until all bytes are sent, and then the request's null is passed on. For example,
                // "good night" is 10 bytes: one 10-byte chunk, after which sent is 16 and the
                // stream ends. Empty text sends no chunk at all.
                if (first != null || sent >= audio.length) {
                    return first;
                }
                BytesMessage data = new BytesMessage();
                // The end is clamped to the length, so the last chunk may be shorter than 16
                // bytes.
                data.payload = Arrays.copyOfRange(audio, sent, Math.min(audio.length, sent + AUDIO_FRAME_SIZE));
                data.presenceBits = 0x1;
                // Advances by a full frame even after a short chunk, so sent passes the length and
                // the next call stops.
                sent += AUDIO_FRAME_SIZE;
                FlagSettings frame = new FlagSettings();
                // Each chunk travels as the MESSAGE_TYPE_LOW extension of its own new frame.
                frame.setExtension(BytesMessage.MESSAGE_TYPE_LOW, data);
                return frame;
            }

            @Override
            public void close() {
                // Closing the frames closes the wrapped request.
                request.close();
            }
        };

        S3ResponseHandler handler = new S3ResponseHandler(run, true, new LogParams());
        // These handler fields are set before the session starts. Replies are written through
        // outputStream into a new temp file in the cache directory.
        handler.textBuffer = new a_2();
        handler.fileManager = new TtsFileManager(context);
        handler.tempFile = File.createTempFile("tts", null, context.getCacheDir());
        handler.outputStream = new FileOutputStream(handler.tempFile);
        RecognitionSession session = new RecognitionSession(context, handler,
                new ServerConfig("atrans", 8192), new TaskRunner());
        // The request stream is built from the frames source when the session asks for it.
        session.start(() -> new RequestStream(frames));
        // Waits about four seconds at most. If neither callback came, the run returns with ended
        // false and error null.
        for (int i = 0; i < 400 && !run.isDone(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        // Read after the wait, even on a timeout.
        run.state = handler.state;
        if (run.state.hasTranslation()) {
            // The audio is found by translation text and target language.
            run.audioFile = handler.fileManager.getFile(run.state.translation, run.state.targetLanguage);
        }
        return run;
    }

    /**
     * Shares the lock with onEnd and onError, so the waiting thread sees what the callbacks wrote.
     */
    synchronized boolean isDone() {
        return ended || error != null;
    }

    @Override
    public synchronized void onEnd() {
        ended = true;
    }

    @Override
    public void onResult(RecognitionState recognitionState) {
    }

    @Override
    public synchronized void onError(Exception exception) {
        error = exception;
    }
}
