/*
 * Measurement is a protobuf nano message with a long tick count and two int fields. It has no
 * presence bits, so writeTo always emits all three fields, even when they are zero.
 * computeSerializedSize always counts all three to match.
 */
package com.google.common.proto;

import com.google.protobuf.nano.CodedOutputByteBufferNano;

public final class Measurement extends
    com.google.protobuf.nano.ExtendableMessageNano {

  public long ticks = 0L;
  public int latency = 0;
  public int jitter = 0;

 
  public Measurement() {
    unknownFieldData = null;
    cachedSize = -1;
  }

  @Override
  public final void writeTo(CodedOutputByteBufferNano output)
      throws CodedOutputByteBufferNano.OutOfSpaceException {
    // All three fields are written unconditionally, so a fresh message still produces output for
    // fields 1 to 3.
    output.b(1, this.ticks);
    output.b(2, this.latency);
    output.b(3, this.jitter);
    super.writeTo(output);
  }

  @Override
  protected final int computeSerializedSize() {
    int size = super.computeSerializedSize();
    size += CodedOutputByteBufferNano.e(1, this.ticks);
    // tag size plus four bytes for each fixed32 field
    size += CodedOutputByteBufferNano.e(16) + 4;
    size += CodedOutputByteBufferNano.e(24) + 4;
    return size;
  }

  @Override
  public final com.google.protobuf.nano.MessageNano mergeFrom(
          com.google.protobuf.nano.CodedInputByteBufferNano input)
      throws java.io.IOException {
    while (true) {
      int tag = input.a();
      // A tag of 0 returns the message; any unmatched tag goes to storeUnknownField, and parsing
      // stops when that returns false.
      switch (tag) {
        case 0:
          return this;
        default: {
          if (super.storeUnknownField(input, tag)) {
            continue;
          } else {
            return this;
          }
        }
        case 8: {
          this.ticks = input.j();
          break;
        }
        // Tags 21 and 29 are fields 2 and 3 with the fixed32 wire type, matching the four-byte
        // sizes counted above.
        case 21: {
          this.latency = input.k();
          break;
        }
        case 29: {
          this.jitter = input.k();
          break;
        }
      }
    }
  }

}
