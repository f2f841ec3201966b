/*
 * Message with a single optional boolean, field 1, that is sized and written only when presence
 * bit 0x1 is set. Because presence is tracked apart from the value, an explicit false read from
 * input is written back out. The static MESSAGE_TYPE binds the class to a numeric id, and unknown
 * tags go to the superclass.
 */
package com.google.j.e.proto;

import com.google.protobuf.nano.CodedOutputByteBufferNano;

public final class Flag extends com.google.protobuf.nano.b_2 {

  public static final com.google.protobuf.nano.c_2
      MESSAGE_TYPE = com.google.protobuf.nano.c_2.a(Flag.class, 619995914L);
  private static final Flag[] EMPTY = new Flag[0];
  private int presenceBits = 0;
  private boolean enabled = false;

  public Flag() {
    unknownFieldData = null;
    cachedSize = -1;
  }

  @Override
  public final void writeTo(CodedOutputByteBufferNano output) throws CodedOutputByteBufferNano.OutOfSpaceException {
    if ((presenceBits & 0x1) != 0) {
      output.a(1, enabled);
    }
    super.writeTo(output);
  }

  @Override
  protected final int computeSerializedSize() {
    int size = super.computeSerializedSize();
    if ((presenceBits & 0x1) != 0) {
      // Tag 8 is field 1 with wire type 0, plus one byte for the boolean, matching the write path.
      size += CodedOutputByteBufferNano.e(8) + 1;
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
        // If tag 8 repeats, the last value read is kept.
        case 8:
          enabled = input.f();
          presenceBits |= 0x1;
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
