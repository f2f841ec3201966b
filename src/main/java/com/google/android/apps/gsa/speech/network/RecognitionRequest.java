/*
 * Assembles a FlagSettings message for a recognition session. Default settings keyed by the
 * session id get extensions from fixed values and from futures. All the futures share the waiter's
 * five-second deadline. A failure of the optional futures is swallowed, while a failure of the
 * primary future fails the build with ERROR_DOWNLOADER.
 */
package com.google.android.apps.gsa.speech.network;

import com.google.android.apps.gsa.shared.speech.exception.NetworkRecognizeException;
import com.google.android.apps.gsa.protostream.LogConfigFactory;
import com.google.protobuf.nano.Extension;
import com.google.j.e.proto.ClientInfo;
import com.google.j.e.proto.Coordinates;
import com.google.j.e.proto.Flag;
import com.google.j.e.proto.FlagSettings;
import com.google.j.e.proto.Metrics;
import com.google.j.e.proto.NameRecord;
import com.google.j.e.proto.RequestConfig;

import java.io.IOException;
import java.util.concurrent.Future;

public class RecognitionRequest extends LazyRecognitionResult {
    private final Metrics audioConfig;
    private final Metrics audioFormat;
    private final Flag endpointerConfig;
    private final Future extraFuture;
    private final String languageTag;
    private final Future primaryFuture;
    private final String sessionId;
    private final Future secondaryFuture;
    public final FutureDeadlineWaiter waiter;

    public RecognitionRequest(Future future, Metrics coordinates, String languageTag, String sessionId) {
        this.extraFuture = null;
        this.primaryFuture = future;
        this.secondaryFuture = null;
        this.audioConfig = coordinates;
        this.audioFormat = null;
        this.endpointerConfig = null;
        this.languageTag = languageTag;
        this.sessionId = sessionId;
        // The waiter's deadline counts from construction, not from buildResult.
        this.waiter = new FutureDeadlineWaiter();
    }

    /**
     * A null value or null settings leave the message unchanged.
     */
    private static void setExtensionIfPresent(FlagSettings flagSettings, Extension extension, Object value) {
        if (!(value == null || flagSettings == null)) {
            flagSettings.setExtension(extension, value);
        }
    }

    /**
     * A null future is skipped. An IOException from waiting is rethrown with the given error code.
     */
    private final void setFutureExtension(FlagSettings flagSettings, Extension extension, Future future, int errorCode) throws NetworkRecognizeException {
        if (future != null) {
            try {
                flagSettings.setExtension(extension, this.waiter.awaitFuture(future));
            } catch (IOException e) {
                throw new NetworkRecognizeException(e, errorCode);
            }
        }
    }

    /**
     * On failure the extension stays unset and the error is dropped.
     */
    private final boolean trySetFutureExtension(FlagSettings flagSettings, Extension extension, Future future, int errorCode) {
        try {
            setFutureExtension(flagSettings, extension, future, errorCode);
            return true;
        } catch (NetworkRecognizeException e) {
            return false;
        }
    }

    @Override
    public FlagSettings buildResult() throws NetworkRecognizeException {
        // The enabled flag comes from LogConfigFactory, so test-harness and monkey runs produce
        // disabled settings.
        FlagSettings createDefaultConfig = LogConfigFactory.createDefaultConfig().setKey(this.sessionId);
        trySetFutureExtension(createDefaultConfig, Coordinates.MESSAGE_TYPE, this.extraFuture, RecognitionConstants.ERROR_AUDIO_ENCODER);
        setExtensionIfPresent(createDefaultConfig, Metrics.MESSAGE_TYPE_LOW, this.audioConfig);
        setExtensionIfPresent(createDefaultConfig, Metrics.MESSAGE_TYPE_HIGH, this.audioFormat);
        setExtensionIfPresent(createDefaultConfig, Flag.MESSAGE_TYPE, this.endpointerConfig);
        trySetFutureExtension(createDefaultConfig, RequestConfig.extension, this.secondaryFuture, RecognitionConstants.ERROR_ENDPOINTER);
        // A NameRecord is always built, so the language extension is set even when the tag is
        // null.
        setExtensionIfPresent(createDefaultConfig, NameRecord.extension, new NameRecord().setName(this.languageTag));
        // The primary future is awaited last and uses whatever time the deadline has left. Its
        // failure throws a NetworkRecognizeException out of buildResult.
        setFutureExtension(createDefaultConfig, ClientInfo.extension, this.primaryFuture, RecognitionConstants.ERROR_DOWNLOADER);
        return createDefaultConfig;
    }
}
