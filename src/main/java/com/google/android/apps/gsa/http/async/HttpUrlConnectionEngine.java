package com.google.android.apps.gsa.http.async;

import com.google.android.apps.gsa.shared.io.BufferAllocator;
import com.google.android.apps.gsa.shared.io.ChunkStream;
import com.google.android.apps.gsa.shared.io.ChunkedByteStream;
import com.google.android.apps.gsa.shared.io.ErrorChunk;
import com.google.android.apps.gsa.shared.io.HttpRequest;
import com.google.android.apps.gsa.shared.io.HttpResponse;
import com.google.android.apps.gsa.shared.io.NetworkStateProvider;
import com.google.android.apps.gsa.shared.io.RequestContext;
import com.google.android.apps.gsa.shared.io.ResponseCache;
import com.google.common.util.concurrent.SettableFuture;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.nio.ByteBuffer;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;

/**
 * Sends each request with HttpURLConnection: the request body's chunks go out as they are
 * written, in chunked transfer mode, then the response body comes back as chunks of at most
 * chunkSize bytes.
 */
public final class HttpUrlConnectionEngine extends AsyncHttpEngine {
    /**
     * Error code of a call that failed on the connection.
     */
    public static final int ERROR_CONNECTION = 262145;
    /**
     * Both the chunk length of the streamed upload and the largest size of each response chunk.
     */
    private final int chunkSize;

    public HttpUrlConnectionEngine(Executor executor, NetworkStateProvider networkStateProvider, int chunkSize) {
        super(executor, new ResponseCache(), networkStateProvider, new BufferAllocator());
        this.chunkSize = chunkSize;
    }

    @Override
    protected HttpCallHandle createHandle(HttpRequest request, ChunkStream handler, RequestContext call) {
        Transfer transfer = new Transfer(request, handler, call, SettableFuture.create(), new ChunkedByteStream(getBufferAllocator()));
        // The transfer waits for the request body, so it runs apart from the thread that connects.
        this.executor.execute(transfer);
        // The runnable and the returned handle are one object, so executing the handle reaches the
        // connection the task opened.
        return transfer;
    }

    /**
     * One call on its connection; executing the handle drops the connection.
     */
    private final class Transfer extends HttpCallHandle implements Runnable {
        private final HttpRequest request;
        private final ChunkStream requestBody;
        private final RequestContext call;
        private final SettableFuture response;
        private final ChunkedByteStream responseBody;
        /**
         * Volatile because run() sets it on the executor thread while execute() may read it on
         * another; null until run() opens it, so an earlier execute() does nothing.
         */
        private volatile HttpURLConnection connection;

        Transfer(HttpRequest request, ChunkStream requestBody, RequestContext call, SettableFuture response, ChunkedByteStream responseBody) {
            super(response, responseBody);
            this.request = request;
            this.requestBody = requestBody;
            this.call = call;
            this.response = response;
            this.responseBody = responseBody;
        }

        @Override
        public void run() {
            try {
                this.connection = (HttpURLConnection) this.request.url.openConnection();
                this.connection.setUseCaches(this.request.cacheable);
                for (Map.Entry<String, List<String>> header : this.request.headers.entrySet()) {
                    for (String value : header.getValue()) {
                        this.connection.addRequestProperty(header.getKey(), value);
                    }
                }
                this.connection.setDoOutput(true);
                // Chunked mode sends the body without knowing its length and without holding all
                // of it first.
                this.connection.setChunkedStreamingMode(HttpUrlConnectionEngine.this.chunkSize);
                try (OutputStream out = this.connection.getOutputStream()) {
                    ByteBuffer chunk;
                    // Blocks for each chunk; a null chunk ends the request body, and leaving the
                    // block closes the output.
                    while ((chunk = (ByteBuffer) this.requestBody.read().get()) != null) {
                        // Writes the buffer's unread bytes straight from its backing array, so the
                        // buffer must be array-backed, as BufferAllocator's are.
                        out.write(chunk.array(), chunk.arrayOffset() + chunk.position(), chunk.remaining());
                        out.flush();
                    }
                }
                // Waits for the server's status, after the whole request body has gone out.
                int status = this.connection.getResponseCode();
                // The response future completes before the body is read, so a reader can take the
                // body while it still streams in.
                this.response.set(new HttpResponse(status, this.connection.getHeaderFields()));
                // Error statuses bring their body on the error stream, which may be null; then the
                // body is closed empty.
                InputStream in = status >= 400 ? this.connection.getErrorStream() : this.connection.getInputStream();
                byte[] buffer = new byte[HttpUrlConnectionEngine.this.chunkSize];
                int read;
                while (in != null && (read = in.read(buffer)) != -1) {
                    final int length = read;
                    // writeChunk runs the writer at once, so the shared buffer is copied before
                    // the next read overwrites it.
                    this.responseBody.writeChunk(length, byteBuffer -> byteBuffer.put(buffer, 0, length));
                }
                this.responseBody.close();
            } catch (IOException | ExecutionException | InterruptedException | NullPointerException e) {
                // A disconnect while the body is sent ends the JDK's stream with a NullPointerException.
                ErrorChunk error = new ErrorChunk(this.call.createException(ERROR_CONNECTION, e));
                // Fails the response if it has not come yet, else the body after what it gave.
                this.response.setException(error.exception);
                this.responseBody.writeFailure(error);
            }
        }

        @Override
        public void execute() {
            // Reads the field once so the null check and the call see the same connection.
            HttpURLConnection open = this.connection;
            if (open != null) {
                open.disconnect();
            }
        }
    }
}
