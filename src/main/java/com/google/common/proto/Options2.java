/*
 * Bundles two optional boolean flags and an integer priority for protobuf encoding, tracked by
 * presence bits 1, 2 and 4. mergeFrom sets a bit as it reads each field. writeTo and
 * computeSerializedSize check the same bits in field order.
 */
package com.google.common.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano.OutOfSpaceException;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;

public final class Options2 extends ExtendableMessageNano {
  private int presence;
  private boolean flagA;
  private boolean flagB;
  private int priority;

  @Override
  public final MessageNano mergeFrom(final CodedInputByteBufferNano input) {
    while(true) {
      int tag = input.a();
      switch(tag) {
        case 0: {
          return this;
        }
        // Tags 8, 16 and 24 are fields 1, 2 and 3, each as varint: (n << 3) | 0.
        case 8: {
          this.flagA = input.f();
          this.presence |= 1;
          break;
        }
        case 16: {
          this.flagB = input.f();
          this.presence |= 2;
          break;
        }
        case 24: {
          this.priority = input.i();
          this.presence |= 4;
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

  public Options2() {
    super();
    this.presence = 0;
    this.flagA = false;
    this.flagB = false;
    this.priority = 0;
    this.unknownFieldData = null;
    this.cachedSize = -1;
  }

  @Override
  public final void writeTo(CodedOutputByteBufferNano output) throws CodedOutputByteBufferNano.OutOfSpaceException {
    // A flag holding false is still written once its presence bit is set, so a parsed false value
    // round-trips.
    if((this.presence & 1) != 0) {
      output.a(1, this.flagA);
    }

    if((this.presence & 2) != 0) {
      output.a(2, this.flagB);
    }

    if((this.presence & 4) != 0) {
      output.a(3, this.priority);
    }

    super.writeTo(output);
  }

  @Override
  protected final int computeSerializedSize() {
    int size = super.computeSerializedSize();
    // Each boolean adds e(tag) plus one byte, using tags 8 and 16 to match those read by
    // mergeFrom. The flag's value does not change its size.
    if((this.presence & 1) != 0) {
      size += CodedOutputByteBufferNano.e(8) + 1;
    }

    if((this.presence & 2) != 0) {
      size += CodedOutputByteBufferNano.e(16) + 1;
    }

    return (this.presence & 4) == 0 ? size : size + CodedOutputByteBufferNano.d(3, this.priority);
  }
}
