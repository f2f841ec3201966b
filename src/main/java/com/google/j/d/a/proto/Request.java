/*
 * Request combines two enum-like integers, mode and kind, three Payload messages (origin,
 * destination, waypoint), one Trace and a duration, and converts them to and from the protobuf
 * wire format. mergeFrom accepts mode and kind only within their listed ranges and merges each
 * nested message into any instance already present. Unknown tags go to the base class. writeTo and
 * computeSerializedSize walk fields 1 to 7 under matching presence tests.
 */
package com.google.j.d.a.proto;

import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano.OutOfSpaceException;

public final class Request extends com.google.protobuf.nano.ExtendableMessageNano {
    public static final com.google.protobuf.nano.Extension descriptor = com.google.protobuf.nano.Extension
            .a(Request.class, 237856890L);
    private static final Request[] EMPTY = new Request[0];
    /**
     * Bits: 1 mode, 2 kind, 4 durationMillis. Nested messages have no bit; null means absent.
     */
    private int presentFlags;
    /**
     * mode is public, but writeTo sends it only when bit 1 is set, so assigning it directly does
     * not by itself put it on the wire.
     */
    public int mode;
    private int kind;
    public Payload origin;
    public Trace route;
    public Payload destination;
    public Payload waypoint;
    private long durationMillis;

    @Override
    public final com.google.protobuf.nano.MessageNano mergeFrom(com.google.protobuf.nano.CodedInputByteBufferNano input) {
        while (true) {
            int tag = input.a();
            switch (tag) {
                case 0:
                    break;
                case 8: {
                    // A value outside 0 to 3, such as 7, leaves both mode and bit 1 as they were,
                    // and the loop moves on to the next tag.
                    int value = input.i();
                    switch (value) {
                        case 0:
                        case 1:
                        case 2:
                        case 3:
                            this.mode = value;
                            this.presentFlags = this.presentFlags | 1;
                            continue;
                        default:
                            // values outside the known range are skipped
                            continue;
                    }
                }

                case 16: {
                    // kind admits 0 to 4, one more value than mode; any other value is dropped the
                    // same way, without touching bit 2.
                    int value = input.i();
                    switch (value) {
                        case 0:
                        case 1:
                        case 2:
                        case 3:
                        case 4:
                            this.kind = value;
                            this.presentFlags = this.presentFlags | 2;
                            continue;
                        default:
                            continue;
                    }
                }

                // Tags 26, 34, 42 and 58 are fields 3, 4, 5 and 7 as length-delimited messages;
                // each reuses an existing instance, so repeated occurrences merge.
                case 26:
                    if (this.origin == null) {
                        this.origin = new Payload();
                    }
                    input.a(this.origin);
                    continue;

                case 34:
                    if (this.route == null) {
                        this.route = new Trace();
                    }
                    input.a(this.route);
                    continue;

                case 42:
                    if (this.destination == null) {
                        this.destination = new Payload();
                    }
                    input.a(this.destination);
                    continue;

                // Tag 48 is field 6 as a varint; a value of 0 read here still sets bit 4 and is
                // written back.
                case 48:
                    this.durationMillis = input.j();
                    this.presentFlags = this.presentFlags | 4;
                    continue;

                case 58:
                    if (this.waypoint == null) {
                        this.waypoint = new Payload();
                    }
                    input.a(this.waypoint);
                    continue;

                default:
                    if (!super.storeUnknownField(input, tag)) {
                        break;
                    }
                    continue;
            }
            return this;
        }
    }

    /**
     * Everything starts absent: flags clear and nested messages null, so a fresh Request writes
     * only the base class output.
     */
    public Request() {
        this.presentFlags = 0;
        this.mode = 0;
        this.kind = 0;
        this.origin = null;
        this.route = null;
        this.destination = null;
        this.waypoint = null;
        this.durationMillis = 0;
        this.unknownFieldData = null;
        this.cachedSize = -1;
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) throws CodedOutputByteBufferNano.OutOfSpaceException {
        if ((this.presentFlags & 1) != 0) {
            output.a(1, this.mode);
        }
        if ((this.presentFlags & 2) != 0) {
            output.a(2, this.kind);
        }
        if (this.origin != null) {
            output.b(3, this.origin);
        }
        if (this.route != null) {
            output.b(4, this.route);
        }
        if (this.destination != null) {
            output.b(5, this.destination);
        }
        if ((this.presentFlags & 4) != 0) {
            output.b(6, this.durationMillis);
        }
        // Fields are written in number order, so waypoint (7) follows durationMillis (6) even
        // though it is the last field mergeFrom handles.
        if (this.waypoint != null) {
            output.b(7, this.waypoint);
        }
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        int computeSerializedSize = super.computeSerializedSize();
        if ((this.presentFlags & 1) != 0) {
            computeSerializedSize += CodedOutputByteBufferNano.d(1, this.mode);
        }
        if ((this.presentFlags & 2) != 0) {
            computeSerializedSize += CodedOutputByteBufferNano.d(2, this.kind);
        }
        if (this.origin != null) {
            computeSerializedSize += CodedOutputByteBufferNano.d(3, this.origin);
        }
        if (this.route != null) {
            computeSerializedSize += CodedOutputByteBufferNano.d(4, this.route);
        }
        if (this.destination != null) {
            computeSerializedSize += CodedOutputByteBufferNano.d(5, this.destination);
        }
        if ((this.presentFlags & 4) != 0) {
            computeSerializedSize += CodedOutputByteBufferNano.e(6, this.durationMillis);
        }
        if (this.waypoint != null) {
            // The last field's term is returned directly; any new field must be added before this
            // return.
            return computeSerializedSize + CodedOutputByteBufferNano.d(7, this.waypoint);
        }
        return computeSerializedSize;
    }
}
