package com.google.android.apps.gsa.shared.io;

import java.util.List;
import java.util.Map;

/**
 * The status and headers of an HTTP response.
 */
public final class HttpResponse {
    public final int statusCode;
    private final Map<String, List<String>> headers;

    public HttpResponse(int statusCode, Map<String, List<String>> headers) {
        this.statusCode = statusCode;
        // The map is kept as passed, without a copy.
        this.headers = headers;
    }

    /**
     * The first value of the header, matched ignoring case, or defaultValue.
     */
    public final String getHeader(String name, String defaultValue) {
        for (Map.Entry<String, List<String>> header : this.headers.entrySet()) {
            // A matching header with no values is skipped, and the search goes on to another
            // matching key.
            if (name.equalsIgnoreCase(header.getKey()) && !header.getValue().isEmpty()) {
                return header.getValue().get(0);
            }
        }
        return defaultValue;
    }
}
