/*
 * Gives the Apache HTTP client one fixed idle lifetime for pooled connections, returned for every
 * response whatever its Keep-Alive header or the context say.
 */
package com.google.android.libraries.handwriting.networkrecognizer;

import org.apache.http.HttpResponse;
import org.apache.http.conn.ConnectionKeepAliveStrategy;
import org.apache.http.protocol.HttpContext;

// keeps idle connections alive for 100 seconds
final class FixedKeepAlive implements ConnectionKeepAliveStrategy {
    final ConnectionHolder owner;

    FixedKeepAlive(ConnectionHolder owner) {
        this.owner = owner;
    }

    @Override
    public long getKeepAliveDuration(HttpResponse response, HttpContext context) {
        return 100000L;
    }
}
