package com.google.logs.client.server.config;

import java.util.Map;

/**
 * A log server: the address that log batches are posted to, and the settings (request headers)
 * that go with each post.
 */
public final class LogServer {
    public final String address;
    public final Map<String, String> settings;

    public LogServer(String address, Map<String, String> settings) {
        this.address = address;
        // The map is kept by reference, not copied, so later changes by the caller show here.
        this.settings = settings;
    }
}
