/*
 * Holds two optional integers, low and high, as protobuf fields 1 and 2. mergeFrom sets a presence
 * bit per field, and writeTo and computeSerializedSize emit and size only the fields whose bit is
 * set. An explicit 0 read from input is therefore still written back.
 */
package com.google.common.b.a;

import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano.OutOfSpaceException;

public final class dm extends com.google.protobuf.nano.b_2 {

  private int presence = 0;
  private int low = 0;
  private int high = 0;

  public dm() {
    unknownFieldData = null;
    cachedSize = -1;
  }

  @Override
  public final void writeTo(CodedOutputByteBufferNano output)
      throws CodedOutputByteBufferNano.OutOfSpaceException {
    if ((presence & 1) != 0) {
      output.a(1, low);
    }
    if ((presence & 2) != 0) {
      output.a(2, high);
    }
    super.writeTo(output);
  }

  @Override
  protected final int computeSerializedSize() {
    int size = super.computeSerializedSize();
    if ((presence & 1) != 0) {
      size += CodedOutputByteBufferNano.d(1, low);
    }
    if ((presence & 2) != 0) {
      size += CodedOutputByteBufferNano.d(2, high);
    }
    return size;
  }

  @Override
  public final com.google.protobuf.nano.h mergeFrom(
          com.google.protobuf.nano.a_2 input) {
    while (true) {
      // Tag 8 is field 1 and tag 16 is field 2, both varint. A repeated tag overwrites the earlier
      // value, and tag 0 ends the merge.
      int tag = input.a();
      switch (tag) {
        case 0:
          return this;
        default: {
          if (!super.storeUnknownField(input, tag)) {
            return this;
          }
          break;
        }
        case 8: {
          this.low = input.i();
          this.presence |= 1;
          break;
        }
        case 16: {
          this.high = input.i();
          this.presence |= 2;
          break;
        }
      }
    }
  }

}
