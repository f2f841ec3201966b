/*
 * Reads, writes and sizes a message of seven optional strings, fields 1 to 7, in protobuf nano
 * wire format. mergeFrom reads tags until the input ends and sets one presenceBits bit per field
 * it reads, from 0x01 for field 1 up to 0x40 for field 7. writeTo and computeSerializedSize
 * include only fields whose bit is set, followed by unknown fields the base class kept. The two
 * must test the same bits, or the computed size will not match the bytes written.
 */
package com.google.metrics.proto;

import java.io.IOException;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.MessageNano;

public final class DeviceDetails extends com.google.protobuf.nano.ExtendableMessageNano {
  /**
   * Bits marking which optional fields have been set.
   */
  private int presenceBits = 0;

  // optional string name = 1;
  private String name = "";

  // optional string title = 2;
  private String title = "";

  // optional string author = 3;
  private String author = "";

  // optional string description = 4;
  private String description = "";

  // optional string url = 5;
  private String url = "";

  // optional string source = 6;
  private String source = "";

  // optional string locale = 7;
  private String locale = "";

  /**
   * Tags step by 8 because field n with wire type 2 gives n*8+2, so 10 is name and 58 is field 7,
   * locale.
   */
  @Override
  public final MessageNano mergeFrom(
      final CodedInputByteBufferNano input)
      throws IOException {
    while (true) {
      int tag = input.readTag();
      switch (tag) {
        case 0:
          return this;
        default: {
          // Unknown tags are stored for re-emission; a false result ends parsing of this message.
          if (!super.storeUnknownField(input, tag)) {
            return this;
          }
          break;
        }
        case 10: {
          name = input.readString();
          // Setting the bit even for an empty string means the field is written back as it was
          // read.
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
        case 50: {
          source = input.readString();
          presenceBits |= 0x00000020;
          break;
        }
        case 58: {
          locale = input.readString();
          presenceBits |= 0x00000040;
          break;
        }
      }
    }
  }

  public DeviceDetails() {
    // A cachedSize of -1 marks the size as not yet computed.
    unknownFieldData = null;
    cachedSize = -1;
  }

  @Override
  public final void writeTo(final CodedOutputByteBufferNano output)
      throws CodedOutputByteBufferNano.OutOfSpaceException {
    // Fields go out in field-number order, each only when mergeFrom set its bit.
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
    if ((presenceBits & 0x00000020) != 0) {
      output.writeString(6, source);
    }
    if ((presenceBits & 0x00000040) != 0) {
      output.writeString(7, locale);
    }
    // Unknown fields kept during parsing follow the known ones.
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
      size += CodedOutputByteBufferNano.computeStringSize(5, url);
    }
    if ((presenceBits & 0x00000020) != 0) {
      size += CodedOutputByteBufferNano.computeStringSize(6, source);
    }
    if ((presenceBits & 0x00000040) != 0) {
      // A locale of five ASCII characters adds 7 bytes: one tag byte, one length byte and the five
      // characters.
      size += CodedOutputByteBufferNano.computeStringSize(7, locale);
    }
    return size;
  }
}
