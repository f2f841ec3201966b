/*
 * Writes one header chunk to a ChunkedByteStream on construction. Its bytes are two zero bytes
 * followed by the decoded value, and PrefixedBytesWriter fills in the bytes.
 */
package com.google.android.apps.gsa.protostream;

import com.google.android.apps.gsa.shared.io.ChunkedByteStream;
import com.google.android.apps.gsa.shared.util.ByteStrings;

public final class HeaderWriter {
    /**
     * Shared with PrefixedBytesWriter, so the reserved size and the written bytes agree.
     */
    static final byte[] HEADER = {0, 0};
    public final ChunkedByteStream stream;
    public boolean written;

    public HeaderWriter(ChunkedByteStream output, String value) {
        this.stream = output;
        // Underscores are removed before decoding.
        byte[] bytes = ByteStrings.decode(value.replace("_", ""));
        // The chunk holds the two-byte header followed by the decoded value.
        output.writeChunk(HEADER.length + bytes.length, new PrefixedBytesWriter(bytes));
    }
}
