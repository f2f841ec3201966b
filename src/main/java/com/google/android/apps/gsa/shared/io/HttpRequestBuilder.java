package com.google.android.apps.gsa.shared.io;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Builds a copy of a request with changed headers.
 */
public final class HttpRequestBuilder {
    private final HttpRequest request;
    private final Map<String, List<String>> headers;

    public HttpRequestBuilder(HttpRequest request) {
        this.request = request;
        // Copies only the map; the value lists are shared with the request, so the setters put in
        // new lists instead of changing them.
        this.headers = new LinkedHashMap<String, List<String>>(request.headers);
    }

    /**
     * Replaces every value of the header with this one.
     */
    public final HttpRequestBuilder setHeader(String name, String value) {
        List<String> values = new ArrayList<String>();
        values.add(value);
        this.headers.put(name, values);
        return this;
    }

    /**
     * Adds a value to the header, after the ones it has.
     */
    public final HttpRequestBuilder addHeader(String name, String value) {
        // A new list even when the header exists, so the source request's list stays unchanged.
        List<String> values = new ArrayList<String>();
        if (this.headers.containsKey(name)) {
            values.addAll(this.headers.get(name));
        }
        values.add(value);
        this.headers.put(name, values);
        return this;
    }

    public final HttpRequest build() {
        // HttpRequest copies the headers again, so the builder can keep being used after this.
        return new HttpRequest(this.request.url, this.headers, this.request.cacheable, this.request.maxStaleSeconds, this.request.statusFilter);
    }
}
