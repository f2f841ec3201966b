package com.google.android.apps.gsa.shared.util.support;

import java.nio.charset.StandardCharsets;
import java.util.List;

/**
 * What uploaders share: the bytes of an upload.
 */
public class UploaderSupport {
    /**
     * The entries' text, one line each, in UTF-8.
     */
    public byte[] encode(List entries) {
        StringBuilder text = new StringBuilder();
        for (Object entry : entries) {
            // A null entry is written as "null"; every line, the last too, ends with '\n'.
            text.append(entry).append('\n');
        }
        return text.toString().getBytes(StandardCharsets.UTF_8);
    }
}
