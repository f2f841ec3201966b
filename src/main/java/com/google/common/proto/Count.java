/*
 * Wraps one optional integer for protobuf encoding: mergeFrom sets it and presence bit 1 from wire
 * tag 8, and writeTo and computeSerializedSize include it only while that bit is set.
 */
package com.google.common.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano.OutOfSpaceException;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;

public final class Count extends ExtendableMessageNano {
  private int presence;
  private int count;

  @Override
  public final MessageNano mergeFrom(final CodedInputByteBufferNano input) {
    while(true) {
      // Reading ends on a tag of 0. A repeated tag 8 overwrites count, so the last occurrence
      // wins.
      int tag = input.a();
      switch(tag) {
        case 0: {
          return this;
        }
        case 8: {
          this.count = input.i();
          this.presence |= 1;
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

  public Count() {
    super();
    this.presence = 0;
    this.count = 0;
    this.unknownFieldData = null;
    // -1 marks the serialized size as not yet computed, so the first size query calls
    // computeSerializedSize.
    this.cachedSize = -1;
  }

  @Override
  public final void writeTo(CodedOutputByteBufferNano output) throws CodedOutputByteBufferNano.OutOfSpaceException {
    if((this.presence & 1) != 0) {
      output.a(1, this.count);
    }

    super.writeTo(output);
  }

  @Override
  protected final int computeSerializedSize() {
    int size = super.computeSerializedSize();
    return (this.presence & 1) == 0 ? size : size + CodedOutputByteBufferNano.d(1, this.count);
  }
}
