/*
 * Sends a body to one address as an HTTP POST, with each settings entry as a request header. It
 * fails with an IOException unless the server answers 200.
 */
package com.google.android.goggles.network;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;

/**
 * Posts log uploads to a log server, with the server's settings as request headers.
 */
public final class LogServerConnection {
    private final String address;
    private final Map<String, String> settings;

    public LogServerConnection(String address, Map<String, String> settings) {
        this.address = address;
        this.settings = settings;
    }

    /**
     * Posts the body; an answer other than 200 OK is an IOException.
     */
    public void post(byte[] body) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(this.address).openConnection();
        try {
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            for (Map.Entry<String, String> setting : this.settings.entrySet()) {
                connection.setRequestProperty(setting.getKey(), setting.getValue());
            }
            // Headers must be set before the output is opened. Closing the stream ends the body
            // before the response code is read.
            try (OutputStream out = connection.getOutputStream()) {
                out.write(body);
            }
            int statusCode = connection.getResponseCode();
            if (statusCode != HttpURLConnection.HTTP_OK) {
                throw new IOException("Log server answered " + statusCode);
            }
        } finally {
            // This runs on success and failure alike, so the connection is released even when the
            // status check throws.
            connection.disconnect();
        }
    }
}
