package com.google.android.apps.gsa.shared.io;

import java.net.URL;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * An HTTP request: address, headers, whether a cached response may answer it and which status
 * codes count as success.
 */
public final class HttpRequest {
    /**
     * Decides whether a response status is a success.
     */
    public interface StatusFilter {
        boolean accepts(int statusCode);
    }

    public final URL url;
    /**
     * Header names to their values, in the order they were added.
     */
    public final Map<String, List<String>> headers;
    /**
     * HttpUrlConnectionEngine passes it to setUseCaches.
     */
    public final boolean cacheable;
    /**
     * How stale a cached response may be when offline; zero or less means only fresh ones.
     */
    public final int maxStaleSeconds;
    public final StatusFilter statusFilter;

    public HttpRequest(URL url, Map<String, List<String>> headers, boolean cacheable, int maxStaleSeconds, StatusFilter statusFilter) {
        this.url = url;
        // Copies the map and each value list, so later changes to the caller's headers do not
        // reach this request.
        this.headers = new LinkedHashMap<String, List<String>>();
        for (Map.Entry<String, List<String>> header : headers.entrySet()) {
            this.headers.put(header.getKey(), new ArrayList<String>(header.getValue()));
        }
        this.cacheable = cacheable;
        this.maxStaleSeconds = maxStaleSeconds;
        this.statusFilter = statusFilter;
    }
}
