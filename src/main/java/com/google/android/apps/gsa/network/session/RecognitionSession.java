/*
 * Drives one session with two tasks on the task runner. start opens the call with a chunk stream
 * as its request body. sendFrames fills that body, while readReplies waits for the response and
 * parses it through ChunkInputStream. All three share the cancelled flag and the connection and
 * stream fields, which cancel uses to stop both sides. Every error goes through fail, which
 * reports it and then cancels.
 */
package com.google.android.apps.gsa.network.session;

import android.content.Context;
import android.preference.PreferenceManager;

import com.google.android.apps.gsa.http.async.HttpUrlConnectionEngine;
import com.google.android.apps.gsa.network.RecognitionListener;
import com.google.android.apps.gsa.protostream.HeaderWriter;
import com.google.android.apps.gsa.protostream.LengthPrefixedProtoWriter;
import com.google.android.apps.gsa.protostream.ProtoReader;
import com.google.android.apps.gsa.shared.exception.GsaIOException;
import com.google.android.apps.gsa.shared.io.ChunkStream;
import com.google.android.apps.gsa.shared.io.ChunkedByteStream;
import com.google.android.apps.gsa.shared.io.HttpConnection;
import com.google.android.apps.gsa.shared.io.HttpEngine;
import com.google.android.apps.gsa.shared.io.HttpRequest;
import com.google.android.apps.gsa.shared.io.HttpResponseResult;
import com.google.android.apps.gsa.shared.io.NetworkStateProvider;
import com.google.android.apps.gsa.shared.speech.exception.NetworkRecognizeException;
import com.google.android.apps.gsa.shared.util.task.TaskRunner;
import com.google.android.apps.gsa.speech.request.stream.RequestStream;
import com.google.android.apps.gsa.speech.request.stream.RequestStreamFactory;
import com.google.android.goggles.config.ServerConfig;
import com.google.j.e.proto.FlagSettings;
import com.google.j.e.proto.StatusReport;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * One recognition on the server: streams the request frames up, as a header and then
 * length-prefixed FlagSettings, and hands the StatusReport frames that come back to the listener
 * until the final one (mode 1). An error report (mode 2) and a broken connection end it as a fatal
 * error. The server's address is the setting {@value #KEY_SERVER_URL}, by default
 * {@value #DEFAULT_SERVER_URL}.
 */
public class RecognitionSession {
    public static final String KEY_SERVER_URL = "key_speech_server_url";
    static final String DEFAULT_SERVER_URL = "http://localhost:8090";
    /**
     * Error code of a reply stream that broke off or could not be read.
     */
    public static final int ERROR_RESPONSE = 262146;
    /**
     * The stream's header: "S3" in hexadecimal, after HeaderWriter's two zero bytes.
     */
    static final String STREAM_HEADER = "53_33";
    /**
     * Set by cancel and never cleared, so a session that was cancelled or failed stays stopped.
     */
    private final AtomicBoolean cancelled = new AtomicBoolean(false);
    private final Context context;
    private final HttpEngine engine;
    private final RecognitionListener listener;
    private final ServerConfig serverConfig;
    private final TaskRunner taskRunner;
    /**
     * Written by start and read by cancel from any thread; both fields stay null until a
     * connection is made.
     */
    private volatile HttpConnection connection;
    private volatile RequestStream stream;

    public RecognitionSession(Context context, RecognitionListener listener, ServerConfig serverConfig, TaskRunner taskRunner) {
        this.context = context;
        this.listener = listener;
        this.serverConfig = serverConfig;
        this.taskRunner = taskRunner;
        // The engine uses the config's chunk size both for the chunked upload and as the read
        // buffer for response chunks.
        this.engine = new HttpUrlConnectionEngine(taskRunner, new NetworkStateProvider(context), serverConfig.chunkSize);
    }

    /**
     * Connects and starts sending the factory's frames and reading the replies, on the task
     * runner.
     */
    public void start(RequestStreamFactory factory) {
        RequestStream requestStream = factory.createStream();
        ChunkedByteStream body = new ChunkedByteStream(this.engine.getBufferAllocator());
        HttpConnection httpConnection;
        try {
            String server = PreferenceManager.getDefaultSharedPreferences(this.context).getString(KEY_SERVER_URL, DEFAULT_SERVER_URL);
            URL url = new URL(server + "/s3?app=" + URLEncoder.encode(this.serverConfig.appId, "UTF-8"));
            // Only status 200 is accepted; the request is not cacheable and starts with no
            // headers.
            httpConnection = this.engine.connect(new HttpRequest(url, new HashMap(), false, 0, statusCode -> statusCode == 200), body, this.engine.getNetworkState());
        } catch (IOException e) {
            // A malformed address ends here; the fields are still unset, so the cancel inside fail
            // has no connection to drop.
            fail(new NetworkRecognizeException(e, ERROR_RESPONSE));
            return;
        }
        this.stream = requestStream;
        this.connection = httpConnection;
        // The two tasks run side by side: readReplies blocks on the response future while
        // sendFrames writes.
        this.taskRunner.execute(() -> sendFrames(requestStream, body));
        this.taskRunner.execute(() -> readReplies(httpConnection));
    }

    /**
     * Stops the session: nothing more reaches the listener.
     */
    public void cancel() {
        this.cancelled.set(true);
        if (this.connection != null) {
            this.connection.disconnect();
        }
        if (this.stream != null) {
            try {
                this.stream.close();
            } catch (IOException e) {
                // The stream is given up either way.
            }
        }
    }

    /**
     * The engine's transfer reads the body until it gives null, so the response is only requested
     * after the close in finally.
     */
    private void sendFrames(RequestStream requestStream, ChunkedByteStream body) {
        HeaderWriter header = new HeaderWriter(body, STREAM_HEADER);
        try {
            FlagSettings frame;
            // The flag is checked before each frame, so a cancel stops the upload at the next
            // frame; a null frame ends the request.
            while (!this.cancelled.get() && (frame = requestStream.next()) != null) {
                // The chunk holds four bytes beyond the serialized frame, so a 20-byte frame takes
                // a 24-byte chunk.
                int length = frame.getSerializedSize();
                body.writeChunk(4 + length, new LengthPrefixedProtoWriter(header, length, frame));
            }
        } catch (NetworkRecognizeException e) {
            fail(e);
        } finally {
            // Closing the body ends the upload.
            body.close();
        }
    }

    /**
     * Blocks until the response result is ready; an exception in the result is rethrown into the
     * same catch as stream errors.
     */
    private void readReplies(HttpConnection httpConnection) {
        try {
            HttpResponseResult result = (HttpResponseResult) httpConnection.responseFuture().get();
            if (result.exception != null) {
                throw result.exception;
            }
            // Closing the reader closes the body, which disconnects the call.
            try (ProtoReader reader = new ProtoReader(new ChunkInputStream(result.body))) {
                StatusReport report;
                // Reports are delivered in order: for modes 0, 0, 1 the listener gets three calls
                // and the loop ends after the third.
                do {
                    report = reader.readMessage();
                    if (this.cancelled.get()) {
                        return;
                    }
                    // An error report never reaches onResponse; its count is given to the server
                    // exception.
                    if (report.mode == 2) {
                        fail(new NetworkRecognizeException.ServerRecognizeException(report.count));
                        return;
                    }
                    this.listener.onResponse(report);
                } while (report.mode != 1);
            }
        } catch (IOException | IndexOutOfBoundsException e) {
            // A GsaIOException keeps its own error code; any other IOException, such as a result's
            // HttpException, and index errors get ERROR_RESPONSE.
            fail(new NetworkRecognizeException(e, e instanceof GsaIOException ? ((GsaIOException) e).getErrorCode() : ERROR_RESPONSE));
        } catch (ExecutionException e) {
            fail(new NetworkRecognizeException(e.getCause(), ERROR_RESPONSE));
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            fail(new NetworkRecognizeException(e, ERROR_RESPONSE));
        }
    }

    /**
     * Reports the first fatal error, unless cancelled, and ends the session.
     */
    private void fail(NetworkRecognizeException exception) {
        // The flag is read before cancel sets it, so a failure after a cancel or after an earlier
        // failure is not reported; cancel still runs.
        if (!this.cancelled.get()) {
            this.listener.onFatalError(exception);
        }
        cancel();
    }

    /**
     * Reads a chunk stream's bytes as an input stream.
     */
    private static final class ChunkInputStream extends InputStream {
        private final ChunkStream chunks;
        /**
         * The chunk being drained; ended is set once the stream gives null, and from then on reads
         * return -1 without asking again.
         */
        private ByteBuffer current;
        private boolean ended;

        ChunkInputStream(ChunkStream chunks) {
            this.chunks = chunks;
        }

        @Override
        public int read() throws IOException {
            byte[] one = new byte[1];
            // Masking keeps byte values in 0..255, so a data byte 0xFF reads as 255 and only the
            // end of the stream gives -1.
            return read(one, 0, 1) == -1 ? -1 : one[0] & 0xff;
        }

        @Override
        public int read(byte[] bytes, int offset, int length) throws IOException {
            while (this.current == null || !this.current.hasRemaining()) {
                if (this.ended) {
                    return -1;
                }
                try {
                    this.current = (ByteBuffer) this.chunks.read().get();
                } catch (ExecutionException e) {
                    // The IOException cause is rethrown as it is, so a GsaIOException from
                    // writeFailure keeps its type and code.
                    throw e.getCause() instanceof IOException ? (IOException) e.getCause() : new IOException(e.getCause());
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                    throw new IOException(e);
                }
                this.ended = this.current == null;
            }
            // Returns at most what is left of one chunk: asking for 100 bytes with 30 left gives
            // 30.
            int count = Math.min(length, this.current.remaining());
            this.current.get(bytes, offset, count);
            return count;
        }

        @Override
        public void close() {
            this.chunks.close();
        }
    }
}
