/*
 * Represents an optional low and high integer pair for protobuf encoding. Presence bits 1 and 2
 * are set by mergeFrom and checked by writeTo and computeSerializedSize.
 */
package com.google.common.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano.OutOfSpaceException;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;

public final class Range2 extends ExtendableMessageNano {
  private int presence;
  private int low;
  private int high;

  @Override
  public final MessageNano mergeFrom(final CodedInputByteBufferNano input) {
    while(true) {
      int tag = input.a();
      switch(tag) {
        case 0: {
          return this;
        }
        // low and high are stored independently. Either may arrive alone, and their order is not
        // compared.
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
        default: {
          if(super.storeUnknownField(input, tag)) {
            break;
          }

          return this;
        }
      }
    }
  }

  public Range2() {
    super();
    this.presence = 0;
    this.low = 0;
    this.high = 0;
    this.unknownFieldData = null;
    this.cachedSize = -1;
  }

  @Override
  public final void writeTo(CodedOutputByteBufferNano output) throws CodedOutputByteBufferNano.OutOfSpaceException {
    if((this.presence & 1) != 0) {
      output.a(1, this.low);
    }

    if((this.presence & 2) != 0) {
      output.a(2, this.high);
    }

    // Base-class data, including fields kept by storeUnknownField, is written after both known
    // fields.
    super.writeTo(output);
  }

  @Override
  protected final int computeSerializedSize() {
    int size = super.computeSerializedSize();
    if((this.presence & 1) != 0) {
      size += CodedOutputByteBufferNano.d(1, this.low);
    }

    // Example: with only bit 2 set, the size is the base size plus the size for field 2 alone.
    return (this.presence & 2) == 0 ? size : size + CodedOutputByteBufferNano.d(2, this.high);
  }
}
