/*
 * Receives streamed recognition responses, folds each one into a single shared RecognitionState
 * and reports it through a RecognitionCallback. onResponse branches on statusReport.mode: 0
 * carries data, 1 signals the end, and 2 and 3 are server errors. For data, processRecognizerInfo
 * (only in extended mode) and processRootMessage fill a fresh state, which is merged into the
 * accumulated one under its lock. writeResponseAudio then appends audio bytes to a temporary file
 * and moves the file into the TTS cache once the audio is complete. The closed flag is set by the
 * first onFatalError, after which responses are ignored and no further onError is sent.
 */
package com.google.android.libraries.translate.speech.s3;

import android.text.TextUtils;
import android.util.Pair;

import com.google.android.apps.gsa.network.RecognitionListener;
import com.google.android.apps.gsa.shared.speech.exception.NetworkRecognizeException;
import com.google.android.libraries.translate.core.Singleton;
import com.google.android.libraries.translate.languages.Language;
import com.google.android.libraries.translate.logging.Event;
import com.google.android.libraries.translate.logging.LogParams;
import com.google.android.libraries.translate.tts.network.TtsFileManager;
import com.google.j.d.a.proto.Document;
import com.google.j.d.a.proto.Entry2;
import com.google.j.d.a.proto.Payload;
import com.google.j.d.a.proto.Request;
import com.google.j.d.a.proto.Trace;
import com.google.j.e.proto.StatusReport;
import com.google.media.proto.RootMessage;
import com.google.media.proto.o;
import com.google.media.proto.q;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public final class S3ResponseHandler implements RecognitionListener {

    private final RecognitionCallback listener;
    /**
     * When false, the q and o extensions are never read, so no translation, languages or audio
     * reach the state.
     */
    boolean extended;
    private LogParams logParams;
    /**
     * Set to true only by onFatalError. onResponse and onRecoverableError check it first.
     */
    final AtomicBoolean closed = new AtomicBoolean(false);
    /**
     * The same object is passed to every onResult call, and it also serves as the lock for the
     * merges.
     */
    final RecognitionState state;

    /**
     * While non-null, audio bytes go to tempFile. It becomes null after a write failure or after
     * the final chunk, and from then on further bytes are dropped.
     */
    FileOutputStream outputStream;
    /**
     * Holds the time of the first successful write, with 0 meaning nothing was written yet. It
     * goes back to 0 once the download event is logged.
     */
    long downloadStartMillis;
    TtsFileManager fileManager;
    File tempFile;
    com.google.android.libraries.c.a.a.a_2 textBuffer;

    public S3ResponseHandler(RecognitionCallback listener, boolean extended, LogParams logParams) {
        this.listener = listener;
        this.extended = extended;
        this.logParams = logParams;
        state = new RecognitionState();
    }

    @Override
    public void onResponse(StatusReport statusReport) {
        if (closed.get()) {
            return;
        }
        switch (statusReport.mode) {
            case 0:
                boolean update = false;
                RecognitionState newState = new RecognitionState();
                q recognizerInfo = null;
                o audioChunk = null;
                // Outside extended mode both stay null, so only the RootMessage can trigger an
                // update.
                if (extended) {
                    recognizerInfo = (q) statusReport.getExtension(q.a);
                    audioChunk = (o) statusReport.getExtension(o.a);
                }
                if (recognizerInfo != null) {
                    update |= processRecognizerInfo(recognizerInfo, newState);
                }
                RootMessage rootMessage = (RootMessage) statusReport.getExtension(RootMessage.extension);
                if (rootMessage != null) {
                    update |= processRootMessage(rootMessage, newState);
                }
                // An audio chunk alone still enters the merge so its bytes get written, even when
                // no other field changed.
                if (update || audioChunk != null) {
                    synchronized (state) {
                        newState.toString();
                        // Merge the new partial state into the accumulated one.
                        if (newState.hasTranslation()) {
                            state.sourceText = newState.sourceText;
                            state.translation = newState.translation;
                            state.sourceLanguage = newState.sourceLanguage;
                            state.targetLanguage = newState.targetLanguage;
                        }
                        // Empty text never overwrites earlier text, and detailText is replaced
                        // only by a non-null value.
                        if (!TextUtils.isEmpty(newState.text)) {
                            state.text = newState.text;
                        }
                        // For this field and the four compared below, the inequality checks only
                        // skip identical writes. newState's value always ends up in state, so a
                        // default in newState resets the accumulated value, e.g. audioComplete
                        // true becomes false.
                        if (state.resultType != newState.resultType) {
                            state.resultType = newState.resultType;
                        }
                        if (state.endpointerState != newState.endpointerState) {
                            state.endpointerState = newState.endpointerState;
                        }
                        if (newState.detailText != null) {
                            state.detailText = newState.detailText;
                        }
                        if (state.audioComplete != newState.audioComplete) {
                            state.audioComplete = newState.audioComplete;
                        }
                        if (state.enabled != newState.enabled) {
                            state.enabled = newState.enabled;
                        }
                        if (state.confidence != newState.confidence) {
                            state.confidence = newState.confidence;
                        }
                        state.toString();
                        // Audio is written after the merge so writeResponseAudio sees the
                        // accumulated translation and target language, not just this message's.
                        if (audioChunk != null) {
                            update |= writeResponseAudio(audioChunk, state);
                            Boolean.valueOf(state.audioComplete);
                        }
                        // The listener is called while the state lock is held.
                        if (update) {
                            listener.onResult(state);
                        }
                    }
                }
                return;
            case 1:
                // The end does not set closed, so responses that arrive later are still processed.
                listener.onEnd();
                return;
            case 2: // Error response
                // onFatalError closes the handler and reports the error once; the exception that
                // follows still reaches the caller.
                onFatalError(new NetworkRecognizeException.ServerRecognizeException(statusReport.count));
                throw new IllegalStateException("Error S3Response received via onResult");
            case 3:
                // Reports error code 0 and, unlike mode 2, returns without throwing.
                onFatalError(new NetworkRecognizeException.ServerRecognizeException(0));
                return;
            default:
        }
    }

    @Override
    public void onRecoverableError(NetworkRecognizeException e) {
        if (closed.get()) {
            return;
        }
    }

    @Override
    public void onFatalError(NetworkRecognizeException e) {
        // getAndSet checks and closes in one atomic step, so repeated or concurrent calls deliver
        // onError at most once.
        if (!closed.getAndSet(true)) {
            listener.onError(e);
        }
    }

    /**
     * Writes streamed TTS audio to the temporary file and moves it to its cache location once the
     * last chunk has arrived. Returns true when the audio is complete.
     */
    private boolean writeResponseAudio(o audioChunk, RecognitionState state) {
        boolean update = false;
        // Without an accumulated translation every chunk is dropped, including the final one, so
        // audioComplete is not set.
        if (audioChunk == null || !state.hasTranslation()) {
            return update;
        }
        if (audioChunk.f != null) {
            Integer.valueOf(audioChunk.f.a);
        }
        // The bytes in d are written only when bit 1 of c is set and the stream is still open.
        if (outputStream != null && (audioChunk.c & 1) != 0) {
            try {
                byte[] audioData = audioChunk.d;
                Integer.valueOf(audioData.length);
                outputStream.write(audioData);
                if (downloadStartMillis == 0) {
                    downloadStartMillis = System.currentTimeMillis();
                }
            } catch (IOException e) {
                // After a failed write the following chunks are skipped, but a final chunk still
                // marks the audio complete.
                outputStream = null;
            }
        }
        // Finishing runs only when bit 2 of c is set and e is true.
        if ((audioChunk.c & 2) != 0 && audioChunk.e) {
            if (outputStream != null) {
                try {
                    outputStream.flush();
                    outputStream.close();
                    if (downloadStartMillis != 0) {
                        // Logged only if at least one write succeeded, with the accumulated
                        // translation's length as the size.
                        Singleton.logger.logTimedEvent(Event.S3_TTS_DOWNLOAD, downloadStartMillis,
                                state.targetLanguage.getShortName(), null, logParams, state.translation.length());
                        downloadStartMillis = 0;
                    }
                    // The cache file is keyed by translation and target language, and an existing
                    // file is deleted first so the renamed temporary file takes its place.
                    File dest = fileManager.getFile(state.translation, state.targetLanguage);
                    if (dest.exists()) {
                        dest.delete();
                    }
                    tempFile.renameTo(dest);
                } catch (IOException e2) {
                } finally {
                    // The stream is dropped whether flush, close and rename succeeded or threw, so
                    // it is never reused.
                    outputStream = null;
                }
            }
            // Set even when no stream was open, so listeners still learn that the audio ended.
            state.audioComplete = true;
            update = true;
        }
        return update;
    }

    /**
     * Sets fields on newState from the RootMessage and returns true if any was set. From the
     * header it takes title as detailText, text from destination, origin or route (first non-null
     * wins), and mode 0 or 1 as RESULT or COMPLETED_RESULT. From the body it takes eventType 0 or
     * 1 as start or end of speech.
     */
    boolean processRootMessage(RootMessage rootMessage, RecognitionState newState) {
        boolean update = false;
        if (rootMessage.header != null) {
            Request request = rootMessage.header;
            if (!TextUtils.isEmpty(rootMessage.title)) {
                newState.detailText = rootMessage.title;
                update = true;
                String valueOf = String.valueOf(rootMessage.title);
            }
            List segments;
            // The destination wins over the origin, and the origin over the route; only the first
            // non-null source sets the text.
            if (request.destination != null) {
                // Only the first returned segment becomes the text. An empty list leaves text
                // unset and does not count as an update.
                segments = textBuffer.a(request.destination);
                if (!segments.isEmpty()) {
                    newState.text = (String) segments.get(0);
                    update = true;
                }
            } else if (request.origin != null) {
                segments = textBuffer.a(request.origin);
                if (!segments.isEmpty()) {
                    newState.text = (String) segments.get(0);
                    update = true;
                }
            } else if (request.route != null) {
                com.google.android.libraries.c.a.a.a_2 buffer = textBuffer;
                if (request.origin != null) {
                    Payload hypotheses = request.origin;
                    if (hypotheses.items.length > 0) {
                        Document first = hypotheses.items[0];
                        if (first.hasText()) {
                            buffer.a.append(first.text);
                        }
                    }
                }
                // Parts go to stable until the first part that is not highly stable. That part and
                // every later one go to unstable, e.g. texts a, b, c with stabilities 0.95, 0.5,
                // 0.99 give stable ending in "a" and unstable "bc".
                StringBuilder unstable = null;
                StringBuilder stable = null;
                if (request.route != null) {
                    Trace parts = request.route;
                    int length = parts.segments.length;
                    boolean unstableSeen = false;
                    for (int index = 0; index < length; index++) {
                        Entry2 part = parts.segments[index];
                        // A part without bit 1 is skipped entirely, and a part without bit 2
                        // counts as unstable.
                        if ((part.presenceBits & 1) != 0) {
                            // Leading parts with high stability extend the stable prefix.
                            if (!unstableSeen && (part.presenceBits & 2) != 0 && part.stability >= 0.9) {
                                if (stable == null) {
                                    // The stable text starts as a copy of buffer.a, so earlier
                                    // text prefixes the new stable parts.
                                    stable = new StringBuilder(buffer.a);
                                }
                                stable.append(part.text);
                            } else {
                                if (unstable == null) {
                                    unstable = new StringBuilder();
                                }
                                unstable.append(part.text);
                                unstableSeen = true;
                            }
                        }
                    }
                }
                Pair<String, String> result = Pair.create(
                        stable == null ? buffer.a.toString() : stable.toString(),
                        unstable == null ? "" : unstable.toString());
                String valueOf3 = String.valueOf((String) result.first);
                String valueOf4 = String.valueOf((String) result.second);
                // The text is stable followed by unstable, e.g. "hello " and "wor" give "hello
                // wor". With no unstable parts it is the stable text alone.
                newState.text = valueOf4.length() != 0
                        ? valueOf3.concat(valueOf4)
                        : new String(valueOf3);
                update = true;
            }
            // Any other mode leaves resultType at RecognitionState's initial value, which the
            // merge then copies into state.
            if (request.mode == 0) {
                update = true;
                newState.resultType = RecognitionState.ResultType.RESULT;
            } else if (request.mode == 1) {
                update = true;
                newState.resultType = RecognitionState.ResultType.COMPLETED_RESULT;
            }
        }
        if (rootMessage.body != null) {
            // Other eventType values leave endpointerState untouched and do not count as an
            // update.
            if (rootMessage.body.eventType == 0) {
                newState.endpointerState = RecognitionState.EndpointerState.START_OF_SPEECH;
                update = true;
            } else if (rootMessage.body.eventType == 1) {
                newState.endpointerState = RecognitionState.EndpointerState.END_OF_SPEECH;
                update = true;
            }
        }
        newState.toString();
        return update;
    }

    /**
     * Each field of the q message is copied only when its own bit in b is set, and any set bit
     * makes the result true.
     */
    boolean processRecognizerInfo(q recognizerInfo, RecognitionState newState) {
        boolean update = false;
        if (recognizerInfo != null) {
            if ((recognizerInfo.b & 2) != 0) {
                newState.sourceText = recognizerInfo.e;
                update = true;
            }
            if ((recognizerInfo.b & 1) != 0) {
                newState.translation = recognizerInfo.c;
                update = true;
            }
            if ((recognizerInfo.b & 8) != 0) {
                String detectedCode = recognizerInfo.g;
                if (!TextUtils.isEmpty(detectedCode)) {
                    // A code that findLanguage cannot resolve leaves the language unset but still
                    // counts as an update.
                    Language detectedLanguage = newState.findLanguage(detectedCode);
                    if (detectedLanguage != null) {
                        newState.sourceLanguage = detectedLanguage;
                    }
                }
                update = true;
            }
            if ((recognizerInfo.b & 4) != 0) {
                String alternateCode = recognizerInfo.f;
                if (!TextUtils.isEmpty(alternateCode)) {
                    Language alternateLanguage = newState.findLanguage(alternateCode);
                    if (alternateLanguage != null) {
                        newState.targetLanguage = alternateLanguage;
                    }
                }
                update = true;
            }
            if ((recognizerInfo.b & 16) != 0) {
                // enabled is stored as the negation of h.
                newState.enabled = !recognizerInfo.h;
                update = true;
            }
            if ((recognizerInfo.b & 32) != 0) {
                // confidence is copied as is. Like enabled, the merge then applies it to state
                // even when the bit was absent and the initial value remains.
                newState.confidence = recognizerInfo.i;
                update = true;
            }
        }
        newState.toString();
        return update;
    }
}
