package com.google.android.libraries.translate.profile;

import com.google.android.libraries.translate.core.Singleton;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * Reads a profile from a file of that name in the app's files folder.
 */
public class FileProfileSource implements ProfileSource {

    final File file;

    public FileProfileSource(String fileName) {
        // The folder is looked up once, here, so the app context must already be set.
        file = new File(Singleton.appContext.getFilesDir(), fileName);
    }

    @Override
    public String read() throws IOException {
        // Reads the whole file as UTF-8. A missing file throws an IOException.
        return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
    }
}
