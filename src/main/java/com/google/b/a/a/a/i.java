/*
 * Holds twelve optional scalar fields, numbered 93 to 104, and converts them to and from the
 * protobuf wire format through the nano runtime. As mergeFrom reads each field it sets one bit in
 * the mask a. writeTo and computeSerializedSize include a field only when its bit is set, so all
 * three must agree on which bit belongs to which field. Tags that match no case go to the
 * superclass's unknown-field storage, and super.writeTo writes them after the known fields.
 */
package com.google.b.a.a.a;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;

public final class i extends ExtendableMessageNano {
    /**
     * Presence mask: bit 1 marks b (field 93), and each following bit doubles, up to 2048 for m
     * (field 104). A field whose bit is clear is neither written nor sized, whatever value it
     * holds.
     */
    private int a = 0;
    private String b = "";
    private String c = "";
    private int d = 0;
    private int e = 0;
    private int f = 0;
    private String g = "";
    private boolean h = false;
    private boolean i = false;
    private boolean j = false;
    private boolean k = false;
    private int l = 0;
    private int m = 0;

    /**
     * Starts with no unknown-field data and a cachedSize of -1, which the nano runtime uses to
     * mean the serialized size has not yet been computed.
     */
    public i() {
        this.unknownFieldData = null;
        this.cachedSize = -1;
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) throws CodedOutputByteBufferNano.OutOfSpaceException {
        // Fields go out in ascending field-number order, each behind its presence bit, so a
        // freshly constructed instance writes only what super.writeTo adds.
        if ((this.a & 1) != 0) {
            output.a(93, this.b);
        }
        if ((this.a & 2) != 0) {
            output.a(94, this.c);
        }
        if ((this.a & 4) != 0) {
            output.a(95, this.d);
        }
        if ((this.a & 8) != 0) {
            output.a(96, this.e);
        }
        if ((this.a & 16) != 0) {
            output.a(97, this.f);
        }
        if ((this.a & 32) != 0) {
            output.a(98, this.g);
        }
        if ((this.a & 64) != 0) {
            output.a(99, this.h);
        }
        if ((this.a & 128) != 0) {
            output.a(100, this.i);
        }
        if ((this.a & 256) != 0) {
            output.a(101, this.j);
        }
        if ((this.a & 512) != 0) {
            output.a(102, this.k);
        }
        if ((this.a & 1024) != 0) {
            output.a(103, this.l);
        }
        if ((this.a & 2048) != 0) {
            output.a(104, this.m);
        }
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        // Each guarded term here must match the same guard in writeTo; otherwise the computed size
        // and the bytes actually written disagree.
        if ((this.a & 1) != 0) {
            size += CodedOutputByteBufferNano.b(93, this.b);
        }
        if ((this.a & 2) != 0) {
            size += CodedOutputByteBufferNano.b(94, this.c);
        }
        if ((this.a & 4) != 0) {
            size += CodedOutputByteBufferNano.d(95, this.d);
        }
        if ((this.a & 8) != 0) {
            size += CodedOutputByteBufferNano.d(96, this.e);
        }
        if ((this.a & 16) != 0) {
            size += CodedOutputByteBufferNano.d(97, this.f);
        }
        if ((this.a & 32) != 0) {
            size += CodedOutputByteBufferNano.b(98, this.g);
        }
        if ((this.a & 64) != 0) {
            // A boolean is sized as its full tag plus one byte for the value, since a boolean
            // varint is one byte. For example, 792 is field 99 shifted left three bits, with wire
            // type 0.
            size += CodedOutputByteBufferNano.e(792) + 1;
        }
        if ((this.a & 128) != 0) {
            size += CodedOutputByteBufferNano.e(800) + 1;
        }
        if ((this.a & 256) != 0) {
            size += CodedOutputByteBufferNano.e(808) + 1;
        }
        if ((this.a & 512) != 0) {
            size += CodedOutputByteBufferNano.e(816) + 1;
        }
        if ((this.a & 1024) != 0) {
            size += CodedOutputByteBufferNano.d(103, this.l);
        }
        if ((this.a & 2048) != 0) {
            return size + CodedOutputByteBufferNano.d(104, this.m);
        }
        return size;
    }

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
        while (true) {
            // Each tag is the field number times eight plus the wire type. For example, 746 = 93 *
            // 8 + 2 is field 93, length-delimited, and 760 = 95 * 8 + 0 is field 95 as a varint.
            // Tag 0 returns the message and ends the merge.
            int tag = input.a();
            switch (tag) {
                case 0:
                    return this;
                case 746:
                    // A merge overwrites a scalar that is already present and sets its bit, so a
                    // field repeated in the input keeps its last value.
                    this.b = input.g();
                    this.a |= 1;
                    break;
                case 754:
                    this.c = input.g();
                    this.a |= 2;
                    break;
                case 760:
                    this.d = input.i();
                    this.a |= 4;
                    break;
                case 768:
                    this.e = input.i();
                    this.a |= 8;
                    break;
                case 776:
                    this.f = input.i();
                    this.a |= 16;
                    break;
                case 786:
                    this.g = input.g();
                    this.a |= 32;
                    break;
                case 792:
                    this.h = input.f();
                    this.a |= 64;
                    break;
                case 800:
                    this.i = input.f();
                    this.a |= 128;
                    break;
                case 808:
                    this.j = input.f();
                    this.a |= 256;
                    break;
                case 816:
                    this.k = input.f();
                    this.a |= 512;
                    break;
                case 824:
                    this.l = input.i();
                    this.a |= 1024;
                    break;
                case 832:
                    this.m = input.i();
                    this.a |= 2048;
                    break;
                default:
                    // Unmatched tags go to the superclass; if it returns false, the merge stops
                    // and returns the message as read so far.
                    if (!super.storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }
}
