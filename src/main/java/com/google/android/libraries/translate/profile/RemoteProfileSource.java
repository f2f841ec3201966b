/*
 * Downloads the whole body at the URL and decodes it as UTF-8. When opening or reading the
 * connection throws an IOException, it returns what the fallback source reads instead. An error
 * thrown by the fallback reaches the caller.
 */
package com.google.android.libraries.translate.profile;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * Reads a profile from its URL; when the server cannot be reached, from the local file instead.
 */
public class RemoteProfileSource implements ProfileSource {

    private final String url;
    private final ProfileSource fallback;

    public RemoteProfileSource(String url, ProfileSource fallback) {
        this.url = url;
        this.fallback = fallback;
    }

    @Override
    public String read() throws IOException {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            try (InputStream in = connection.getInputStream()) {
                ByteArrayOutputStream data = new ByteArrayOutputStream();
                byte[] buffer = new byte[8192];
                // read blocks until at least one byte is available or returns -1 at the end of the
                // stream, so the loop ends only there.
                for (int read; (read = in.read(buffer)) > 0; ) {
                    data.write(buffer, 0, read);
                }
                return new String(data.toByteArray(), StandardCharsets.UTF_8);
            } finally {
                // Runs after try-with-resources has closed the stream, on success and on failure
                // alike.
                connection.disconnect();
            }
        } catch (IOException e) {
            return fallback.read();
        }
    }
}
