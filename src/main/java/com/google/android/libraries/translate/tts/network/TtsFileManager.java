package com.google.android.libraries.translate.tts.network;

import android.content.Context;

import com.google.android.libraries.translate.languages.Language;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Keeps the spoken audio of translations in the app's cache, one file per text and language.
 */
public class TtsFileManager {

    private final File directory;

    public TtsFileManager(Context context) {
        // Files in the cache folder may be deleted by the system when space runs low.
        directory = new File(context.getCacheDir(), "tts");
    }

    /** The file that holds, or is to hold, the audio of text spoken in language. */
    public File getFile(String text, Language language) {
        // Made on each call, so a folder removed with the cache comes back. An existing folder is
        // left as it is.
        directory.mkdirs();
        try {
            StringBuilder name = new StringBuilder(language.getShortName()).append('_');
            // The name is the short name, "_" and the MD5 of the UTF-8 text in hex, i.e. 32 hex
            // digits. The same text and language always give the same file.
            for (byte b : MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8))) {
                name.append(String.format("%02x", b));
            }
            return new File(directory, name.toString());
        } catch (NoSuchAlgorithmException e) {
            // Java platforms must provide MD5, so this is not expected to happen.
            throw new IllegalStateException(e);
        }
    }
}
