/*
 * Message of five optional int32 fields, numbered 1 to 5, each guarded by its own presence bit
 * from 0x1 up to 0x10. writeTo and computeSerializedSize test the same bits in the same field
 * order, so the computed size matches what is written. mergeFrom reads known tags, stores each
 * value and sets the matching bit. It hands any other tag to the superclass; if that call returns
 * false, parsing stops and returns the message as filled so far. MESSAGE_TYPE binds the class to a
 * numeric id.
 */
package com.google.j.e.proto;

import com.google.protobuf.nano.CodedOutputByteBufferNano;

public final class Coordinates extends com.google.protobuf.nano.b_2 {

  public static final com.google.protobuf.nano.c_2
      MESSAGE_TYPE = com.google.protobuf.nano.c_2.a(Coordinates.class, 218408114L);
  private static final Coordinates[] EMPTY = new Coordinates[0];
  /**
   * 0x1 marks first, 0x2 second, 0x4 third, 0x8 fourth and 0x10 fifth. A zero value with its bit
   * set is still written.
   */
  private int presenceBits = 0;
  private int first = 0;
  private int second = 0;
  private int third = 0;
  private int fourth = 0;
  private int fifth = 0;

  public Coordinates() {
    unknownFieldData = null;
    cachedSize = -1;
  }

  @Override
  public final void writeTo(CodedOutputByteBufferNano output) throws CodedOutputByteBufferNano.OutOfSpaceException {
    if ((presenceBits & 0x1) != 0) {
      output.a(1, first);
    }
    if ((presenceBits & 0x2) != 0) {
      output.a(2, second);
    }
    if ((presenceBits & 0x4) != 0) {
      output.a(3, third);
    }
    if ((presenceBits & 0x8) != 0) {
      output.a(4, fourth);
    }
    if ((presenceBits & 0x10) != 0) {
      output.a(5, fifth);
    }
    super.writeTo(output);
  }

  @Override
  protected final int computeSerializedSize() {
    int size = super.computeSerializedSize();
    if ((presenceBits & 0x1) != 0) {
      size += CodedOutputByteBufferNano.d(1, first);
    }
    if ((presenceBits & 0x2) != 0) {
      size += CodedOutputByteBufferNano.d(2, second);
    }
    if ((presenceBits & 0x4) != 0) {
      size += CodedOutputByteBufferNano.d(3, third);
    }
    if ((presenceBits & 0x8) != 0) {
      size += CodedOutputByteBufferNano.d(4, fourth);
    }
    if ((presenceBits & 0x10) != 0) {
      size += CodedOutputByteBufferNano.d(5, fifth);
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
        // Tags 8, 16, 24, 32 and 40 are fields 1 to 5 with wire type 0 (the field number shifted
        // left by 3). A repeated tag overwrites the earlier value.
        case 8:
          first = input.i();
          presenceBits |= 0x1;
          break;
        case 16:
          second = input.i();
          presenceBits |= 0x2;
          break;
        case 24:
          third = input.i();
          presenceBits |= 0x4;
          break;
        case 32:
          fourth = input.i();
          presenceBits |= 0x8;
          break;
        case 40:
          fifth = input.i();
          presenceBits |= 0x10;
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
