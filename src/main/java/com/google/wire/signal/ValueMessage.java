/*
 * Wraps a single optional int field, value, as a protobuf nano message, with bit 0x1 of
 * presentFlags recording whether it was read.
 */
package com.google.wire.signal;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano.OutOfSpaceException;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;

public final class ValueMessage extends ExtendableMessageNano {
  /**
   * A cachedSize of -1 means no size has been computed yet.
   */
  public ValueMessage() {
    super();
    this.unknownFieldData = null;
    this.cachedSize = -1;
  }

  // Bit 0x1 marks value as set.
  private int presentFlags = 0;

  /**
   * Field 1. Any int is accepted, and only a value that set bit 0x1 is written or counted, so even
   * a 0 that was read is written back.
   */
  private int value = 0;

  @Override
  public final void writeTo(CodedOutputByteBufferNano output)
      throws CodedOutputByteBufferNano.OutOfSpaceException {
    if ((this.presentFlags & 1) != 0) {
      output.a(1, this.value);
    }
    super.writeTo(output);
  }

  @Override
  protected final int computeSerializedSize() {
    int size = super.computeSerializedSize();
    if ((this.presentFlags & 1) != 0) {
      size += CodedOutputByteBufferNano.d(1, this.value);
    }
    return size;
  }

  /**
   * Repeated tag 8 entries overwrite value, so the last one wins. Parsing stops at tag 0 or when
   * storeUnknownField declines a tag.
   */
  @Override
  public final MessageNano mergeFrom(
      CodedInputByteBufferNano input) {
    while (true) {
      int tag = input.a();
      switch (tag) {
        case 0:
          return this;
        case 8:
          this.value = input.i();
          this.presentFlags |= 1;
          break;
        default:
          if (super.storeUnknownField(input, tag)) {
            break;
          }
          return this;
      }
    }
  }
}
