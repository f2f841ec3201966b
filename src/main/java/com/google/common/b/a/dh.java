/*
 * Holds two optional nested co messages under protobuf fields 1 and 2. writeTo and
 * computeSerializedSize each handle only the non-null ones, and mergeFrom fills them from a tag
 * stream. Both output paths must test the same fields so that the computed size matches the bytes
 * written.
 */
package com.google.common.b.a;

import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano.OutOfSpaceException;

public final class dh extends com.google.protobuf.nano.b_2 {

  public dh() {
    unknownFieldData = null;
    cachedSize = -1;
  }

  public co first = null;
  public co second = null;

  @Override
  public final void writeTo(CodedOutputByteBufferNano output)
      throws CodedOutputByteBufferNano.OutOfSpaceException {
    if (first != null) {
      output.b(1, first);
    }
    if (second != null) {
      output.b(2, second);
    }
    super.writeTo(output);
  }

  @Override
  protected final int computeSerializedSize() {
    int size = super.computeSerializedSize();
    if (first != null) {
      size += CodedOutputByteBufferNano.d(1, first);
    }
    if (second != null) {
      size += CodedOutputByteBufferNano.d(2, second);
    }
    return size;
  }

  @Override
  public final com.google.protobuf.nano.h mergeFrom(
          com.google.protobuf.nano.a_2 input) {
    while (true) {
      // Tag 10 is field 1 with the length-delimited wire type (1 × 8 + 2), and 18 is field 2 (2 ×
      // 8 + 2). A tag of 0 ends the merge. A repeated tag is read into the co object already
      // present rather than into a new one.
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
        case 10: {
          if (this.first == null) {
            this.first = new co();
          }
          input.a(this.first);
          break;
        }
        case 18: {
          if (this.second == null) {
            this.second = new co();
          }
          input.a(this.second);
          break;
        }
      }
    }
  }

}
