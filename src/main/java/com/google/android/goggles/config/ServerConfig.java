package com.google.android.goggles.config;

/**
 * What a recognition session tells the server about its client: the app's id, and the size of
 * the chunks that it sends and reads.
 */
public final class ServerConfig {
    public final String appId;
    public final int chunkSize;

    /**
     * Stored as given, with no check that chunkSize is positive.
     */
    public ServerConfig(String appId, int chunkSize) {
        this.appId = appId;
        this.chunkSize = chunkSize;
    }
}
