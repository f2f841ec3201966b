package com.google.android.apps.gsa.shared.io;

/**
 * Where an engine keeps responses that cacheable requests may be answered from; the URL
 * connection engine leaves caching to the platform's HttpURLConnection.
 */
public class ResponseCache {
}
