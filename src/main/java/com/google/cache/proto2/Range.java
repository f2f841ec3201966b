/*
 * Holds a range message of two ints, start and end, for the protobuf wire format; mergeFrom
 * records which of them arrived in presentFields, and writeTo and computeSerializedSize handle
 * only those.
 */
package com.google.cache.proto2;

import com.google.protobuf.nano.CodedOutputByteBufferNano;

public final class Range extends com.google.protobuf.nano.ExtendableMessageNano {
  /**
   * Bit 0 marks start and bit 1 marks end; an end explicitly parsed as 0 is still written, while
   * one never parsed is not.
   */
  private int presentFields = 0;
  private int start = 0;
  private int end = 0;

  @Override
  public final com.google.protobuf.nano.MessageNano mergeFrom(com.google.protobuf.nano.CodedInputByteBufferNano input) {
    while (true) {
      int tag = input.a();
      switch (tag) {
        case 0:
          return this;
        case 8:
          this.start = input.i();
          this.presentFields |= 1;
          break;
        case 16:
          this.end = input.i();
          this.presentFields |= 2;
          break;
        default:
          // A false result from storeUnknownField ends parsing and returns the range as filled so
          // far.
          if (!super.storeUnknownField(input, tag)) {
            return this;
          }
          break;
      }
    }
  }

  public Range() {
    unknownFieldData = null;
    cachedSize = -1;
  }

  @Override
  public final void writeTo(CodedOutputByteBufferNano output)
      throws CodedOutputByteBufferNano.OutOfSpaceException {
    if ((presentFields & 1) != 0) {
      output.a(1, start);
    }
    if ((presentFields & 2) != 0) {
      output.a(2, end);
    }
    super.writeTo(output);
  }

  @Override
  protected final int computeSerializedSize() {
    int size = super.computeSerializedSize();
    if ((presentFields & 1) != 0) {
      size += CodedOutputByteBufferNano.d(1, start);
    }
    if ((presentFields & 2) != 0) {
      size += CodedOutputByteBufferNano.d(2, end);
    }
    return size;
  }
}
