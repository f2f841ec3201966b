/*
 * Wraps a single optional text string, field 1, for protocol buffer encoding; bit 1 of bitField
 * records whether text was read, and writeTo and computeSerializedSize include text only when that
 * bit is set.
 */
package com.google.cache.proto2;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;

public final class Label extends ExtendableMessageNano {

  private int bitField = 0;
  private String text = "";

  public Label() {
    this.unknownFieldData = null;
    this.cachedSize = -1;
  }

  @Override
  public final void writeTo(CodedOutputByteBufferNano output)
      throws CodedOutputByteBufferNano.OutOfSpaceException {
    if ((bitField & 1) != 0) {
      output.a(1, text);
    }
    super.writeTo(output);
  }

  @Override
  protected final int computeSerializedSize() {
    int size = super.computeSerializedSize();
    if ((bitField & 1) != 0) {
      return size + CodedOutputByteBufferNano.b(1, text);
    }
    return size;
  }

  @Override
  public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
    while (true) {
      int tag = input.a();
      switch (tag) {
        case 0:
          return this;
        case 10:
          // A repeated tag 10 overwrites text, so the last occurrence read wins.
          text = input.g();
          this.bitField |= 1;
          break;
        default:
          // An unrecognised tag is kept by the superclass; a false result stops the read early.
          if (!super.storeUnknownField(input, tag)) {
            return this;
          }
          break;
      }
    }
  }
}
