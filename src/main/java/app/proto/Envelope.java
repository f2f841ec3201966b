/*
 * Top-level message bundling thirteen fields: a fixed 64-bit timestamp, a label string and eleven
 * nested messages, among them ConfigWrapper and Duration, parsed and written through the nano
 * runtime. Nested messages use null for absence and are merged into the existing instance when
 * they occur again. timestamp and label rely on bits in presence that mergeFrom sets. writeTo
 * emits fields 1 to 13 in order, followed by unknown fields kept by the base class, and
 * computeSerializedSize must count exactly the same fields.
 */
package app.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano.OutOfSpaceException;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;

public final class Envelope extends ExtendableMessageNano {
    /**
     * Bit 1 marks timestamp and bit 2 marks label. A parsed empty label is still written, because
     * the bit decides, not the content.
     */
    private int presence = 0;
    public Envelope2 header = null;
    private long timestamp = 0;
    private String label = "";
    public Duration timing = null;
    public LabeledValue frame = null;
    public RecordList payload = null;
    public Location location = null;
    public Attributes attributes = null;
    public Network network = null;
    public ConfigWrapper config = null;
    public Battery battery = null;
    public Sensor sensor = null;
    public Extras extras = null;

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
        while (true) {
            int tag = input.a();
            switch (tag) {
                case 0:
                    return this;
                case 10:
                    if (this.header == null) {
                        this.header = new Envelope2();
                    }
                    input.readMessage(this.header);
                    break;
                // Tag 17 is field 2 with wire type 1, a fixed eight-byte value, unlike the varint
                // scalars in the other messages.
                case 17:
                    this.timestamp = input.l();
                    this.presence |= 1;
                    break;
                // Tag 26 is field 3, length-delimited, and a later occurrence replaces the earlier
                // string.
                case 26:
                    this.label = input.readString();
                    this.presence |= 2;
                    break;
                // Each nested field follows the same pattern: create it on first sight, then merge
                // further occurrences into that instance, so fields set by an earlier occurrence
                // survive unless overwritten.
                case 34:
                    if (this.timing == null) {
                        this.timing = new Duration();
                    }
                    input.readMessage(this.timing);
                    break;
                case 42:
                    if (this.frame == null) {
                        this.frame = new LabeledValue();
                    }
                    input.readMessage(this.frame);
                    break;
                case 50:
                    if (this.payload == null) {
                        this.payload = new RecordList();
                    }
                    input.readMessage(this.payload);
                    break;
                case 58:
                    if (this.location == null) {
                        this.location = new Location();
                    }
                    input.readMessage(this.location);
                    break;
                case 66:
                    if (this.attributes == null) {
                        this.attributes = new Attributes();
                    }
                    input.readMessage(this.attributes);
                    break;
                case 74:
                    if (this.network == null) {
                        this.network = new Network();
                    }
                    input.readMessage(this.network);
                    break;
                case 82:
                    if (this.config == null) {
                        this.config = new ConfigWrapper();
                    }
                    input.readMessage(this.config);
                    break;
                case 90:
                    if (this.battery == null) {
                        this.battery = new Battery();
                    }
                    input.readMessage(this.battery);
                    break;
                case 98:
                    if (this.sensor == null) {
                        this.sensor = new Sensor();
                    }
                    input.readMessage(this.sensor);
                    break;
                case 106:
                    if (this.extras == null) {
                        this.extras = new Extras();
                    }
                    input.readMessage(this.extras);
                    break;
                default:
                    // Unrecognized tags are kept by the base class for super.writeTo. A false
                    // result stops merging and returns what was read.
                    if (super.storeUnknownField(input, tag)) {
                        break;
                    } else {
                        return this;
                    }
            }
        }
    }

    public Envelope() {
        this.unknownFieldData = null;
        // -1 means the size is not yet computed, so the nano runtime computes it before first use.
        this.cachedSize = -1;
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano nano) throws OutOfSpaceException {
        if (this.header != null) {
            nano.b(1, this.header);
        }
        if ((this.presence & 1) != 0) {
            // Field 2 is written as a fixed-width value, matching tag 17 in mergeFrom and the
            // constant eight bytes in computeSerializedSize.
            nano.c(2, this.timestamp);
        }
        if ((this.presence & 2) != 0) {
            nano.writeString(3, this.label);
        }
        if (this.timing != null) {
            nano.b(4, this.timing);
        }
        if (this.frame != null) {
            nano.b(5, this.frame);
        }
        if (this.payload != null) {
            nano.b(6, this.payload);
        }
        if (this.location != null) {
            nano.b(7, this.location);
        }
        if (this.attributes != null) {
            nano.b(8, this.attributes);
        }
        if (this.network != null) {
            nano.b(9, this.network);
        }
        if (this.config != null) {
            nano.b(10, this.config);
        }
        if (this.battery != null) {
            nano.b(11, this.battery);
        }
        if (this.sensor != null) {
            nano.b(12, this.sensor);
        }
        if (this.extras != null) {
            nano.b(13, this.extras);
        }
        super.writeTo(nano);
    }

    @Override
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (this.header != null) {
            size += CodedOutputByteBufferNano.d(1, this.header);
        }
        if ((this.presence & 1) != 0) {
            // tag of field 2 plus eight fixed bytes
            size += CodedOutputByteBufferNano.e(16) + 8;
        }
        if ((this.presence & 2) != 0) {
            size += CodedOutputByteBufferNano.computeStringSize(3, this.label);
        }
        if (this.timing != null) {
            size += CodedOutputByteBufferNano.d(4, this.timing);
        }
        if (this.frame != null) {
            size += CodedOutputByteBufferNano.d(5, this.frame);
        }
        if (this.payload != null) {
            size += CodedOutputByteBufferNano.d(6, this.payload);
        }
        if (this.location != null) {
            size += CodedOutputByteBufferNano.d(7, this.location);
        }
        if (this.attributes != null) {
            size += CodedOutputByteBufferNano.d(8, this.attributes);
        }
        if (this.network != null) {
            size += CodedOutputByteBufferNano.d(9, this.network);
        }
        if (this.config != null) {
            size += CodedOutputByteBufferNano.d(10, this.config);
        }
        if (this.battery != null) {
            size += CodedOutputByteBufferNano.d(11, this.battery);
        }
        if (this.sensor != null) {
            size += CodedOutputByteBufferNano.d(12, this.sensor);
        }
        // Each size term mirrors one branch in writeTo. Adding a field to one method without the
        // other makes the precomputed size disagree with the bytes written.
        return this.extras != null ? size + CodedOutputByteBufferNano.d(13, this.extras) : size;
    }
}
