/*
 * Reads a stream of StatusReport messages, each framed by a four-byte length. readMessage skips
 * zero lengths, checks the bounds, reads exactly that many bytes and parses them.
 */
package com.google.android.apps.gsa.protostream;

import com.google.protobuf.nano.MessageNano;
import com.google.j.e.proto.StatusReport;

import java.io.Closeable;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;

public final class ProtoReader implements Closeable {
    private final DataInputStream input;

    public ProtoReader(InputStream inputStream) {
        this.input = new DataInputStream(inputStream);
    }

    public final StatusReport readMessage() throws IOException {
        int length;
        // Zero-length frames are skipped; frames larger than 4 MiB are rejected.
        do {
            // readInt reads four big-endian bytes and throws EOFException if the stream ends
            // first.
            length = this.input.readInt();
        } while (length == 0);
        // After the loop the length is never zero, so this rejects negatives and anything over
        // 4194304. Example: a frame of 5242880 bytes throws.
        if (length <= 0 || length > 4194304) {
            throw new IndexOutOfBoundsException(new StringBuilder(21).append("Wrong len ").append(length).toString());
        }
        byte[] bytes = new byte[length];
        // Blocks until every byte has arrived, and throws EOFException on a short stream.
        this.input.readFully(bytes);
        StatusReport statusReport = new StatusReport();
        MessageNano.mergeFrom(statusReport, bytes);
        return statusReport;
    }

    @Override
    public final void close() throws IOException {
        this.input.close();
    }
}
