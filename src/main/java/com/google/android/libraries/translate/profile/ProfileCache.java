package com.google.android.libraries.translate.profile;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * Keeps the newest profile in a file of the app's files folder.
 */
public class ProfileCache extends FileProfileSource {

    public ProfileCache(String fileName) {
        super(fileName);
    }

    /** The kept profile, or null when there is none or it cannot be parsed. */
    public Object load(ProfileParser parser) {
        try {
            // Any failure gives null, whether the file is missing or cannot be parsed.
            return parser.parse(read());
        } catch (Exception e) {
            return null;
        }
    }

    public void save(String rawData) throws IOException {
        // Replaces the whole file. It is written as UTF-8 to match how read decodes it.
        Files.write(file.toPath(), rawData.getBytes(StandardCharsets.UTF_8));
    }
}
