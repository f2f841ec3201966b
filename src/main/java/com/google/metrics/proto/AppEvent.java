/*
 * Reads, writes and sizes a message of five optional strings and one 64-bit varint in protobuf
 * nano wire format. mergeFrom reads tagged fields until the input ends, stores each value and sets
 * that field's bit in presenceBits. writeTo and computeSerializedSize then emit or measure only
 * the fields whose bit is set, followed by any unknown fields the base class kept. The fields are
 * private and only mergeFrom sets bits, so a fresh instance serializes to unknown fields only.
 */
package com.google.metrics.proto;

import java.io.IOException;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;

public final class AppEvent extends ExtendableMessageNano {
  /**
   * Bits marking which optional fields have been set.
   */
  private int presenceBits = 0;

  /**
   * optional string name = 1;
   */
  private String name = "";

  /**
   * optional string version = 2;
   */
  private String version = "";

  /**
   * optional string host = 3;
   */
  private String host = "";

  /**
   * optional string path = 4;
   */
  private String path = "";

  /**
   * optional string token = 5;
   */
  private String token = "";

  /**
   * Field 6, 64-bit varint.
   */
  private long timestamp = 0L;

  /**
   * Each case label is a wire tag: the field number shifted left three bits, ORed with the wire
   * type. 10 is field 1 length-delimited (1<<3|2) and 48 is field 6 varint (6<<3|0). A field
   * repeated in the input overwrites the earlier value.
   */
  @Override
  public final MessageNano mergeFrom(
  //合并成员变量
  final CodedInputByteBufferNano input)
      throws IOException {
    while (true) {
      int tag = input.readTag();
      switch (tag) {
        // A tag of 0 marks the end of the input, so the message is complete.
        case 0:
          return this;
        default: {
          // Unrecognized tags are kept by the base class so writeTo can re-emit them; if it
          // reports false, parsing of this message stops.
          if (!super.storeUnknownField(input, tag)) {
            return this;
          }
          break;
        }
        case 10: {
          name = input.readString();
          // The bit records that field 1 was read even if the string was empty, so writeTo sends
          // it back.
          presenceBits |= 0x00000001;
          break;
        }
        case 18: {
          version = input.readString();
          presenceBits |= 0x00000002;
          break;
        }
        case 26: {
          host = input.readString();
          presenceBits |= 0x00000004;
          break;
        }
        case 34: {
          path = input.readString();
          presenceBits |= 0x00000008;
          break;
        }
        case 42: {
          token = input.readString();
          presenceBits |= 0x00000010;
          break;
        }
        case 48: {
          timestamp = input.readInt64();
          presenceBits |= 0x00000020;
          break;
        }
      }
    }
  }

  public AppEvent() {
    // A cachedSize of -1 marks the serialized size as not yet computed.
    unknownFieldData = null;
    cachedSize = -1;
  }

  @Override
  public final void writeTo(final CodedOutputByteBufferNano output)
      throws CodedOutputByteBufferNano.OutOfSpaceException {
    // Fields are written in field-number order, each guarded by the bit mergeFrom set for it.
    if ((presenceBits & 0x00000001) != 0) {
      output.writeString(1, name);
    }
    if ((presenceBits & 0x00000002) != 0) {
      output.writeString(2, version);
    }
    if ((presenceBits & 0x00000004) != 0) {
      output.writeString(3, host);
    }
    if ((presenceBits & 0x00000008) != 0) {
      output.writeString(4, path);
    }
    if ((presenceBits & 0x00000010) != 0) {
      output.writeString(5, token);
    }
    if ((presenceBits & 0x00000020) != 0) {
      output.writeInt64(6, timestamp);
    }
    super.writeTo(output);
  }

  @Override
  protected final int computeSerializedSize() {
    // Must stay in step with writeTo: the same bits decide which fields count, and the base class
    // adds the bytes of unknown fields.
    int size = super.computeSerializedSize();
    if ((presenceBits & 0x00000001) != 0) {
      size += CodedOutputByteBufferNano.computeStringSize(1, name);
    }
    if ((presenceBits & 0x00000002) != 0) {
      size += CodedOutputByteBufferNano.computeStringSize(2, version);
    }
    if ((presenceBits & 0x00000004) != 0) {
      size += CodedOutputByteBufferNano.computeStringSize(3, host);
    }
    if ((presenceBits & 0x00000008) != 0) {
      size += CodedOutputByteBufferNano.computeStringSize(4, path);
    }
    if ((presenceBits & 0x00000010) != 0) {
      size += CodedOutputByteBufferNano.computeStringSize(5, token);
    }
    if ((presenceBits & 0x00000020) != 0) {
      // A timestamp of 0 adds 2 bytes (tag plus one varint byte), while a negative value takes 10
      // varint bytes, 11 with the tag.
      size += CodedOutputByteBufferNano.computeInt64Size(6, timestamp);
    }
    return size;
  }
}
