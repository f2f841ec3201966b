/*
 * Checks how AsyncHttpEngine.connect treats a request when the NetworkState passed in reports no
 * connection. RecordingEngine captures whatever request reaches createHandle and hands back a call
 * that is never answered, so each test can tell whether the engine went on to the network side and
 * with which headers. A request that may not be cached must resolve with a GsaIOException and
 * leave sent null. A cacheable request must reach createHandle rewritten to ask only for a cached
 * copy.
 */
package com.google.android.apps.gsa.http.async;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.google.android.apps.gsa.shared.exception.GsaIOException;
import com.google.android.apps.gsa.shared.io.BufferAllocator;
import com.google.android.apps.gsa.shared.io.ChunkStream;
import com.google.android.apps.gsa.shared.io.ChunkedByteStream;
import com.google.android.apps.gsa.shared.io.HttpRequest;
import com.google.android.apps.gsa.shared.io.HttpResponseResult;
import com.google.android.apps.gsa.shared.io.NetworkState;
import com.google.android.apps.gsa.shared.io.NetworkStateProvider;
import com.google.android.apps.gsa.shared.io.RequestContext;
import com.google.android.apps.gsa.shared.io.ResponseCache;
import com.google.common.util.concurrent.SettableFuture;

import java.net.URL;
import java.util.Arrays;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Requests made while offline. */
@RunWith(RobolectricTestRunner.class)
public class AsyncHttpEngineTest {

    /** Records the request that reaches the network side, and leaves it unanswered. */
    private static final class RecordingEngine extends AsyncHttpEngine {
        /**
         * Stays null until createHandle runs; the tests read it to tell whether a request got past
         * the offline check.
         */
        HttpRequest sent;

        RecordingEngine() {
            // Runnable::run runs any task handed to it at once on the calling thread, so work
            // started by connect can finish before connect returns.
            super(Runnable::run, new ResponseCache(), new NetworkStateProvider(RuntimeEnvironment.getApplication()),
                    new BufferAllocator());
        }

        @Override
        protected HttpCallHandle createHandle(HttpRequest request, ChunkStream handler, RequestContext call) {
            sent = request;
            // The future is never set, so a request that gets this far gets no response; only the
            // recorded request is checked.
            return new NoOpHttpCall(this, SettableFuture.create(), handler);
        }
    }

    /**
     * Both tests build the same request and differ only in the cacheable flag; its 60 is expected
     * back as max-stale=60, and only status 200 is accepted.
     */
    private static HttpRequest request(boolean cacheable) throws Exception {
        return new HttpRequest(new URL("http://127.0.0.1:9/profile"), new HashMap(), cacheable, 60,
                statusCode -> statusCode == 200);
    }

    @Test
    public void offlineRequestThatCannotBeCachedFailsWithItsCode() throws Exception {
        RecordingEngine engine = new RecordingEngine();
        HttpResponseResult result = (HttpResponseResult) engine.connect(request(false),
                new ChunkedByteStream(engine.getBufferAllocator()), new NetworkState(false))
                .responseFuture().get(5, TimeUnit.SECONDS);

        // get returns rather than throws, so the failure is carried in the result's exception
        // field and not by failing the future.
        assertEquals(262160, ((GsaIOException) result.exception).getErrorCode());
        // A null here shows the failure came before createHandle, so nothing was handed to the
        // network side.
        assertNull(engine.sent);
    }

    @Test
    public void offlineCacheableRequestAsksForTheCachedCopy() throws Exception {
        RecordingEngine engine = new RecordingEngine();
        engine.connect(request(true), new ChunkedByteStream(engine.getBufferAllocator()), new NetworkState(false));

        // Offline, a cacheable request is still passed on, with only-if-cached so nothing goes
        // over the network and max-stale taken from the request's 60.
        assertEquals(Arrays.asList("only-if-cached", "max-stale=60"), engine.sent.headers.get("Cache-Control"));
    }
}
