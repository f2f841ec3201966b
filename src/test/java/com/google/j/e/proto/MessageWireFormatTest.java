/*
 * Checks nano protobuf messages against hand-built wire bytes: an extension with repeated strings
 * next to an unknown field, a packed fixed32 field, and groups. Each test parses with
 * MessageNano.mergeFrom and writes with toByteArray, comparing byte for byte wherever the writer
 * must reproduce its input.
 */
package com.google.j.e.proto;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import com.google.metrics.proto.RecordMessage;
import com.google.protobuf.nano.MessageNano;
import com.google.record.wire.proto.nano.model.PackedIntMessage;
import org.junit.Test;

/** Messages of the first commit written to bytes and read back. */
public class MessageWireFormatTest {

    /**
     * Keeps the low 8 bits of each int, so 0xff becomes byte -1; values above 127 need no casts.
     */
    private static byte[] bytes(int... values) {
        byte[] result = new byte[values.length];
        for (int i = 0; i < values.length; i++) {
            result[i] = (byte) values[i];
        }
        return result;
    }

    @Test
    public void extensionWithNestedRepeatedFieldsAndUnknownFieldRoundTrips() throws Exception {
        ClientInfo info = new ClientInfo().setSource("atrans").setVersion("1.0");
        info.tags = new String[] {"a", "bc"};
        FlagSettings settings = new FlagSettings().setKey("visualsearch").setEnabled(false);
        // The message's own fields alone, taken before the extension is set; used as the prefix of
        // the input.
        byte[] own = MessageNano.toByteArray(settings);
        settings.setExtension(ClientInfo.extension, info);
        // The same fields followed by the extension, so the bytes past own.length are the
        // extension alone.
        byte[] written = MessageNano.toByteArray(settings);
        // An unknown field 7 (varint 300) stands between the own fields and the extension, in
        // field-number order, and must be written back where it stood.
        byte[] input = new byte[written.length + 3];
        System.arraycopy(own, 0, input, 0, own.length);
        // Tag 56 is field 7 shifted left 3, with wire type 0 (varint). The bytes 0xac 0x02 give 44
        // + 2 × 128 = 300.
        System.arraycopy(bytes(56, 0xac, 0x02), 0, input, own.length, 3);
        // The extension follows the three inserted bytes, so the input is written.length + 3 bytes
        // long.
        System.arraycopy(written, own.length, input, own.length + 3, written.length - own.length);

        FlagSettings read = MessageNano.mergeFrom(new FlagSettings(), input);
        ClientInfo readInfo = (ClientInfo) read.getExtension(ClientInfo.extension);
        assertArrayEquals(new String[] {"a", "bc"}, readInfo.tags);
        // The extension reads back to the same bytes as the original info.
        assertArrayEquals(MessageNano.toByteArray(info), MessageNano.toByteArray(readInfo));
        // Writing puts the unknown field back between the own fields and the extension.
        assertArrayEquals(input, MessageNano.toByteArray(read));
    }

    @Test
    public void packedFieldIsReadAndWrittenBackOneByOne() throws Exception {
        // Field 3 packed: three fixed32 values in 12 bytes.
        byte[] packed = bytes(26, 12, 1, 0, 0, 0, 2, 0, 0, 0, 0xff, 0xff, 0xff, 0xff);
        // Tag 26 is field 3 with wire type 2 (length-delimited), and 12 is the length. Three
        // little-endian fixed32 values follow: 1, 2 and 0xffffffff, which is -1.
        PackedIntMessage message = MessageNano.mergeFrom(new PackedIntMessage(), packed);
        assertArrayEquals(new int[] {1, 2, -1}, message.samples);
        byte[] unpacked = MessageNano.toByteArray(message);
        // The writer emits the values unpacked, each after tag 29 (field 3, wire type 5), in 15
        // bytes instead of 14.
        assertArrayEquals(bytes(29, 1, 0, 0, 0, 29, 2, 0, 0, 0, 29, 0xff, 0xff, 0xff, 0xff), unpacked);
        // The reader accepts the unpacked form too and gets the same values.
        assertArrayEquals(new int[] {1, 2, -1},
                MessageNano.mergeFrom(new PackedIntMessage(), unpacked).samples);
    }

    @Test
    public void groupsKeepTheirContentAndEndTags() throws Exception {
        // Two groups of field 9, each holding an unknown varint field 1.
        byte[] groups = bytes(75, 8, 0x96, 0x01, 76, 75, 8, 5, 76);
        // Tag 75 starts group field 9 (9 × 8 + 3) and 76 ends it (9 × 8 + 4). Tag 8 is field 1 as
        // a varint, holding 0x96 0x01 = 150 in the first group and 5 in the second.
        RecordMessage message = MessageNano.mergeFrom(new RecordMessage(), groups);
        // Each group becomes one item.
        assertEquals(2, message.items.length);
        // The unknown fields inside the groups and both end tags are written back unchanged.
        assertArrayEquals(groups, MessageNano.toByteArray(message));
    }
}
