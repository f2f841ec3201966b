/*
 * Message with an enum-like mode (field 3), a float ratio (field 2) and an int level (field 4),
 * each with its own presence bit. The writer and sizer emit fields in field-number order, but the
 * bits are numbered differently: 0x1 mode, 0x2 ratio, 0x4 level. presenceBits, mode and ratio are
 * public, so code assigning a value must also set the matching bit for it to be serialized. Two
 * static descriptors bind the class to two numeric ids.
 */
package com.google.j.e.proto;

import com.google.protobuf.nano.CodedOutputByteBufferNano;

public final class Metrics extends com.google.protobuf.nano.b_2 {

  public static final com.google.protobuf.nano.c_2
      MESSAGE_TYPE_LOW = com.google.protobuf.nano.c_2.a(Metrics.class, 2344802L);
  public static final com.google.protobuf.nano.c_2
      MESSAGE_TYPE_HIGH = com.google.protobuf.nano.c_2.a(Metrics.class, 520104082L);
  private static final Metrics[] EMPTY = new Metrics[0];
  public int presenceBits = 0;
  public int mode = 0;
  public float ratio = 0.0F;
  /**
   * Defaults to 1 rather than 0 and stays 1 unless field 4 is read. The default is not written,
   * because bit 0x4 starts clear.
   */
  private int level = 1;

  public Metrics() {
    unknownFieldData = null;
    cachedSize = -1;
  }

  @Override
  public final void writeTo(CodedOutputByteBufferNano output) throws CodedOutputByteBufferNano.OutOfSpaceException {
    if ((presenceBits & 0x2) != 0) {
      output.a(2, ratio);
    }
    if ((presenceBits & 0x1) != 0) {
      output.a(3, mode);
    }
    if ((presenceBits & 0x4) != 0) {
      output.a(4, level);
    }
    super.writeTo(output);
  }

  @Override
  protected final int computeSerializedSize() {
    int size = super.computeSerializedSize();
    if ((presenceBits & 0x2) != 0) {
      // Adds the tag for field 2 plus the float's fixed width of 4 bytes.
      size += CodedOutputByteBufferNano.e(16) + 4;
    }
    if ((presenceBits & 0x1) != 0) {
      size += CodedOutputByteBufferNano.d(3, mode);
    }
    if ((presenceBits & 0x4) != 0) {
      size += CodedOutputByteBufferNano.d(4, level);
    }
    return size;
  }

  @Override
  public final com.google.protobuf.nano.h mergeFrom(com.google.protobuf.nano.a_2 input) {
    while (true) {
      int tag = input.a();
      switch (tag) {
        case 0:
          return this;
        // Tag 21 is field 2 with wire type 5 (32-bit). The raw bits are converted back to a float.
        case 21:
          ratio = Float.intBitsToFloat(input.k());
          presenceBits |= 0x2;
          break;
        case 24:
          // values outside the known enum range are dropped
          int value = input.i();
          // Only 0 through 10 are accepted. A value such as 11 or -1 leaves both mode and bit 0x1
          // unchanged, so an earlier valid mode survives.
          switch (value) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
              mode = value;
              presenceBits |= 0x1;
              break;
            default:
              break;
          }
          break;
        case 32:
          // level accepts any int with no range check, unlike mode.
          level = input.i();
          presenceBits |= 0x4;
          break;
        default:
          if (!super.storeUnknownField(input, tag)) {
            return this;
          }
          break;
      }
    }
  }
}
