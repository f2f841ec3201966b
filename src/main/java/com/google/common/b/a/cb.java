/*
 * Holds one optional integer, field 1 in b, whose presence is tracked by bit 0x1 of a; mergeFrom
 * sets both on tag 8, and writeTo and computeSerializedSize include the field only when that bit
 * is set.
 */
package com.google.common.b.a;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;

public final class cb extends ExtendableMessageNano {

       // bit set of the optional fields that have been set
       private int a = 0;
       private int b = 0;

  /**
   * The bit set starts at 0, so a fresh instance serializes only what the superclass holds.
   */
  public cb() {
    unknownFieldData = null;
    cachedSize = -1;
  }

  @Override
  public final void writeTo(CodedOutputByteBufferNano output)
      throws CodedOutputByteBufferNano.OutOfSpaceException {
    if ((a & 0x1) != 0) {
      output.a(1, this.b);
    }
    super.writeTo(output);
  }

  @Override
  protected final int computeSerializedSize() {
    int size = super.computeSerializedSize();
    if ((a & 0x1) != 0) {
      size += CodedOutputByteBufferNano.d(1, this.b);
    }
    return size;
  }

  @Override
  public final MessageNano mergeFrom(CodedInputByteBufferNano input)
      throws java.io.IOException {
    while (true) {
      int tag = input.a();
      switch (tag) {
        case 0:
          return this;
        case 8: {
          // A later tag 8 in the same input replaces the earlier value.
          this.b = input.i();
          a |= 0x1;
          break;
        }
        default: {
          if (!super.storeUnknownField(input, tag)) {
            return this;
          }
          break;
        }
      }
    }
  }
}
