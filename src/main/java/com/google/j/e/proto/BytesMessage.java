/*
 * Message holding one optional bytes field, field 1, whose presence is tracked apart from its
 * contents. Because of that, an explicitly set empty array is still written. Writing, sizing and
 * parsing all key off bit 0x1 of presenceBits. The two static descriptors bind this class to two
 * numeric ids.
 */
package com.google.j.e.proto;

import com.google.protobuf.nano.CodedOutputByteBufferNano;

public final class BytesMessage extends com.google.protobuf.nano.b_2 {

  public static final com.google.protobuf.nano.c_2
      MESSAGE_TYPE_LOW = com.google.protobuf.nano.c_2.a(BytesMessage.class, 2344810L);
  public static final com.google.protobuf.nano.c_2
      MESSAGE_TYPE_HIGH = com.google.protobuf.nano.c_2.a(BytesMessage.class, 501797874L);
  private static final BytesMessage[] EMPTY = new BytesMessage[0];
  /**
   * Public, so callers that assign payload directly must also set bit 0x1, or the bytes are
   * neither sized nor written.
   */
  public int presenceBits = 0;
  public byte[] payload = com.google.protobuf.nano.k.h;

  public BytesMessage() {
    unknownFieldData = null;
    cachedSize = -1;
  }

  @Override
  public final void writeTo(CodedOutputByteBufferNano output) throws CodedOutputByteBufferNano.OutOfSpaceException {
    if ((presenceBits & 0x1) != 0) {
      output.a(1, payload);
    }
    super.writeTo(output);
  }

  @Override
  protected final int computeSerializedSize() {
    int size = super.computeSerializedSize();
    if ((presenceBits & 0x1) != 0) {
      size += CodedOutputByteBufferNano.b(1, payload);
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
        // Tag 10 is field 1, length-delimited. A later occurrence replaces the earlier payload
        // rather than concatenating with it.
        case 10:
          payload = input.h();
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
