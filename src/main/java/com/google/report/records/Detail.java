/*
 * Holds five optional scalar fields and converts them to and from protobuf wire format. writeTo
 * and computeSerializedSize test the same presenceBits bit for each field, so the computed size
 * matches the bytes written. mergeFrom fills fields from a stream and hands unrecognised tags to
 * the base class, whose writeTo then emits them after the known fields.
 */
package com.google.report.records;

import com.google.protobuf.nano.CodedOutputByteBufferNano;

public final class Detail extends com.google.protobuf.nano.ExtendableMessageNano {
  private boolean flagged;
  private int state;
  private String title;
  private String description;
  private long timestamp;
  /**
   * Bit 1 is flagged, 2 is state, 4 is title, 8 is description and 16 is timestamp. A field whose
   * bit is clear is skipped on output, whatever its value.
   */
  private int presenceBits;

  public Detail() {
    presenceBits = 0;
    flagged = false;
    state = 0;
    title = "";
    description = "";
    timestamp = 0L;
    unknownFieldData = null;
    cachedSize = -1;
  }

  @Override
  public final void writeTo(CodedOutputByteBufferNano output) throws CodedOutputByteBufferNano.OutOfSpaceException {
    if ((presenceBits & 1) != 0) {
      output.writeBool(1, flagged);
    }
    if ((presenceBits & 2) != 0) {
      output.a(2, state);
    }
    if ((presenceBits & 4) != 0) {
      output.writeString(3, title);
    }
    if ((presenceBits & 8) != 0) {
      output.writeString(4, description);
    }
    if ((presenceBits & 16) != 0) {
      output.b(5, timestamp);
    }
    super.writeTo(output);
  }

  @Override
  protected final int computeSerializedSize() {
    int size = super.computeSerializedSize();
    if ((presenceBits & 1) != 0) {
      // Adds one byte for the boolean value to the term computed from tag 8, which is field 1 with
      // wire type 0 (1 << 3 | 0).
      size += CodedOutputByteBufferNano.e(8) + 1;
    }
    if ((presenceBits & 2) != 0) {
      size += CodedOutputByteBufferNano.d(2, state);
    }
    if ((presenceBits & 4) != 0) {
      size += CodedOutputByteBufferNano.computeStringSize(3, title);
    }
    if ((presenceBits & 8) != 0) {
      size += CodedOutputByteBufferNano.computeStringSize(4, description);
    }
    if ((presenceBits & 16) != 0) {
      size += CodedOutputByteBufferNano.e(5, timestamp);
    }
    return size;
  }

  @Override
  public final com.google.protobuf.nano.MessageNano mergeFrom(com.google.protobuf.nano.CodedInputByteBufferNano input) {
    while (true) {
      int tag = input.a();
      switch (tag) {
        // A zero tag ends the loop and returns the message with whatever fields were read so far.
        case 0:
          return this;
        default: {
          if (!super.storeUnknownField(input, tag)) {
            return this;
          }
          break;
        }
        case 8: {
          flagged = input.f();
          presenceBits |= 1;
          break;
        }
        case 16: {
          int value = input.i();
          // Only 0 is accepted for state. Any other number, for example 3, is discarded without
          // setting bit 2, so the earlier value and presence survive.
          switch (value) {
            case 0:
              state = value;
              presenceBits |= 2;
              break;
            default:
              break;
          }
          break;
        }
        // 26 is (3 << 3) | 2, field 3 with the length-delimited wire type, which is the number
        // writeTo uses for title.
        case 26: {
          title = input.g();
          presenceBits |= 4;
          break;
        }
        case 34: {
          description = input.g();
          presenceBits |= 8;
          break;
        }
        case 40: {
          timestamp = input.j();
          presenceBits |= 16;
          break;
        }
      }
    }
  }
}
