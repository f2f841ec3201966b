/*
 * Wraps one optional integer, field 1 encoded as a varint; bit 1 of bitField records whether it
 * was read, and since there is no setter, only mergeFrom can make writeTo and
 * computeSerializedSize include it.
 */
package com.google.cache.proto2;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;

public final class Timeout extends ExtendableMessageNano {

  private int bitField = 0;
  private int value = 0;

  public Timeout() {
    this.unknownFieldData = null;
    this.cachedSize = -1;
  }

  @Override
  public final void writeTo(CodedOutputByteBufferNano output)
      throws CodedOutputByteBufferNano.OutOfSpaceException {
    if ((bitField & 1) != 0) {
      output.a(1, value);
    }
    super.writeTo(output);
  }

  @Override
  protected final int computeSerializedSize() {
    int size = super.computeSerializedSize();
    if ((bitField & 1) != 0) {
      return size + CodedOutputByteBufferNano.d(1, value);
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
        // Tag 8 is field 1 with the varint wire type; a repeated tag overwrites value, so the last
        // one read wins.
        case 8:
          value = input.i();
          this.bitField |= 1;
          break;
        default:
          // An unknown tag is stored by the superclass; a false result ends the read.
          if (!super.storeUnknownField(input, tag)) {
            return this;
          }
          break;
      }
    }
  }
}
