package com.google.android.apps.gsa.shared.io;

/**
 * Starts HTTP calls whose request body is a chunk stream.
 */
public interface HttpEngine {
    BufferAllocator getBufferAllocator();

    /**
     * The call sends the request body's chunks until the stream gives null.
     */
    HttpConnection connect(HttpRequest request, ChunkStream requestBody, NetworkState networkState);

    NetworkState getNetworkState();
}
