/*
 * Stores one optional enumerated mode for protobuf encoding. mergeFrom keeps only the listed
 * values and sets presence bit 1, and writeTo and computeSerializedSize include the mode only
 * while that bit is set.
 */
package com.google.common.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano.OutOfSpaceException;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;

public final class Mode extends ExtendableMessageNano {
  private int presence;
  private int mode;

  @Override
  public final MessageNano mergeFrom(final CodedInputByteBufferNano input) {
    while(true) {
      int tag = input.a();
      switch(tag) {
        case 0: {
          return this;
        }
        case 8: {
          int value = input.i();
          // Only 0, 1 and 2 are accepted. Any other value, such as 3, is consumed and dropped,
          // leaving the previous mode and its presence bit as they were.
          switch(value) {
            case 0:
            case 1:
            case 2: {
              this.mode = value;
              this.presence |= 1;
              break;
            }
            default: {
              break;
            }
          }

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

  public Mode() {
    super();
    this.presence = 0;
    // Because presence starts at 0, a fresh Mode writes nothing, even though mode 0 is an accepted
    // value.
    this.mode = 0;
    this.unknownFieldData = null;
    this.cachedSize = -1;
  }

  @Override
  public final void writeTo(CodedOutputByteBufferNano output) throws CodedOutputByteBufferNano.OutOfSpaceException {
    if((this.presence & 1) != 0) {
      output.a(1, this.mode);
    }

    super.writeTo(output);
  }

  @Override
  protected final int computeSerializedSize() {
    int size = super.computeSerializedSize();
    return (this.presence & 1) == 0 ? size : size + CodedOutputByteBufferNano.d(1, this.mode);
  }
}
