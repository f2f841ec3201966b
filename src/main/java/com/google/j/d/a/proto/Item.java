/*
 * Message with three optional scalar fields, a boolean, a string and a float as fields 1 to 3,
 * each tracked by a presence bitmask. A field is sized and written only when its bit is set. In
 * this class only mergeFrom sets bits, so defaulted values never reach the output. emptyArray
 * lazily builds one shared zero-length array with double-checked locking on a volatile field.
 */
package com.google.j.d.a.proto;

import com.google.protobuf.nano.CodedOutputByteBufferNano;

public final class Item extends com.google.protobuf.nano.b_2 {

  private static volatile Item[] emptyCache;
  /**
   * Bit 0x1 marks flag, 0x2 marks text and 0x4 marks ratio.
   */
  private int presenceBits = 0;
  private boolean flag = false;
  private String text = "";
  private float ratio = 0.0F;

  public static Item[] emptyArray() {
    if (emptyCache == null) {
      synchronized (com.google.protobuf.nano.g.c) {
        if (emptyCache == null) {
          emptyCache = new Item[0];
        }
      }
    }
    return emptyCache;
  }

  public Item() {
    unknownFieldData = null;
    cachedSize = -1;
  }

  @Override
  public final void writeTo(CodedOutputByteBufferNano output) throws CodedOutputByteBufferNano.OutOfSpaceException {
    if ((presenceBits & 0x1) != 0) {
      output.a(1, flag);
    }
    if ((presenceBits & 0x2) != 0) {
      output.a(2, text);
    }
    if ((presenceBits & 0x4) != 0) {
      output.a(3, ratio);
    }
    super.writeTo(output);
  }

  @Override
  protected final int computeSerializedSize() {
    int size = super.computeSerializedSize();
    if ((presenceBits & 0x1) != 0) {
      // Tag 8 is field 1 with wire type 0, plus a fixed one byte for the boolean value.
      size += CodedOutputByteBufferNano.e(8) + 1;
    }
    if ((presenceBits & 0x2) != 0) {
      size += CodedOutputByteBufferNano.b(2, text);
    }
    if ((presenceBits & 0x4) != 0) {
      // Adds the tag for field 3 plus the float's fixed width of 4 bytes.
      size += CodedOutputByteBufferNano.e(24) + 4;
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
        case 8:
          flag = input.f();
          presenceBits |= 0x1;
          break;
        case 18:
          text = input.g();
          presenceBits |= 0x2;
          break;
        // Tag 29 is field 3 with wire type 5 (32-bit). The raw bits are converted back to a float,
        // so negative zero is kept.
        case 29:
          ratio = Float.intBitsToFloat(input.k());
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
