package com.google.android.libraries.translate.core;

import android.content.Context;
import android.preference.PreferenceManager;

import com.google.android.libraries.translate.languages.Language;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

/**
 * Asks the translation server for translations. Its address is the setting
 * {@value #KEY_SERVER_URL}, by default {@value #DEFAULT_SERVER_URL}.
 */
public class TranslatorProvider {

    public static final String KEY_SERVER_URL = "key_translate_server_url";
    static final String DEFAULT_SERVER_URL = "http://localhost:8088";

    private final Context context;

    public TranslatorProvider(Context context) {
        this.context = context;
    }

    /**
     * Translates text; extraParams (e.g. "&otf=1") are added to the request as they are. The last
     * argument is not used by the online translator.
     */
    public TranslationResult translate(String text, Language from, Language to, String extraParams,
            boolean unused) throws TranslationException {
        String server = PreferenceManager.getDefaultSharedPreferences(context)
                .getString(KEY_SERVER_URL, DEFAULT_SERVER_URL);
        HttpURLConnection connection = null;
        try {
            URL url = new URL(server + "/translate?sl=" + from.getShortName() + "&tl=" + to.getShortName()
                    + "&q=" + URLEncoder.encode(text, "UTF-8") + (extraParams == null ? "" : extraParams));
            connection = (HttpURLConnection) url.openConnection();
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                throw new TranslationException("Server answered " + connection.getResponseCode(), null);
            }
            InputStream in = connection.getInputStream();
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            for (int read; (read = in.read(buffer)) != -1; ) {
                body.write(buffer, 0, read);
            }
            return new TranslationResult(new String(body.toByteArray(), StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new TranslationException("Translation request failed", e);
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
