/*
 * Checks that ProtoReader reads a frame made of a four-byte big-endian length followed by that
 * many bytes of a StatusReport. It also checks that a frame cut short at its end raises
 * EOFException instead of yielding a partial message.
 */
package com.google.android.apps.gsa.protostream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.google.j.e.proto.StatusReport;
import com.google.protobuf.nano.MessageNano;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.EOFException;
import java.util.Arrays;

import org.junit.Test;

/** ProtoReader reads length-prefixed StatusReport frames. */
public class ProtoReaderTest {

    @Test
    public void readsAFrameAndRefusesATruncatedOne() throws Exception {
        StatusReport report = MessageNano.mergeFrom(new StatusReport(), new byte[] {8, 2, 16, 7});
        // Re-encoding the parsed message gives the exact bytes that the reader must decode back
        // into the same mode and count.
        byte[] bytes = MessageNano.toByteArray(report);
        ByteArrayOutputStream frames = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(frames);
        out.writeInt(bytes.length);
        out.write(bytes);
        out.writeInt(bytes.length);
        out.write(bytes);
        byte[] stream = frames.toByteArray();

        // Dropping the last byte leaves the first frame whole and the second one byte short, so
        // the first read succeeds and the second must fail.
        ProtoReader reader = new ProtoReader(new ByteArrayInputStream(Arrays.copyOf(stream, stream.length - 1)));
        StatusReport first = reader.readMessage();
        assertEquals(2, first.mode);
        assertEquals(7, first.count);
        try {
            reader.readMessage();
            fail("a truncated frame was read");
        } catch (EOFException expected) {
        }
    }
}
