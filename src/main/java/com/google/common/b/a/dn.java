/*
 * Holds an optional integer and an optional boolean as fields 1 and 2. Presence bits set by
 * mergeFrom decide what writeTo emits and what computeSerializedSize counts.
 */
package com.google.common.b.a;

import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano.OutOfSpaceException;

public final class dn extends com.google.protobuf.nano.b_2 {

  private int presence = 0;
  private int size = 0;
  private boolean enabled = false;

  public dn() {
    unknownFieldData = null;
    cachedSize = -1;
  }

  @Override
  public final void writeTo(CodedOutputByteBufferNano output)
      throws CodedOutputByteBufferNano.OutOfSpaceException {
    if ((presence & 1) != 0) {
      output.a(1, size);
    }
    if ((presence & 2) != 0) {
      output.a(2, enabled);
    }
    super.writeTo(output);
  }

  @Override
  protected final int computeSerializedSize() {
    // The local accumulator shadows the size field, which is why field 1 is sized from this.size.
    int size = super.computeSerializedSize();
    if ((presence & 1) != 0) {
      size += CodedOutputByteBufferNano.d(1, this.size);
    }
    if ((presence & 2) != 0) {
      // Field 2's boolean costs its tag 16 plus exactly one body byte.
      size += CodedOutputByteBufferNano.e(16) + 1;
    }
    return size;
  }

  @Override
  public final com.google.protobuf.nano.h mergeFrom(
          com.google.protobuf.nano.a_2 input) {
    while (true) {
      int tag = input.a();
      switch (tag) {
        case 0:
          return this;
        default: {
          // Unknown tags go to storeUnknownField. When it returns false, the merge ends here and
          // keeps what was read so far.
          if (!super.storeUnknownField(input, tag)) {
            return this;
          }
          break;
        }
        case 8: {
          this.size = input.i();
          this.presence |= 1;
          break;
        }
        case 16: {
          this.enabled = input.f();
          this.presence |= 2;
          break;
        }
      }
    }
  }

}
