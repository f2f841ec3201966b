/*
 * Reads, writes and sizes a message of five optional strings, fields 1 to 5, in protobuf nano wire
 * format. mergeFrom sets one presenceBits bit per field read, from 0x01 for field 1 to 0x10 for
 * field 5. writeTo and computeSerializedSize include only fields whose bit is set, then any
 * unknown fields the base class kept. The two must check the same bits so the computed size
 * matches the bytes written.
 */
package com.google.metrics.proto;

import java.io.IOException;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;

public final class UserDetails extends ExtendableMessageNano {
    /**
     * Bits marking which optional fields have been set.
     */
    private int presenceBits = 0;

    /**
     * optional string name = 1;
     */
    private String name = "";

    /**
     * optional string title = 2;
     */
    private String title = "";

    /**
     * optional string author = 3;
     */
    private String author = "";

    /**
     * optional string description = 4;
     */
    private String description = "";

    /**
     * optional string url = 5;
     */
    private String url = "";

    /**
     * Each tag is field number times 8 plus wire type 2, so 10 is field 1 and 42 is field 5. A
     * repeated field keeps the last value read.
     */
    @Override
    public final MessageNano mergeFrom(final CodedInputByteBufferNano input)
            throws IOException {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
            case 0:
                return this;
            default: {
                // A false result from storing an unknown field ends parsing of this message.
                if (!super.storeUnknownField(input, tag)) {
                    return this;
                }
                break;
            }
            case 10: {
                name = input.readString();
                // The bit is set even for an empty string, so the field is written back as read.
                presenceBits |= 0x00000001;
                break;
            }
            case 18: {
                title = input.readString();
                presenceBits |= 0x00000002;
                break;
            }
            case 26: {
                author = input.readString();
                presenceBits |= 0x00000004;
                break;
            }
            case 34: {
                description = input.readString();
                presenceBits |= 0x00000008;
                break;
            }
            case 42: {
                url = input.readString();
                presenceBits |= 0x00000010;
                break;
            }
            }
        }
    }

    public UserDetails() {
        // A cachedSize of -1 marks the size as not yet computed.
        unknownFieldData = null;
        cachedSize = -1;
    }

    //将成员变量写入输出流 output
    @Override
    public final void writeTo(final CodedOutputByteBufferNano output)
            throws CodedOutputByteBufferNano.OutOfSpaceException {
        // Fields are written in field-number order, each only if mergeFrom set its bit.
        if ((presenceBits & 0x00000001) != 0) {
            output.writeString(1, name);
        }
        if ((presenceBits & 0x00000002) != 0) {
            output.writeString(2, title);
        }
        if ((presenceBits & 0x00000004) != 0) {
            output.writeString(3, author);
        }
        if ((presenceBits & 0x00000008) != 0) {
            output.writeString(4, description);
        }
        if ((presenceBits & 0x00000010) != 0) {
            output.writeString(5, url);
        }
        // Unknown fields kept during parsing are written last.
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if ((presenceBits & 0x00000001) != 0) {
            size += CodedOutputByteBufferNano.computeStringSize(1, name);
        }
        if ((presenceBits & 0x00000002) != 0) {
            size += CodedOutputByteBufferNano.computeStringSize(2, title);
        }
        if ((presenceBits & 0x00000004) != 0) {
            size += CodedOutputByteBufferNano.computeStringSize(3, author);
        }
        if ((presenceBits & 0x00000008) != 0) {
            size += CodedOutputByteBufferNano.computeStringSize(4, description);
        }
        if ((presenceBits & 0x00000010) != 0) {
            // A url of 20 ASCII characters adds 22 bytes: one tag byte, one length byte and the
            // characters.
            size += CodedOutputByteBufferNano.computeStringSize(5, url);
        }
        return size;
    }
}
